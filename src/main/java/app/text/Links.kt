package app.text

/**
 * Whether a link from a preview effect can be handed to the player: an http(s) address. Anything
 * else (ListBuilderAction) is a message shown as a toast.
 */
fun String?.isPlayable(): Boolean =
    this != null && (startsWith("http://") || startsWith("https://"))

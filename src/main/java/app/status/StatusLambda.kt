package app.status

import app.channels.ui.BasePlayerDelegate

/**
 * The callback of the player's sync loop (BasePlayerDelegate.setTracking, kind 1): with the key
 * of the item (its content id) and whether the key changed since the last sync, the delegate
 * reports the item (onContentChanged: RenrovelPlaybackPresenter's view statistics).
 */
class StatusLambda(
    private val kind: Int,
    private val owner: Any
) : (Boolean, String) -> Unit {
    override fun invoke(changed: Boolean, key: String) {
        (owner as BasePlayerDelegate<*>).onContentChanged(key, changed)
    }
}

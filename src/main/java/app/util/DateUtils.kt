package app.util

/** The cards' duration label under the name the renrovel episode model calls it by. */
object DateUtils {
    fun formatDuration(durationMs: Long): String = app.util.formatDuration(durationMs)
}

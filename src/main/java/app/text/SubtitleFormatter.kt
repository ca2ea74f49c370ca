package app.text

/**
 * The player's subtitle line: the non-blank parts in order, joined by " | " (as the downloads'
 * subtitles are).
 */
object SubtitleFormatter {
    @JvmStatic
    fun join(parts: List<String?>): String = parts.filterNot { it.isNullOrBlank() }.joinToString(" | ")
}

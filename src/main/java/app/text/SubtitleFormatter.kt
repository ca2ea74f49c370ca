package app.text

/**
 * The player's subtitle line: the non-blank parts in order, joined by "  |  " (the separator of
 * ImageBindings.joinWithSeparator, which joins the programme info the same way).
 */
object SubtitleFormatter {
    @JvmStatic
    fun join(parts: List<String?>): String = parts.filterNot { it.isNullOrBlank() }.joinToString("  |  ")
}

package app.renrovel.ui

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo

/** The parts of a renrovel title's player subtitle (SubtitleFormatter joins them). */
object RenrovelSubtitles {
    /** The season's title (for an episode), the year and the genres, in that order. */
    @JvmStatic
    fun buildSubtitles(info: RenrovelVodInfo, seasonTitle: String?): List<String?> = listOf(
        seasonTitle,
        info.year,
        (info.genres as List<*>).filterIsInstance<String>().joinToString(", "),
    )
}

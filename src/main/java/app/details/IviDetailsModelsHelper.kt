package helpers

import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo

/** What the ivi details screen hands the player besides the title. */
object IviDetailsModelsHelper {
    /**
     * The parts of the player's subtitle: the season's title (for an episode), the year (when
     * known) and the genre names, in that order; ImageBindings.resolve joins them.
     */
    @JvmStatic
    fun posterOf(info: IviVodInfo, seasonTitle: String?): List<String> = listOfNotNull(
        seasonTitle,
        info.year.takeIf { it > 0 }?.toString(),
        (info.genre as List<*>).filterIsInstance<String>().joinToString(", "),
    ).filter { it.isNotBlank() }
}

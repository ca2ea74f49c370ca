package app.state2

import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo

/** The ivi details header's info labels. */
object LinkFactory {
    /**
     * The info line under the title: the year (when known), the genre names and, when given, the
     * extra label (a season title), leaving out the blank ones.
     */
    @JvmStatic
    fun labels(info: IviVodInfo, extra: String?): ArrayList<String> {
        val parts = ArrayList<String>()
        info.year.takeIf { it > 0 }?.let { parts.add(it.toString()) }
        parts.addAll((info.genre as List<*>).filterIsInstance<String>().filter { it.isNotBlank() })
        extra?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        return parts
    }
}

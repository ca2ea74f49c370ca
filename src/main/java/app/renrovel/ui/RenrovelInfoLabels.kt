package app.vod.format

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo

/**
 * The renrovel details header's info line: the year, the genres and, when given, the extra label
 * (a season title), leaving out the blank ones.
 */
fun RenrovelVodInfo.details(extra: String?): ArrayList<String> {
    val parts = ArrayList<String>()
    year?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
    parts.addAll((genres as List<*>).filterIsInstance<String>().filter { it.isNotBlank() })
    extra?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
    return parts
}

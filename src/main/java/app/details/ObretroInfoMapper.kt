package app.obretro.mapper

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo

/** The obretro details header's genre tags and info labels. */
object ObretroInfoMapper {
    /** The titles of the title's genre ids, looked up in the config's genres (unknown ids are dropped). */
    @JvmStatic
    fun buildTags(info: ObretroVodInfo, config: ObretroConfigData): List<String> {
        val known = (config.genres as List<*>).filterIsInstance<ObretroGenre>()
        return (info.genres as List<*>).mapNotNull { id ->
            known.firstOrNull { it.id == (id as? Number)?.toInt() }?.title
        }
    }

    /**
     * The info line under the title: the year, the country, the genre titles and, when given, the
     * extra label (a season title), leaving out the blank ones.
     */
    @JvmStatic
    fun labels(info: ObretroVodInfo, config: ObretroConfigData, extra: String?): ArrayList<String> {
        val parts = ArrayList<String>()
        info.year?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        info.country?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        parts.addAll(buildTags(info, config))
        extra?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        return parts
    }

    /** The player's subtitle parts (the details screen joins them): the same labels. */
    @JvmStatic
    fun buildInfoParts(info: ObretroVodInfo, config: ObretroConfigData, extra: String?): List<String> =
        labels(info, config, extra)
}

package app.details

import tv.evrodor.kartinatv.vod.start.dto.StartGenre
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo

/** The start details header's info labels (what the shrunk com.bumptech.glide.d_2.G stood for). */
object StartInfoLabels {
    /**
     * The info line under the title: the year (when known), the genre titles and, when given, the
     * extra label (a season title), leaving out the blank ones; the ivi and obretro headers build
     * theirs the same way.
     */
    @JvmStatic
    fun labels(info: ValteTorInfo, extra: String?): ArrayList<String> {
        val parts = ArrayList<String>()
        info.year?.takeIf { it > 0 }?.let { parts.add(it.toString()) }
        (info.genres as List<*>?)?.filterIsInstance<StartGenre>()?.mapNotNull { it.title }
            ?.filter { it.isNotBlank() }?.let { parts.addAll(it) }
        extra?.takeIf { it.isNotBlank() }?.let { parts.add(it) }
        return parts
    }

    /** labels, under the shrunk merged-static name (com.bumptech.glide.d_2.G) that the start presenter calls. */
    @JvmStatic
    fun G(info: ValteTorInfo, extra: String?): ArrayList<String> = labels(info, extra)
}

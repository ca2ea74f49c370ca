package app.vod

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelItem

/** Lookups in the saved (favourite) item lists of the details screens. */
object ItemLists {
    /**
     * Whether the saved items hold the title with this id. The saved renrovel items carry no
     * content type, so type does not narrow the match.
     */
    @JvmStatic
    fun contains(id: String, type: String, items: Any?): Boolean =
        (items as? List<*>).orEmpty().any { (it as? RenrovelItem)?.id == id }
}

package app.stream

import app.model.epg.ChannelWithEpg
import links.LinkFactory

/** The stream links of channel items. */
object StreamUrls {
    /** The play link of the item from the given start (epoch seconds): LinkFactory.create. */
    fun build(start: Long, item: ChannelWithEpg): String = LinkFactory.create(start, item)
}

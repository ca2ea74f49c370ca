package app.links

import app.model.epg.ChannelWithEpg
import links.LinkFactory

/** The play link of a channel item from the given start (epoch seconds): LinkFactory.create. */
fun buildLink(start: Long, item: ChannelWithEpg): String = LinkFactory.create(start, item)

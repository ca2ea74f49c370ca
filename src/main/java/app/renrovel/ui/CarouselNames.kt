package app.renrovel.ui

import tv.evrodor.kartinatv.home.db.BlockItem

/**
 * A channel item's ids as the channel carousel's model id joins them: its programme (the
 * programme's start, or the stored position without one) and the channel (the item itself: its
 * id is the channel's).
 */
internal val BlockItem.contentId: Long get() = epg?.startTime ?: position
internal val BlockItem.channel: BlockItem get() = this

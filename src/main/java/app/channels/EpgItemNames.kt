package app.channels

import tv.evrodor.kartinatv.tv.dto.EpgItem

/**
 * The fetch time of a stored programme, as EpgLoader names it: BaseItem.timestamp, the value that
 * ChannelRepository.isCacheExpired measures the cache age from.
 */
internal var EpgItem.updated: Long
    get() = timestamp
    set(value) {
        timestamp = value
    }

package epgstate

import app.model.epg.ChannelWithEpg
import app.model.epg.EpgSettingsItem
import clock.ClockProvider
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.dto.TVChannel

/**
 * Builds the item that plays one programme of a channel from the archive, as the EPG sheet's click
 * does (app/media/util/Dispatcher).
 */
object EpgStateFactory {

    /**
     * Null when the channel keeps no archive or the programme lies outside the catch-up window
     * (from settings.catchup up to now, in epoch seconds).
     */
    @JvmStatic
    fun create(epg: EpgItem, channel: TVChannel, settings: EpgSettingsItem): ChannelWithEpg? {
        if (!channel.archive) return null
        val start = epg.start
        if (start < settings.catchup || start > ClockProvider.now() / 1000) return null
        val item = ChannelWithEpg()
        item.channel = channel
        item.epg = epg
        item.epgEnd = start
        item.gmt = start
        item.live = false
        // Status 2 for playlist channels, or when both the programme and the settings allow
        // teleteka; otherwise 1.
        item.status = if (channel.isPlaylist() || (epg.teleteka > 0 && settings.teleteka)) 2 else 1
        item.timestamp = 0L
        item.archiveDays = settings.ts
        item.duration = settings.catchup
        item.restricted = settings.teleteka
        item.setDisplayTitle(channel.title)
        item.subTitle = epg.title ?: ""
        item.links = epg.links.copy()
        return item
    }
}

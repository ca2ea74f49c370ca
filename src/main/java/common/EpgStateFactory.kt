package common

import app.model.epg.ChannelWithEpg
import clock.ClockProvider
import tv.evrodor.kartinatv.tv.dto.EpgItemCompanion
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.torrovo.player.PlaybackViewModel

/** The channel cards' click (Dispatcher.openChannel): plays a channel live. */
object EpgStateFactory {

    /**
     * Plays the channel live from its current programme, as the home screen's live items do
     * (ContentPresenter.openBlockItem): gmt is now in epoch seconds, status 2 for a playlist
     * channel and 1 otherwise, the links copied.
     */
    @JvmStatic
    fun openChannel(channel: TVChannel, playbackViewModel: PlaybackViewModel) {
        val item = ChannelWithEpg()
        item.channel = channel
        item.epg = EpgItemCompanion.fromLiveItem(if (channel.isPlaylist()) "teleteka" else "live", channel.epg)
        val now = ClockProvider.now() / 1000
        item.gmt = now
        item.epgEnd = now
        item.live = true
        item.status = if (channel.isPlaylist()) 2 else 1
        item.timestamp = 0L
        item.setDisplayTitle(channel.title)
        item.subTitle = channel.epg.title ?: ""
        item.links = channel.links.copy()
        playbackViewModel.play(item)
    }
}

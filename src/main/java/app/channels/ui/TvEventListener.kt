/*
 * Receives player events and handles each value according to the event type fixed at construction.
 * Type 0 consumes a channel once, copies it into the bound data, plays it, records it as current
 * and restarts the ad loop when the channel has a policy. Type 1 saves the playback position and
 * moves the guide to a day. Type 2 shows programme info, and type 3 refreshes it. Any other type
 * accepts a programme item for the bound channel, rebuilds its links and updates the title icon.
 */
package app.channels.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ads.AdPolicyLoop
import app.model.epg.ChannelWithEpg
import app.model.epg.Epg
import app.player.formatEpgTitle
import app.events.ConsumableEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.dto.Links
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.dto.TVChannel

/**
 * One instance handles only one event type, and a value of another class than its branch expects
 * fails the cast.
 */
class TvEventListener(
    val presenter: EpgPlayerPresenter,
    val eventType: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (eventType) {
            0 -> {
                ((value as ConsumableEvent).consume() as ChannelWithEpg?)?.let {
                    // A channel id of 0 is ignored, so nothing is played, stored or advertised.
                    if (it.channel.id != 0) {
                        (presenter.requireData() as ChannelWithEpg).copyFrom(it)
                        // These values are read after copyFrom, so the seek position and the epg
                        // title come from the updated bound data.
                        val lastSeekMs = (presenter.requireData() as ChannelWithEpg).lastSeekMs
                        presenter.playUrl(
                            it.url, formatEpgTitle((presenter.requireData() as ChannelWithEpg).epg),
                            lastSeekMs
                        )
                        presenter.getViewModel().updateCurrentChannel((presenter.requireData() as ChannelWithEpg))
                        presenter.getViewModel().getAdPolicy((presenter.requireData() as ChannelWithEpg).channel.id)?.let { policy ->
                            val adScope = com.bumptech.glide.d_2.x(presenter.activity)
                            val onAdReady = AdImageCallback(presenter, 0)
                            // Only one ad loop runs at a time
                            AdPolicyLoop.job?.cancel()
                            // The job is kept in AdPolicyLoop so the next channel event can cancel
                            // it before starting another loop.
                            AdPolicyLoop.job = adScope.launch(Dispatchers.Main) {
                                AdPolicyLoop.showAds(policy, onAdReady)
                            }
                        }
                    }
                }
            }
            1 -> {
                val event = value as Epg
                if (event.data.channel.id != 0) {
                    val model = presenter.getViewModel()
                    val channel = presenter.requireData() as ChannelWithEpg
                    // currentPosition is scaled by 1000, so 42 becomes 42000. It is captured
                    // before the launch, so the saved value is the position at event time.
                    val positionMs = 1000 * presenter.currentPosition
                    // The save runs on the default dispatcher in the view model scope, while the
                    // current-channel update and the seek below run at once.
                    model.viewModelScope.launch(model.dispatchers.default) {
                        model.savePosition(channel, positionMs)
                    }
                    // The guide seeks in milliseconds: on initial load it uses the playing
                    // programme's start, otherwise the chosen day's start, each in seconds times
                    // 1000.
                    presenter.getViewModel().updateCurrentChannel((presenter.requireData() as ChannelWithEpg))
                    // The guide in, the list shows the day picked, or until the user picks one the
                    // day of the programme playing.
                    presenter.seekToDate(1000 * if (presenter.initialLoad) channel.epg.start else presenter.dayStartSeconds, false)
                }
            }
            2 -> {
                val event = value as Epg
                // Events for channel id 0 are dropped.
                if (event.data.channel.id != 0)
                    presenter.showEpgInfo(event)
            }
            3 -> {
                presenter.refreshInfo()
            }

            else -> {
                (value as EpgItem).takeIf {
                    (presenter.requireData() as ChannelWithEpg).channel.id == it.channelId

                            && it.start != 0L
                            && it.end != 0L
                }?.let {
                    (presenter.requireData() as ChannelWithEpg).epg = it
                    // Only items for the bound channel with both start and end set reach here, and
                    // the epg is replaced before the links are rebuilt.
                    val channelWithEpg = (presenter.requireData() as ChannelWithEpg)
                    val channelWithEpgLinks = (presenter.requireData() as ChannelWithEpg).links
                    val epgItemLinks = it.links.seek
                    // The rebuilt links keep the channel's fetch, play and epg entries, take seek
                    // from the programme, and take both favorite entries from the view model's
                    // channel, which must be a TVChannel.
                    val liveRetrieve = (presenter.getViewModel().channel.value as TVChannel).links.addFavorite
                    val recordRetrieve = (presenter.getViewModel().channel.value as TVChannel).links.removeFavorite
                    channelWithEpg.links = Links(
                        fetch = channelWithEpgLinks.fetch,
                        fetchNew = channelWithEpgLinks.fetchNew,
                        self = channelWithEpgLinks.self,
                        play = channelWithEpgLinks.play,
                        seek = epgItemLinks,
                        epg = channelWithEpgLinks.epg,
                        addFavorite = liveRetrieve, removeFavorite = recordRetrieve
                    )

                    // Playlist channels and live programmes get ic_favorite, otherwise the live
                    // flag picks ic_live, else ic_play. The title view must exist because it is
                    // asserted non-null.
                    presenter.binding.playerView.findViewById<AppCompatTextView>(R.id.title)!!.setCompoundDrawablesWithIntrinsicBounds(
                        if ((presenter.requireData() as ChannelWithEpg).channel.isPlaylist() || (presenter.requireData() as ChannelWithEpg).isLive()) R.drawable.ic_favorite else if ((presenter.requireData() as ChannelWithEpg).live) R.drawable.ic_live else R.drawable.ic_play,
                        0, 0, 0
                    )
                    presenter.refreshInfo()
                }
            }
        }
    }
}

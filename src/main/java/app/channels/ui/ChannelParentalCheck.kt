package app.channels.ui

import androidx.core.os.bundleOf

import app.menu.fragments.PasswordCheckDialog as ParentalDialog
import app.parental.ParentalCheckBlock
import app.model.epg.ChannelWithEpg as PlaybackItem
import app.time.currentTimeSeconds
import clock.ClockProvider
import links.LinkFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import tv.evrodor.kartinatv.base.dto.Link

class ChannelParentalCheck(
    private val skipCheck: Boolean,
    private val fragment: EpgPlayerPresenter,
    private val channelItem: PlaybackItem,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!skipCheck) {
            val lastProtected = fragment.lastChannelProtected
            val channel = channelItem.channel
            val showDialog = withContext(scope.coroutineContext, ParentalCheckBlock(channel, lastProtected, null))
            if (showDialog) {
                val activity = fragment.activity
                // The tag check keeps a second dialog from stacking; playback stops here either
                // way.
                if (activity.supportFragmentManager.findFragmentByTag("parentDialog") == null) {
                    val bundle = bundleOf("info" to channelItem)
                    val dialog = ParentalDialog()
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "parentDialog")
                }
                return
            }
        }

        // Updated only once the check has passed or was skipped.
        fragment.lastChannelProtected = channelItem.channel.mature
        val profileStartSub = channelItem.duration
        var startSub = channelItem.epgEnd
        var isLive = false

        // True when startSub lies in 0..now()/1000 − delaySeconds; e.g. 10000 and 30 accept up to
        // 9970, and negative times never.
        val startSubInCurrentOrFutureMinute =
            startSub in 0L..ClockProvider.now() / 1000 - profileStartSub
        // Without archive or with a time outside it, playback starts live.
        if (!channelItem.channel.archive || !startSubInCurrentOrFutureMinute) {
            startSub = currentTimeSeconds(channelItem.archiveDays)
            isLive = true
        }

        // A channel without archive is always marked live, whatever startSub held.
        channelItem.live = if (channelItem.channel.archive) isLive else true
        channelItem.gmt = startSub
        channelItem.epgEnd = startSub
        // The stream link is rebuilt from the final startSub, so it matches playbackTime.
        channelItem.links.play = Link(LinkFactory.create(startSub, channelItem))

        fragment.playbackViewModel.play(channelItem)
    }
}

/*
 * Decides whether a channel item may start playing and, if so, starts it. Unless skipCheck is set,
 * ParentalCheckBlock runs in the scope's context, and a true result shows a ParentalDialog
 * carrying the item and ends the call. Otherwise the item gets an archive or live start time, a
 * live flag and a stream link, and is handed to the presenter's player.
 */
package app.channels.ui

import androidx.core.os.bundleOf

import app.dialogs.ParentalDialog
import app.parental.ParentalCheckBlock
import app.playback.PlaybackItem
import app.stream.StreamUrls
import app.time.TimeUtils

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
            // The block gets the channel and the presenter's flag from the previous channel, and
            // its boolean result alone decides whether the dialog is needed.
            val showDialog = withContext(scope.coroutineContext, ParentalCheckBlock(channel, lastProtected, null))
            if (showDialog) {
                val activity = fragment.activity
                // Looking the dialog up by tag keeps a second one from being stacked over a dialog
                // already showing.
                if (activity.supportFragmentManager.findFragmentByTag("parentDialog") == null) {
                    val bundle = bundleOf("info" to channelItem)
                    val dialog = ParentalDialog()
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "parentDialog")
                }
                return
            }
        }

        // Recorded only once playback goes ahead, so the next check reads this channel's
        // protection state.
        fragment.lastChannelProtected = channelItem.channel.isProtected
        val profileStartSub = channelItem.delaySeconds
        var startSub = channelItem.startTime
        var isLive = false

        // The start time keeps the archive only if it lies between 0 and now in seconds minus
        // delaySeconds; with now at 10,000 s and a delay of 60, values from 0 to 9,940 stay, and
        // negative or later ones go live.
        val startSubInCurrentOrFutureMinute =
            startSub in 0L..TimeUtils.now() / 1000 - profileStartSub
        // Without archive or with a time outside it, playback starts live.
        if (!channelItem.channel.hasArchive || !startSubInCurrentOrFutureMinute) {
            startSub = TimeUtils.liveTime(channelItem.timeshift)
            isLive = true
        }

        // Channels without archive are always marked live.
        channelItem.live = if (channelItem.channel.hasArchive) isLive else true
        channelItem.playbackTime = startSub
        channelItem.startTime = startSub
        channelItem.links.stream = Link(StreamUrls.build(startSub, channelItem))

        fragment.player().play(channelItem)
    }
}

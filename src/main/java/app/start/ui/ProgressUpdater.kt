/*
 * Saves playback progress. When the current playback item is a ValteTorHolder, it passes position
 * and duration to saveProgress, together with the episode uid (or the item id when no episode is
 * set), the seasons and the episode list. It ignores any other item.
 */
package app.start.ui

import app.vod.holder.ValteTorHolder
import app.epg.currentItem
import api.models.Titled
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo

internal class ProgressUpdater(private val receiver: DetailsFragment) : (Long, Long) -> Unit {
    override fun invoke(pos: Long, dur: Long) {
                (receiver.playbackViewModel.currentItem.value as? ValteTorHolder)?.let { h ->
                    val contId = h.episode?.uid ?: h.info.id
                    // vodInfo must hold a ValteTorInfo at this point, or the hard cast throws.
                    receiver.viewModel.saveProgress(pos, dur, contId, (receiver.viewModel.vodInfo.value as ValteTorInfo).seasons, h.episodes as List<Titled>, h.episode)
                }
    }
}

/*
 * Finds the guide item that contains the moment the channel's current programme ends, marks the
 * matching channel as selected, and posts that item through PostEpgCoroutine on the main
 * dispatcher.
 */
package app.tv.coroutines

import app.model.epg.ChannelWithEpg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

class ProgramChannelSelector(private val epgItems: List<EpgItem>,
                             private val viewModel: TVViewModel,
                             private val channel: ChannelWithEpg) {

    suspend fun run() {
        var epgLocal: EpgItem? = null
        for (item in epgItems) {
            // The end is exclusive: with epgEnd 1000, an item running 900 to 1000 is skipped and
            // one running 1000 to 1100 is taken.
            if (channel.epgEnd >= item.start && channel.epgEnd < item.end) {
                epgLocal = item
                break
            }
        }
        if (epgLocal == null) {
            // Without a match, nothing is selected or posted.
            return
        }
        val channelMap = viewModel.channelsState.value as ArrayList<*>?
        if (channelMap != null) {
            var channelLocal = channelMap.find {
                (it as TVChannel).id == channel.channel.id
            }
            if (channelLocal != null) {
                // This is set only when the list holds a channel with the same id.
                viewModel.selectedChannelState.value = channelLocal as TVChannel?
            }
        }
        withContext(
            viewModel.dispatchers.main,
            PostEpgCoroutine(
                viewModel,
                epgLocal
            )
        )
    }

}

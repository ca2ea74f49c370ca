package app.tv.coroutines

import app.model.epg.ChannelWithEpg
import app.model.epg.EpgSettingsItem
import links.LinkFactory
import epgstate.EpgStateFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.base.dto.Link
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

class NextProgramLinker(private val epgItems: List<EpgItem>,
                        private val viewModel: TVViewModel,
                        private var channel: ChannelWithEpg) {

    suspend fun run() {
        val dispatcher = viewModel.dispatchers.main
        // Position of the channel's current programme in the list
        val index = epgItems.indexOfFirst { epgLocal ->
            channel.epg.start == epgLocal.start &&
                    channel.epg.end == epgLocal.end
        }
        // No item matches both start and end, or the match is the list's last programme, so the
        // channel is passed on unchanged and its guide is loaded again.
        if (index == -1 || index == epgItems.lastIndex) {
            withContext(
                dispatcher,
                ChannelEpgCoroutine(
                    viewModel,
                    channel
                )
            )
        } else {
            val epgNext = epgItems[index + 1]
            // If the factory returns null, the current channel is kept, so the link below uses its
            // old start.
            channel = EpgStateFactory.create(
                epgNext,
                channel.channel,
                EpgSettingsItem(
                    channel.channel.archive,
                    channel.restricted,
                    channel.duration,
                    channel.archiveDays
                )
            ) ?: channel
            // The play link is rebuilt after the swap so it points at the new programme's start.
            channel.links.play = Link(
                LinkFactory.create(channel.epg.start, channel)
            )
            withContext(
                dispatcher,
                ApplyFilterCoroutine(
                    viewModel,
                    channel
                )
            )
        }
    }

}

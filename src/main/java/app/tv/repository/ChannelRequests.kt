package app.tv.repository

import app.channels.ChannelRepository
import app.channels.channelStateLoader
import app.channels.selectChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.base.dto.Links

/** The channel list request of the TV player (channelStateLoader, cached list allowed). */
class ChannelsRequest(
    private val repository: ChannelRepository,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        channelStateLoader(null, false, repository, collector)
    }
}

/** Toggles the channel's favourite state with its links and emits the favourites (selectChannel). */
class LinksRequest(
    private val repository: ChannelRepository,
    private val channelId: Int,
    private val links: Links,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(repository.selectChannel(channelId, links))
    }
}

/** The ad of the channel for the ad loop's index at the given time (AdLoader: the ad's image). */
class AdRequest(
    private val channelId: Int,
    private val index: Int,
    private val time: Long,
    private val key: String?,
    completion: Continuation<*>?,
    private val repository: ChannelRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        app.channels.AdLoader(collector as FlowCollector<app.result.Result<String>>, key ?: "", repository, channelId, time, index)
    }
}

package app.channels

import app.model.epg.TVGroupChannels
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.tv.dto.TVEntity
import tv.evrodor.kartinatv.tv.dto.TVGroup

suspend fun groupMappingCoroutine(key: Int, identifier: Any?, repository: ChannelRepository, collector: FlowCollector<Any?>) {
    val first = RetryHelper.retryDefault {
        fetchByIdCoroutine(key, identifier, repository)
    }

    val castedFirst = first as Result<TVEntity>

    if (castedFirst?.status == Status2.SUCCESS && castedFirst.data != null) {
        val data = castedFirst.data!!
        // Capacity is preset to the group count because exactly one item is added per group, in
        // the same order.
        val mapped = ArrayList<TVGroupChannels>(data.groups.size)

        for (group in data.groups as List<TVGroup>) {
            // Each group keeps only its id, title and channels.
            mapped.add(TVGroupChannels(group.id, group.title, group.channels))
        }

        val res = Result(Status2.SUCCESS, mapped, null)
        collector.emit(res)
        return
    }

    collector.emit(ResultFactory.error<List<Any?>>(castedFirst.error!!))
}

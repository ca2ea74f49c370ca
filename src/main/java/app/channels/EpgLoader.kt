/*
 * Gives a channel's programme guide to a flow collector and prefers rows cached in groupDao. When
 * the cache is empty or expired, it fetches the guide through PlayLinkLoader under retryDefault,
 * decodes it, stores it for epgChannel and emits it. A failed fetch emits the fetch error instead.
 * Cached rows are read by cachedChannel's id but written under epgChannel's id.
 */
package app.channels

import app.model.epg.ChannelWithEpg
import app.model.epg.Epg
import app.net.retry.RetryHelper.retryDefault
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.tv.dto.EpgEntity
import tv.evrodor.kartinatv.tv.dto.EpgItem

class EpgLoader(val key: String?, completion: Continuation<*>?, val cachedChannel: ChannelWithEpg, val repository: ChannelRepository, val epgChannel: ChannelWithEpg, val linkChannel: ChannelWithEpg) : suspend (FlowCollector<Result<Epg>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Epg>>) {
        val cachedItems = repository.groupDao.getEpgItems(cachedChannel.channel.id)
        // Freshness is judged from the first cached row only, and an empty list goes straight to
        // the network.
        val first = cachedItems.firstOrNull()
        // Cached items are used while they are not expired.
        val cachedEpg = if (first != null && !ChannelRepository.isCacheExpired(repository, first)) {
            Epg(cachedChannel, cachedItems)
        } else {
            null
        }
        if (cachedEpg != null) {
            collector.emit(Result(Status2.SUCCESS, cachedEpg, null))
        } else {
            val linkResult = retryDefault { PlayLinkLoader(key, linkChannel, repository) }
            // The guide's JSON (fetchByUrl answers JsonElement) read as an EpgEntity with the client's Json.
            val data = (linkResult.data as kotlinx.serialization.json.JsonElement?)?.let { repository.settingsStore.json.decodeFromJsonElement(EpgEntity.Companion.serializer() as kotlinx.serialization.KSerializer<EpgEntity>, it) }
            if (linkResult.status != Status2.SUCCESS || data == null) {
                collector.emit(ResultFactory.error(linkResult.error!!))
            } else {
                val items = (data as EpgEntity).items.toList()
                val channelId = epgChannel.channel.id
                val timestamp = System.currentTimeMillis()
                val savedItems = items.toList() as List<EpgItem>
                // Every item gets epgChannel's id and one timestamp shared by the whole batch
                // before saving.
                for (item in savedItems) {
                    item.channelId = channelId
                    item.updated = timestamp
                }
                // Replaces the stored guide for this channel id with the new batch, then the same
                // items are emitted.
                repository.groupDao.replaceEpg(channelId, savedItems)
                val epgResult = Epg(epgChannel, items)
                collector.emit(ResultFactory.success(epgResult))
            }
        }
    }
}

/*
 * Resolves a channel's stream address through LinkResolver under retryDefault and decodes it as a
 * Url. It then cleans the address, stores it on channel together with a rating from roomDatabase,
 * and emits the channel. A failed or empty fetch emits the error instead.
 */
package app.channels

import api.models.Url
import app.model.epg.ChannelWithEpg
import app.net.retry.RetryHelper.retryDefault
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import java.util.regex.Pattern

class StreamUrlLoader(val key: String?, completion: Continuation<*>?, val channel: ChannelWithEpg, val repository: ChannelRepository, val linkChannel: ChannelWithEpg) : suspend (FlowCollector<Result<ChannelWithEpg>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<ChannelWithEpg>>) {
        val linkResult = retryDefault { LinkResolver(key, linkChannel, repository) }
        // The link's JSON (fetchProtected answers JsonElement) read as a Url with the client's Json.
        val data = (linkResult.data as kotlinx.serialization.json.JsonElement?)?.let { repository.settingsStore.json.decodeFromJsonElement(Url.Companion.serializer() as kotlinx.serialization.KSerializer<Url>, it) }
        if (linkResult.status != Status2.SUCCESS || data == null) {
            collector.emit(ResultFactory.error(linkResult.error!!))
        } else {
            // Normalize the stream URL: plain http, no backslashes, no caching suffix.
            val url = (data as Url).url.replace("http/ts", "http")
            val pattern = Pattern.compile("\\\\")
            val replaceAll = pattern.matcher(url).replaceAll("")
            val splitTokens = " :http-caching"
            // Without the suffix, split returns the whole string, so element 0 is always the
            // cleaned URL.
            val split = replaceAll.split(splitTokens)
            channel.setTitle(split.toTypedArray()[0])
            val channelId = channel.channel.id
            val ratio = repository.roomDatabase.getRatio(channelId)
            // A channel with no stored ratio gets rating 0.
            channel.rating = ratio ?: 0
            collector.emit(ResultFactory.success(channel))
        }
    }
}

/*
 * Runs AuthTokenLoader through retryDefault to fetch an ad for a channel, then emits either the
 * ad's text as a success or the loader's error to the collector.
 */
package app.channels

import app.net.retry.RetryHelper.retryDefault
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.ad.dto.Ad

val AdLoader: suspend (FlowCollector<Result<String>>, String, ChannelRepository, Int, Long, Int) -> Unit =
    { collector, key, repository, channelId, epoch, type ->
        val ad = retryDefault { AuthTokenLoader(key, repository, epoch, channelId, type) }
        val data = ad.data
        if (ad.status == Status2.SUCCESS && data != null) {
            // Data is cast to Ad, and only its ad field is passed on.
            collector.emit(Result(Status2.SUCCESS, (data as Ad).ad, null))
        } else {
            collector.emit(ResultFactory.error(ad.error!!))
        }
    }

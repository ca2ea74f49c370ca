/*
 * Fetches the profile's history list and keeps the entries of type "Episode" under the given
 * parent id. It emits the one with the latest date, an empty StartHistoryItem when none match, or
 * an error Result when the fetch fails.
 */
package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem
import java.text.ParsePosition
import java.text.SimpleDateFormat

suspend inline fun FlowCollector<Result<Any>>.findLatestEpisode(
    value: Any?,
    id: String,
    collector: StartRepository
) {
    val result = RetryHelper.retryDefault { fetchSettings(value, collector) } as Result<Any>
    if (result.status === Status.SUCCESS && result.data != null) {
        // SimpleDateFormat holds mutable parse state, so this instance stays local to the call.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val episodes = (result.data as List<StartHistoryItem>)
            .filter { it.parentId == id && it.type == "Episode" }
        // most recent episode; unparsable dates count as 0
        val latest = episodes.maxByOrNull {
            // Parsing with a ParsePosition returns null rather than throwing on bad text, so such
            // entries score 0 and lose to any parsed timestamp.
            dateFormat.parse(it.date, ParsePosition(0))?.time ?: 0L
        }
        this.emit(Result(Status.SUCCESS, latest ?: StartHistoryItem(), null))
        return
    }
    this.emit(ResultFactory.error(result.error!!))
    return@findLatestEpisode Unit
}

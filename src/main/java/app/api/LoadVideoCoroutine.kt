/*
 * Cold flow that sends the featured-artist request, then loads the upstream video list with retry
 * and emits its items as one success Result or an error.
 */
package app.api

import app.api.LogForest as AnalyticsProvider
import app.api.ObretroRetry as RetryHelper
import app.result.Result
import app.api.ObretroResults as ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity

fun loadVideoCoroutine(
    isRefreshing: Boolean,
    api: VodRepository,
    voidAsync: String
): Flow<Result<*>> = flow {

    // A failure of this first request is only logged
    try {
        // The response is discarded, and the second request runs whether or not this one throws.
        RetryHelper.retryDefault {
            api.service.fetchFeaturedArtist(isRefreshing, voidAsync)
        }
    } catch (e: Exception) {
        AnalyticsProvider.instance.logDebug(e.toString())
    }

    val response = RetryHelper.retryDefault<ObretroVideoEntity> {
        api.service.preloadUpstreamVideo()
    }

    if (response?.status == Status2.SUCCESS && response.data != null) {
        // Only the items list is emitted, not the whole entity.
        val list = response.data!!.data.items
        emit(Result(Status2.SUCCESS, list, null))
    } else {
        emit(ResultFactory.error(response!!.error!!))
    }
}

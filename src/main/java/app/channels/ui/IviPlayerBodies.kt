package app.channels.ui

import api.client.StreamApiClient
import app.vod.detail.SuccessLogger
import app.vod.ivi.FetchUserFlow
import app.vod.ivi.IviRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull

/**
 * The Ivi repository's TvApi stream client (fallbackApi; apiService is built on IviApi and cannot
 * post a playback position), read by IviPlayerPresenter as `api`.
 */
internal val IviRepository.api: StreamApiClient get() = fallbackApi

/**
 * The result step after an Ivi position or stats report (IviPlayerPresenter imports it as
 * IviDetailsCollector and IviStatsCollector): logs a successful Result, as SuccessLogger does for
 * the other players.
 */
@Suppress("UNCHECKED_CAST")
internal fun iviReportLogger(contentId: String, position: Long, completion: Any?): suspend (Any?) -> Unit =
    SuccessLogger(contentId, position, null) as suspend (Any?) -> Unit

/**
 * The Ivi watch-time report (IviPlayerPresenter imports it as IviStatsFlowBody), with the
 * argument order of its Java lambda (position from start, seconds watched, completion, content
 * id, watch id, collector, repository): app.vod.ivi's FetchUserFlow, which posts
 * IviApi.saveWatchProgress (contentid, fromstart, seconds, watchid, the stored uid/session) with
 * the default retries and emits the result or its error.
 */
internal fun iviStatsBody(
    fromStart: Long,
    seconds: Long,
    completion: Any?,
    contentId: String,
    watchId: String,
    collector: Any?,
    repository: IviRepository
): suspend FlowCollector<Any?>.() -> Unit = {
    emitAll(FetchUserFlow("", repository, contentId, watchId, fromStart, seconds).invoke())
}

/** An Ivi trailer's id (IviAdditionalData.additionalDataId), read by IviPlayerPresenter as `id`. */
internal val tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData.id: String get() = additionalDataId

/**
 * The film results of the Ivi stream requests (IviUrlCollector posts each to the view model's
 * progressEvent as a ConsumableEvent), each once: what the presenter's ItemLoadCoroutine plays.
 * (The view model's progressFlow is the saved playback progress, not these results.)
 */
internal val tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel.filmResults: kotlinx.coroutines.flow.Flow<app.ivi.IviFilmResult>
    get() = (progressEvent as kotlinx.coroutines.flow.Flow<*>).mapNotNull { event ->
        (event as app.events.ConsumableEvent?)?.consume() as app.ivi.IviFilmResult?
    }

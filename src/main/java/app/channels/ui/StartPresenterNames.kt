package app.channels.ui

import app.result.Result
import app.vod.start.StartDetailsLoadCoroutine
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel
import kotlinx.coroutines.flow.mapNotNull

/**
 * The Start presenter's step after the start URL request (VodPlaybackPresenter.loadStartUrl):
 * app.vod.start's StartDetailsLoadCoroutine on the main dispatcher, which hides buffering and posts
 * the content to StartDetailsViewModel.playerState, or shows the URL error / buffering.
 */
internal suspend fun StartDetailsViewModel.onStartUrlLoaded(result: Any?) {
    StartDetailsLoadCoroutine(result as Result<*>, dispatchers, this, this)
}

/* VodPlaybackPresenter's names for the Start repository's calls and the start URL it plays. */

/**
 * The stream of a playback option path (a title's or episode's playbackOptions, a path on
 * api.start.ru, as app/source/ApiSource's Start branch loads it): StartApi.getPlayback. A success
 * carries the StartContent (its url is what plays), which StartDetailsLoadHandler posts to
 * StartDetailsViewModel.playerState; a failed response becomes an error with its status code.
 */
internal suspend fun app.start.StartRepository.getStartUrl(path: String): Result<*> {
    val response = dataSource.service.getPlayback(path)
    val content = response.body()
    return if (response.isSuccessful && content != null) {
        app.result.ResultFactory.success(content)
    } else {
        app.result.ResultFactory.error<Any?>(api.models.Error(response.code(), 0, response.message()))
    }
}

/**
 * The Start progress update after each position report: app.start's ProfileFromPrefsLoader (the
 * profile id from preferences, the content id, the position in ms and the time watched since the
 * last report, with the default retries), its one emission.
 */
internal suspend fun app.start.StartRepository.getValteTorInfo(contentId: String, positionMs: Long, delta: Long): Result<*> {
    var emitted: Result<*>? = null
    app.start.ProfileFromPrefsLoader(null, contentId, this, positionMs, delta)
        .invoke(kotlinx.coroutines.flow.FlowCollector { emitted = it })
    return emitted!!
}

/** The Start repository's stream client (its TvApi StreamApiClient), which posts position reports. */
internal val app.start.StartRepository.service: api.client.StreamApiClient
    get() = dispatcher

/**
 * The URL of each start content posted to StartDetailsViewModel.player (once per event; an event
 * already consumed or without content is skipped).
 */
internal val StartDetailsViewModel.startUrl: kotlinx.coroutines.flow.Flow<String>
    get() = (player as kotlinx.coroutines.flow.Flow<*>).mapNotNull { event ->
        ((event as app.events.ConsumableEvent?)?.consume() as tv.evrodor.kartinatv.vod.start.dto.StartContent?)?.url
    }

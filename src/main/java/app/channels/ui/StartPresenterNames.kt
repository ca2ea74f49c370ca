package app.channels.ui

import app.result.Result
import app.vod.start.StartDetailsLoadCoroutine
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

/**
 * The Start presenter's step after the start URL request (VodPlaybackPresenter.loadStartUrl):
 * app.vod.start's StartDetailsLoadCoroutine on the main dispatcher, which hides buffering and posts
 * the content to StartDetailsViewModel.playerState, or shows the URL error / buffering (g4's note).
 */
internal suspend fun StartDetailsViewModel.onStartUrlLoaded(result: Any?) {
    StartDetailsLoadCoroutine(result as Result<*>, dispatchers, this, this)
}

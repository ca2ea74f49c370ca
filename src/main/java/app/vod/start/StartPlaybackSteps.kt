package app.vod.start

import app.log2.Logger2

/*
 * The steps after the Start player's two reports (VodPlaybackPresenter.onPositionUpdate): each
 * logs the report, as StartAnalyticsLogTask / StartAnalyticsTrackTask do for a successful result
 * (the presenter calls them with the content id and position only, so every emitted result is
 * logged).
 */

/** After the position report (saveStartHistory) of contentId at seconds. */
@Suppress("UNUSED_PARAMETER")
fun onHistorySaved(contentId: String, seconds: Long) {
    Logger2.logDebug()
}

/** After the progress update (getValteTorInfo) of contentId at positionMs. */
@Suppress("UNUSED_PARAMETER")
fun onVodInfoLoaded(contentId: String, positionMs: Long) {
    Logger2.logDebug()
}

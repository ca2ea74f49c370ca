package app.start

import api.client.StreamApiClient
import app.channels.ui.PositionReports
import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The Start player's position report (VodPlaybackPresenter.onPositionUpdate): the same
 * playback-position request as the other VOD players (PositionReports.loadBlockFlow), under the
 * Start service's key ("startru", the type every Start holder carries); the holder's content type
 * (item, season, trailer) that the presenter passes does not go into the report.
 */
fun saveStartHistory(
    api: StreamApiClient,
    @Suppress("UNUSED_PARAMETER") vodType: Any?,
    contentId: String,
    seconds: Long,
    streamId: String
): Flow<Result<Any?>?> = PositionReports.loadBlockFlow(api, "startru", contentId, seconds, streamId)

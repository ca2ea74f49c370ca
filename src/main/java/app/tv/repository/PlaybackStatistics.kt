package app.tv.repository

import api.client.StreamApiClient
import app.channels.ui.PositionReports
import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The channel player's statistics report (EpgPlayerPresenter.sendStatistics): type "live",
 * "teleteka" or "archive", content id "channel:epgStart", the offset in seconds; the same
 * playback-position request as the VOD players (PositionReports.loadBlockFlow).
 */
fun playbackStatisticsFlow(
    api: StreamApiClient,
    type: String,
    contentId: String,
    offset: Long,
    streamId: String
): Flow<Result<Any?>?> = PositionReports.loadBlockFlow(api, type, contentId, offset, streamId)

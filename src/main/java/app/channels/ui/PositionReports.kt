package app.channels.ui

import api.client.StreamApiClient
import app.error.LoginSyncFlow
import app.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The playback-position report the player presenters send on each position update (Obretro,
 * Renrovel; the channel player's statistics go the same way): one request through
 * StreamApiClient.postPlaybackPosition (…/shot/playback/{type} with client_id, content_id,
 * position and stream_id when not blank), run by app.error's LoginSyncFlow / LoginRequestSuspend
 * with the default retries; the flow emits the response data, or its error.
 * The presenters call it as BaseBlockLoader.loadBlockFlow (imported under that name).
 */
object PositionReports {
    @JvmStatic
    fun loadBlockFlow(
        api: StreamApiClient,
        type: String,
        contentId: String,
        position: Long,
        streamId: String
    ): Flow<Result<Any?>?> = flow {
        LoginSyncFlow(null, api, type, contentId, position, streamId).invoke(this)
    }
}

/** The channel repository's stream client (its one StreamApiClient), read by EpgPlayerPresenter as `api`. */
internal val app.channels.ChannelRepository.api: StreamApiClient get() = auxiliaryStore

/** The Ivi player's position report (IviPlayerPresenter calls it as IviRequests.vodDetailsFlow): the same request. */
object IviPositionReports {
    @JvmStatic
    fun vodDetailsFlow(api: StreamApiClient, type: String, contentId: String, position: Long, streamId: String) =
        PositionReports.loadBlockFlow(api, type, contentId, position, streamId)
}

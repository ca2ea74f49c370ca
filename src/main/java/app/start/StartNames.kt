package app.start

import app.result.Result
import api.client.StreamApiClient
import app.channels.ui.PositionReports
import playback.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.vod.start.dto.StartLogin
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem

// The start package's names for steps declared under other names.

/** The Start profile as the profile service keeps it (ProfileApi.fetchProfile), as StartProfileFetcher reads it. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal suspend fun fetchStartProfileFromCache(input: StartActionInput, profileId: String, deps: StartRepository): Result<String?> =
    deps.dataSource.fetchProfile(profileId) as Result<String?>

/** The time the history entry was last changed (StartHistoryItem.modified), as an ISO date-time. */
val StartHistoryItem.date: String
    get() = modified

/** An empty history entry: every string "" and no position (the defaults of StartHistoryItem). */
fun StartHistoryItem(): StartHistoryItem = StartHistoryItem(null, null, null, 63)

/**
 * StartRepository.setProfile: posts the chosen profile's id, stores the login it returns (with
 * start_profile_id, StartLoginSaver) and emits the Result (StartLoginFlow).
 */
fun startProfileFlow(repository: StartRepository, profileId: String): Flow<Result<StartLogin>> =
    flow { StartLoginFlow(null, profileId, repository).invoke(this) }

/**
 * The Start player's position report (VodPlaybackPresenter, on each position update): the report the
 * other players send (PositionReports.loadBlockFlow over the back end's StreamApiClient) under the
 * Start service's type "startru"; the holder's content type (item, season, trailer) does not change it.
 */
@Suppress("UNUSED_PARAMETER")
fun saveStartHistory(api: StreamApiClient, contentType: ContentType, contentId: String, position: Long, streamId: String) =
    PositionReports.loadBlockFlow(api, "startru", contentId, position, streamId)

/**
 * StartRepository.loadContentHistoryList: the title's latest watched episode from the profile's
 * history (findLatestEpisode), one Result whose data is a StartHistoryItem (empty when none).
 */
fun latestEpisodeFlow(repository: StartRepository, vodId: String): Flow<Result<Any>> =
    flow { findLatestEpisode(null, vodId, repository) }

package app.download

import androidx.lifecycle.SavedStateHandle
import api.models.PlaybackSource
import api.models.Titled
import app.downloads.ui.DownloadMetadata
import app.result.Result
import app.vod.model.TabInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import parcel.ProgressData

/*
 * VodPlayerViewModel's steps under the names its body calls them; each hands on to the coroutine
 * file that does the work.
 */

/** The manager's map follows the tracker for the view model's life. */
suspend fun loadInitialState(owner: VodPlayerViewModel) = RefreshCoroutine(owner)

/**
 * Nothing more to do for one event: collecting the manager's events already wrote it into the
 * map.
 */
@Suppress("UNUSED_PARAMETER")
fun onDownloadEvent(owner: VodPlayerViewModel, event: Any?) {
}

suspend fun saveWatchProgress(
    seasons: List<PlaybackSource>,
    episodes: List<Titled>,
    episode: Titled?,
    position: Long,
    duration: Long,
    owner: VodPlayerViewModel,
    id: String,
) = RecordPositionCoroutine(seasons, episodes, episode, position, duration, owner, id)

suspend fun loadSeasonEpisodes(allowCache: Boolean, owner: VodPlayerViewModel, season: PlaybackSource) =
    DelayedRemoveCoroutine(allowCache, owner, season)

/** Starts (or removes) the download of the content; without metadata there is nothing to do. */
suspend fun preparePlayback(
    owner: VodPlayerViewModel,
    contentId: String,
    startPosition: Long?,
    media: DownloadMetadata?,
    playUrl: String?,
) {
    StartDownloadCoroutine(owner, contentId, startPosition, media ?: return, playUrl)
}

/** Publishes the downloads of the container's episodes (or of the one uid) to the manager's map. */
suspend fun prepareContainerPlayback(
    season: PlaybackSource?,
    owner: VodPlayerViewModel,
    origin: String,
    containerId: String,
    containerPlaybackUid: String,
) = coroutineScope {
    (PlaybackUidContinuation(season, owner, origin, containerId, containerPlaybackUid, null) as suspend CoroutineScope.() -> Unit)
        .invoke(this)
}

suspend fun collectPosition(owner: VodPlayerViewModel, accum: HashMap<String, Long>, result: Any?) =
    SyncSuccessCoroutine(owner, accum, result as Result<*>)

/** Merges the collected positions into the view model's map (a new map, so observers see it). */
fun publishPositions(owner: VodPlayerViewModel, positions: HashMap<String, Long>) {
    owner.positions.value = HashMap(owner.positions.value + positions)
}

suspend fun updateQueue(owner: VodPlayerViewModel, result: Any?) = LoadCoroutine(owner, result as Result<*>)

/** A tab's index, as VodPlayerViewModel calls TabInfo's id. */
val TabInfo.index: Int
    get() = id

/** A saved progress's position, as buildTitle calls it. */
val ProgressData.originalBlock: Long
    get() = position

/** SavedStateHandle's flow and setter with the arguments in the order VodPlayerViewModel gives them. */
fun <T> SavedStateHandle.getStateFlow(initialValue: T?, key: String): StateFlow<T?> = getStateFlow(key, initialValue)

fun SavedStateHandle.set(value: Any?, key: String) = set(key, value)

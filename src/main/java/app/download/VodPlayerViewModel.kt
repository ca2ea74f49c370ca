/*
 * Keeps the state of a details and playback screen and starts its work. Arguments come from
 * SavedStateHandle, and results reach the screen through MutableStateFlow fields. Each action
 * method launches a coroutine in viewModelScope that hands this view model to a top-level suspend
 * step such as loadSeasonEpisodes or preparePlayback. On creation it loads the initial state on
 * the io dispatcher and follows the download manager's events. The positions map drives
 * hasPosition, collectMissingIds and getResumePosition, while the stored progress drives
 * buildTitle.
 */
package app.download

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import api.models.PlaybackSource as Season
import api.models.Titled as Episode
import app.context.AppContext
import app.dispatchers.AppDispatchers
import app.download.sync.PlaybackDownloadManager
import app.downloads.ui.DownloadMetadata as PlayerMedia
import app.prefs.DefaultStates
import app.result.Result
import app.result.Status2 as LoadStatus
import app.vod.holder.VodHolder
import app.vod.model.ErrorState
import app.vod.model.LoadingState
import app.vod.model.Success
import app.vod.model.TabInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import parcel.ProgressData
import playback.MediaItem
import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg
import java.util.HashMap

abstract class VodPlayerViewModel(
    private val downloadManager: PlaybackDownloadManager,
    dispatchers: AppDispatchers,
    private val savedState: SavedStateHandle,
) : PromoBaseViewModel(dispatchers) {

    /** The download manager, for the Java steps and the details builders. */
    @JvmField
    val source: PlaybackDownloadManager = downloadManager

    /**
     * The coroutine of the latest loadSeason call, kept so the next call can cancel it before
     * starting its own.
     */
    private var seasonJob: Job? = null

    /**
     * Arguments are read once at construction; missing entries fall back to an empty string, null
     * and false.
     */
    val promo: String = savedState.get("promo") ?: ""
    val continueWatchArg: VodContinueArg? = savedState.get("continue_watch_data")
    val autoPlay: Boolean = savedState.get("play") ?: false

    /** Whether the description on the details screen is expanded; set by its click handlers. */
    @JvmField
    val descriptionState = MutableStateFlow(false)

    private val loadingFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()

    val progressFlow: StateFlow<ProgressData?> = savedState.getStateFlow(null, "vod_progress")
    val progress: StateFlow<ProgressData?> = progressFlow

    /**
     * A view of the io dispatcher that runs at most one task at a time, so work sent to it runs in
     * sequence.
     */
    val limitedDispatcher = dispatchers.io.limitedParallelism(1)

    /**
     * Content id to saved position, the map consulted by hasPosition, collectMissingIds and
     * getResumePosition.
     */
    @JvmField
    val positions = MutableStateFlow<Map<String, Long>>(emptyMap())
    val positionsState: StateFlow<Map<String, Long>> = positions.asStateFlow()
    abstract fun bindPositions(positions: HashMap<String, Long>)

    private val selectedItem = MutableStateFlow(TabInfo(0, 0, LoadingState()))
    val selectedItemView: StateFlow<TabInfo> = selectedItem

    @JvmField
    val episodeItems = MutableStateFlow<List<TabInfo>>(emptyList())
    val episodeItemsView: StateFlow<List<TabInfo>> = episodeItems

    @JvmField
    val queue = MutableStateFlow<List<Any?>>(emptyList())
    val queueView: StateFlow<List<Any?>> = queue

    val downloadStatus = downloadManager.status

    abstract fun bindSeason(season: Season)

    /**
     * Two independent jobs start here: the initial load on io, and a subscription whose event
     * handler runs on io. Both end with viewModelScope when the view model is cleared.
     */
    init {
        viewModelScope.launch(dispatchers.io) {
            loadInitialState(this@VodPlayerViewModel)
        }

        downloadManager.events
            .onEach { onDownloadEvent(this@VodPlayerViewModel, it) }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * Reads the "login" entry from the preferences DefaultStates.DEFAULT returns for the app
         * context, giving an empty string when it is absent; any other value type fails the cast.
         */
        @JvmStatic
        fun getSavedLogin(): String =
            (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences)
                .getString("login", "") ?: ""
    }

    fun saveProgress(
        position: Long,
        duration: Long,
        id: String,
        seasons: List<Season>,
        episodes: List<Episode>,
        episode: Episode?
    ) {
        // Runs on viewModelScope's main dispatcher rather than io, and the caller does not wait
        // for the save.
        viewModelScope.launch {
            saveWatchProgress(seasons, episodes, episode, position, duration, this@VodPlayerViewModel, id)
        }
    }

    fun persistProgress(progress: ProgressData) {
        savedState.set(progress, "vod_progress")
    }

    fun loadSeason(season: Season, allowCache: Boolean) {
        // Cancelling first means an earlier season's load stops, once it sees the cancellation,
        // instead of competing with the newer one.
        seasonJob?.cancel(null)
        seasonJob = viewModelScope.launch {
            loadSeasonEpisodes(allowCache, this@VodPlayerViewModel, season)
        }
    }

    /** loadSeason and persistProgress under the names the details steps use. */
    fun selectSeason(season: Season, allowCache: Boolean) = loadSeason(season, allowCache)

    fun updateProgress(progress: ProgressData) = persistProgress(progress)

    fun selectEpisode(index: Int) {
        // index is a position in episodeItems, unlike updateEpisodeStatus, which matches
        // TabInfo.index; an out-of-range value throws IndexOutOfBoundsException.
        val item = episodeItems.value[index]
        selectedItem.value = item
    }

    fun startPlayback(
        media: PlayerMedia?,
        contentId: String,
        startPosition: Long?,
        playUrl: String?
    ) {
        viewModelScope.launch(dispatchers.io) {
            preparePlayback(this@VodPlayerViewModel, contentId, startPosition, media, playUrl)
        }
    }

    fun playContainer(
        origin: String,
        containerId: String,
        containerPlaybackUid: String,
        season: Season?
    ) {
        viewModelScope.launch(dispatchers.io) {
            prepareContainerPlayback(season, this@VodPlayerViewModel, origin, containerId, containerPlaybackUid)
        }
    }

    fun updateEpisodeStatus(index: Int, status: LoadStatus) {
        // Returns without change when no tab carries that index.
        val found = episodeItems.value.find { it.index == index } ?: return
        // The changed tab is published as a new TabInfo in a new list (and as the selected tab when
        // it is that one), so the details redraw with it; an unchanged state emits nothing. Set in
        // place, the change reached the screen only if a redraw happened to be built after it.
        val changed = TabInfo(found.position, found.id, when (status) {
            LoadStatus.LOADING -> LoadingState()
            LoadStatus.ERROR -> ErrorState()
            LoadStatus.SUCCESS -> Success()
            else -> found.state
        })
        // Identity check: the selected tab is replaced only when it is the very object found in
        // the list.
        if (selectedItem.value === found) selectedItem.value = changed
        episodeItems.update { tabs -> tabs.map { if (it.index == index) changed else it } }
    }

    fun hasPosition(contentId: String): Boolean = positions.value.containsKey(contentId)

    fun collectMissingIds(parentId: String, seasons: List<Season>?): ArrayList<String> {
        // Lists ids with no saved position: with seasons, every episode's playbackUid across all
        // seasons in order, otherwise just parentId. For example, seasons null, parentId "a" and
        // positions {"b"=10} give ["a"]; duplicate ids in the input stay duplicated.
        val allIds = if (seasons != null) {
            seasons.flatMap { it.episodes as List<Episode> }.map { it.playbackUid }
        } else {
            listOf(parentId)
        }

        val progress = positions.value
        val result = ArrayList<String>()
        allIds.forEach { id ->
            if (id !in progress) {
                result.add(id)
            }
        }
        return result
    }

    // A selected tab with index 0 counts as no selection; the first tab is used then.
    fun currentEpisode(): TabInfo? {
        // Returns null only when the selected tab has index 0 and episodeItems is empty.
        val item = selectedItem.value
        if (item.index != 0) {
            return item
        }
        val items = episodeItems.value
        return if (items.isEmpty()) null else items.first()
    }

    /**
     * Picks a title in three steps. With no seasons, one of two fixed strings is chosen by resume
     * state. With a VodHolder whose episode is an Episode, the template is filled from the holder.
     * Otherwise the template is filled from the saved season and episode, falling back to the
     * default string when either lookup fails.
     */
    fun buildTitle(
        seasons: List<Season>,
        currentItem: MediaItem?,
        stringProvider: Context,
        seasonTitleGetter: (Season) -> String
    ): String {
        val savedProgress = progress.value
        // Resume counts only when progress exists and its originalBlock is zero or more.
        val hasResume = savedProgress != null && savedProgress.originalBlock >= 0L
        val defaultRes = 2132017758

        if (seasons.isEmpty()) {
            return stringProvider.getString(if (hasResume) 2132017324 else defaultRes)
        }

        val templateRes = 2132017325

        val holder = currentItem as? VodHolder
        val episode = holder?.getEpisode() as? Episode

        if (holder != null && episode != null) {
            return stringProvider.getString(
                templateRes,
                holder.getEpisodes(),
                episode.title
            )
        }

        // Without resume, or when an index is null, position 0 is used. For example, a saved
        // seasonIndex of 2 with two seasons makes getOrNull return null, so the default string is
        // returned.
        val seasonIdx = if (hasResume && savedProgress != null) savedProgress.seasonIndex ?: 0 else 0
        val episodeIdx = if (hasResume && savedProgress != null) savedProgress.episodeIndex ?: 0 else 0

        val currentSeasonObj = seasons.getOrNull(seasonIdx)
        val episodesList = currentSeasonObj?.episodes
        val currentEpisodeObj = currentSeasonObj?.let { episodesList?.getOrNull(episodeIdx) as Episode? }

        return if (currentSeasonObj != null && currentEpisodeObj != null) {
            stringProvider.getString(
                templateRes,
                seasonTitleGetter(currentSeasonObj),
                currentEpisodeObj.title
            )
        } else {
            stringProvider.getString(defaultRes)
        }
    }

    fun getResumePosition(contentId: String, duration: Long?, hasResume: Boolean): Long {
        // Returns 0 when the position is missing or not positive, or when the duration is null or
        // not positive.
        val resumePos = positions.value[contentId]?.takeIf { it > 0 } ?: return 0L
        val dur = duration?.takeIf { it > 0 } ?: return 0L
        // At 95% or more the content counts as finished and starts over, unless hasResume is set.
        if (!hasResume) {
            // Example: position 570 with duration 600 gives 95.0, so 0 is returned without
            // hasResume and 570 with it; position 300 gives 50.0 and returns 300 either way.
            val progress = 100.0f * resumePos / dur
            if (progress >= 95.0f) {
                return 0L
            }
        }
        return resumePos
    }

    fun collectPositions(source: Flow<*>) {
        // The map is filled item by item on io and published once, in onCompletion, which also
        // runs when the flow fails or is cancelled. onCompletion sits after flowOn, so it runs in
        // viewModelScope's context. A source that never completes publishes nothing.
        val map = HashMap<String, Long>()
        source
            .onEach { collectPosition(this@VodPlayerViewModel, map, it) }
            .flowOn(dispatchers.io)
            .onCompletion { publishPositions(this@VodPlayerViewModel, map) }
            .launchIn(viewModelScope)
    }

    fun observeEpisodes(flow: Flow<*>) {
        // Only a non-empty queue blocks a new collection; two calls made before any item arrives
        // both collect.
        if (queue.value.isNotEmpty()) {
            return
        }
        flow
            .onEach { updateQueue(this@VodPlayerViewModel, it) }
            .flowOn(dispatchers.io)
            .launchIn(viewModelScope)
    }
}

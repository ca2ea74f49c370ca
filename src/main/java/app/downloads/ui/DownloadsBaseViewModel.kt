package app.downloads.ui

import androidx.lifecycle.viewModelScope
import app.dispatchers.AppDispatchers
import app.download.sync.PlaybackDownloadManager
import app.effects.EffectsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

/**
 * Shared state of the downloads screens: the titles built from the manager's map of downloads,
 * the saved watch positions, and the selection of the edit mode. The map itself is filled by the
 * subclass (all active downloads, or those of one series).
 */
abstract class DownloadsBaseViewModel(
    @JvmField val playbackManager: PlaybackDownloadManager,
    @JvmField val watchProgressDao: WatchProgressDao,
    @JvmField val urlEvaluator: DownloadKeyFactory,
    @JvmField val dispatchers: AppDispatchers,
) : EffectsViewModel() {

    /** The manager, under the names the screens' coroutine bodies use for it. */
    @JvmField
    val dataSource: PlaybackDownloadManager = playbackManager

    @JvmField
    val downloadManager: PlaybackDownloadManager = playbackManager

    /** True while the list is in edit mode, where clicks select titles. */
    @JvmField
    val selectionModeState = MutableStateFlow(false)

    /** The ids selected in edit mode. */
    @JvmField
    val selectionState = MutableStateFlow<Set<String>>(emptySet())

    /** One entry per title (a movie, or a series with its episodes); null until first built. */
    @JvmField
    val downloadsFlow = MutableStateFlow<List<MediaDownload>?>(null)

    /** Saved watch positions by media id. */
    @JvmField
    val progressState = MutableStateFlow<Map<String, Long>>(emptyMap())

    /** When set, only the title with this id (a series) is built. */
    open val containerFilter: String?
        get() = null

    init {
        // Runs on the io dispatcher, so the first build happens after the subclass is constructed.
        playbackManager.playbackState
            .onEach { downloadsFlow.value = buildDownloads(it as Map<*, *>) }
            .launchIn(viewModelScope + dispatchers.io)
    }

    /**
     * Reads the saved watch positions. The first flag shows the swipe indicator, the second the
     * shimmer, while loading.
     */
    suspend fun loadDownloads(refreshing: Boolean, shimmer: Boolean) {
        if (refreshing || shimmer) {
            withContext(dispatchers.main) { EffectsViewModel.showLoading(shimmer, effects) }
        }
        val positions = LinkedHashMap<String, Long>()
        for (item in watchProgressDao.getAll()) {
            positions[item.watchId] = item.position
        }
        progressState.value = positions
        withContext(dispatchers.main) { EffectsViewModel.emitScreenEmpty(false, effects) }
    }

    fun refresh(force: Boolean) {
        viewModelScope.launch(dispatchers.io) { loadDownloads(force, false) }
    }

    /** Enters or leaves edit mode; leaving it drops the selection. */
    fun toggleSelectionMode() {
        val enabled = !selectionModeState.value
        if (!enabled) {
            selectionState.value = emptySet()
        }
        selectionModeState.value = enabled
    }

    fun toggleSelected(id: String) {
        val selected = selectionState.value
        selectionState.value = if (id in selected) selected - id else selected + id
    }

    /** Removes the downloads of every selected id (a title's downloads share its id as prefix). */
    fun removeSelected() {
        val selected = selectionState.value
        viewModelScope.launch(dispatchers.io) {
            for (id in selected) {
                playbackManager.removeDownloads(id)
                watchProgressDao.delete(id)
            }
        }
        selectionState.value = emptySet()
        selectionModeState.value = false
    }

    /** The names the list screens' click handlers use: edit mode on or off (the menu button). */
    fun clearExpanded() = toggleSelectionMode()

    fun onPrimaryClick() = toggleSelectionMode()

    /** Removes the selected titles (the header's action button). */
    fun refreshSelection() = removeSelected()

    fun onSecondaryClick() = removeSelected()

    /** Selects or unselects one title or episode. */
    fun toggleExpanded(id: String) = toggleSelected(id)

    /**
     * Groups the downloads by title. A download's metadata is the JSON its request carries; one
     * without readable metadata is left out.
     */
    fun buildDownloads(map: Map<*, *>): List<MediaDownload> {
        val groups = LinkedHashMap<String, MutableList<Pair<DownloadEntry, DownloadMetadata>>>()
        for (value in map.values) {
            val entry = value as? DownloadEntry ?: continue
            val meta = try {
                playbackManager.json.decodeFromString(
                    DownloadMetadata.Companion.serializer(),
                    String(entry.request.data)
                ) as DownloadMetadata
            } catch (e: Exception) {
                continue
            }
            val container = meta.origin + urlEvaluator.separator + meta.containerId
            if (containerFilter != null && container != containerFilter) continue
            groups.getOrPut(container) { ArrayList() }.add(entry to meta)
        }
        return groups.map { (container, items) ->
            val (first, meta) = items.first()
            if (!meta.compilation) {
                MediaDownload(
                    first.request.id, container, meta.containerTitle.orEmpty(), meta.containerPoster,
                    meta.age, meta.year, meta.genres, meta.origin, meta.originLogoUrl, meta.originTitle,
                    null, meta.duration, first.state, first.bytesDownloaded, first.percentDownloaded,
                )
            } else {
                val episodes = items.map { (entry, episode) ->
                    MediaEpisodeDownload(
                        entry.request.id, episode.episodeTitle.orEmpty(), episode.episodePoster,
                        episode.seasonNumber ?: 0, episode.seasonTitle.orEmpty(), episode.episodePosition,
                        episode.duration, entry.state, entry.bytesDownloaded, entry.percentDownloaded,
                    )
                }.sorted()
                MediaDownload(
                    container, container, meta.containerTitle.orEmpty(), meta.containerPoster,
                    meta.age, meta.year, meta.genres, meta.origin, meta.originLogoUrl, meta.originTitle,
                    ArrayList(episodes), null, null, items.sumOf { it.first.bytesDownloaded }, null,
                )
            }
        }
    }
}

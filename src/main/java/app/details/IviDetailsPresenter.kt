/*
 * Presenter for a VOD details screen that turns the view model's state into list models and starts
 * playback. render reads the current info, season, related, favorites, watch and tab state and
 * posts a DetailsModelsBuilder to the list. It returns early while loading, while a playback job
 * is active, or when the "play" argument asks for immediate playback. The episode, title and
 * trailer methods each build an IviVodHolder and pass it to play, which launches it in the view
 * scope and keeps the job in playbackJob. After starting, the "play" flag is cleared, and tab
 * changes reload the data behind the selected tab.
 */
package app.details

import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import playback.ContentType
import app.downloads.ui.DownloadEntry
import downloads.DownloadInProgress
import downloads.DownloadNone
import app.effects.EffectListener
import app.ui.base.BaseEpoxyFragment
import helpers.IviDetailsModelsHelper
import history.WatchPosition
import app.imageutils.ImageBindings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.common.BarStateListener
import app.common.BaseBindingFragment
import listbase.ProgressListener
import app.vod.holder.IviVodHolder
import app.vod.ui.IviDetailsFragmentArgs
import network.isNetworkRestricted
import app.vod.model.TabInfo
import app.media.Toaster
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode
import tv.evrodor.kartinatv.vod.ivi.dto.IviLocalization
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel
import app.channel.db.CommonUtils

abstract class IviDetailsPresenter(
    @JvmField val fragment: BaseEpoxyFragment,
    val playbackViewModel: PlaybackViewModel,
    @JvmField
    val viewModel: IviDetailsViewModel,
    args: IviDetailsFragmentArgs?,
) : IviDetailsBinder(fragment), EffectListener, BarStateListener, ProgressListener {

    /**
     * Set by play; while this job is active, render returns without posting new models.
     */
    var playbackJob: Job? = null

    /**
     * The flag goes to loadInfo; favorites are reloaded on every call.
     */
    override fun refresh(state: Boolean) {
        viewModel.loadInfo(state)
        viewModel.loadFavorites()
    }

    /** A full reload, as a retry asks for it (forced). */
    fun refresh() = refresh(true)

    override fun onFinish() {}

    /**
     * The state argument is not read; the tab comes from currentTab(), and with no current tab
     * nothing happens. The series tab reloads episodes of the current season, the similar tab
     * reloads related titles for the current info, and any other tab does a forced full refresh.
     */
    override fun onStateChanged(state: TabInfo) {
        viewModel.run {
            val tab = currentTab() ?: return
            when (tab.id) {
                R.string.player_audio_svod_details_tab_series -> loadSeasonEpisodes(seasonState.value as IviSeason)
                R.string.player_audio_svod_details_tab_similar -> loadRelated(vodInfoFlow.value as IviVodInfo)
                else -> refresh()
            }
        }
    }

    override fun render() {
        if (CommonUtils.isBusy(viewModel.loadState)) return

        val vod = viewModel.vodInfoStateFlow.value as IviVodInfo
        // Only info with an id is rendered; the cast above throws if the flow holds another type.
        val info = vod.takeIf { it.hasId() } ?: return

        val job = playbackJob
        if (job != null && job.isActive) return

        // The "play" argument asks for playback to start right away instead of showing the details.
        if (fragment.arguments?.getBoolean("play") == true) {
            playContent()
            return
        }

        // A season number of zero or below counts as no season and is passed on as null.
        val season = (viewModel.seasonState.value as IviSeason).takeIf { it.number > 0 }
        // favorites is a copy of the related list, and relatedContains is true when the current id
        // appears in the favorites list.
        val favorites = ArrayList(viewModel.related.value as List<*>)
        val relatedContains = (viewModel.favorites.value as List<IviVodItem>).any { it.id == info.id }
        val watchInfoLoaded = viewModel.watchInfo.state.value as Boolean
        val tabs = viewModel.tabs.value as ArrayList<TabInfo>
        // A tab item with id 0 means none is chosen, so the first tab is used, or null when there
        // are no tabs.
        val currentTabName = (viewModel.tabItems.value as TabInfo).takeIf { it.id != 0 } ?: tabs.firstOrNull()

        // render only works on an IviDetailsListPresenter; on any other subclass this cast throws.
        val presenter = this as IviDetailsListPresenter
        val list: DimensionRecyclerView = (presenter.binding as FragmentListContentBinding).list
        CommonUtils.postUpdate(
            list,
            DetailsModelsBuilder(
                info, presenter, relatedContains, watchInfoLoaded, currentTabName, tabs, season, favorites, 0,
            )
        )
    }

    override fun getFragment() = fragment

    /**
     * Gives null when viewScope() has no scope, so play then stores null and render is not held
     * back.
     */
    private fun launchPlayback(vodItemInfo: IviVodHolder) = viewScope()?.launch {
        playAndClearFlag(vodItemInfo)
    }

    fun onEpisodeMenuClick(info: IviEpisode, entry: DownloadEntry?, view: View) {
        if (entry != null) {
            // An in-progress download opens the quality menu, any status other than in-progress or
            // none opens the item menu, and DownloadNone gives 0, which falls through to playback
            // like a missing entry.
            val menuRes = when (entry.status) {
                is DownloadInProgress -> R.menu.quality_menu
                is DownloadNone -> 0
                else -> R.menu.media_item_menu
            }

            if (menuRes != 0) {
                val popup = PopupMenu(view.context, view)
                val mi = IviEpisodeViewMenuItemClickListener(popup, info, this, 1)
                popup.setOnMenuItemClickListener(mi)
                popup.inflate(menuRes)
                popup.show()
                return
            }
        }

        // On a restricted network a toast is shown instead of starting playback.
        if (isNetworkRestricted(view.context))
            Toaster.show(R.string.quality_no_selected)
        else
            viewModel.startPlayback(info)
    }

    /**
     * Returns without playing when the info has no id or no season is selected.
     */
    fun playEpisode(episode: IviEpisode, b: Boolean) {
        val vodInfo = viewModel.vodInfoStateFlow.value as IviVodInfo
        val info = vodInfo.takeIf { it.hasId() } ?: return
        val seasons = viewModel.seasonState.value as IviSeason
        val season = seasons.takeIf { it.number > 0 } ?: return
        val episodes = season.episodes
        val title = season.title()
        val poster = ImageBindings.resolve(IviDetailsModelsHelper.posterOf(info, title))
        val localization = episode.localizations.firstOrNull() as IviLocalization?
        val localizationId = localization?.id ?: -1L
        // The resume value is scaled by 1000, so 90 becomes 90000.
        val position = viewModel.resumePosition(episode.id, localizationId, b) * 1000
        play(IviVodHolder(ContentType.SEASON, title, poster, info, episode, episodes, null, position, 192))
    }

    fun playContent() {
        val vod = viewModel.vodInfoStateFlow.value as IviVodInfo
        val info = vod.takeIf { it.hasId() } ?: return
        val playbackInfo = viewModel.lastPosition.state.value as WatchPosition?

        if (info.isSeries()) {
            // Season and episode come from the last watch position, defaulting to index 0; an
            // index out of range gives null and falls through to playing the whole title.
            val season = info.seasons.getOrNull(playbackInfo?.seasonIndex ?: 0) as IviSeason?
            val episode = season?.episodes?.getOrNull(playbackInfo?.episodeIndex ?: 0) as IviEpisode?
            if (episode != null && season != null) {
                // Runs before playEpisode, which reads the season from seasonState rather than
                // taking it as an argument.
                viewModel.selectSeason(season, false)
                playEpisode(episode, true)
                return
            }
        }

        val poster = ImageBindings.resolve(IviDetailsModelsHelper.posterOf(info, null))
        val localization = info.localizations.firstOrNull() as IviLocalization?
        val localizationId = localization?.id ?: -1L
        val position = viewModel.resumePosition(info.id, localizationId, false) * 1000
        // A missing title becomes an empty string.
        play(IviVodHolder(ContentType.ITEM, info.title ?: "", poster, info, null, null, null, position, 240))
    }

    fun playTrailer(trailer: IviAdditionalData) {
        val vodInfo = viewModel.vodInfoStateFlow.value as IviVodInfo
        val info = vodInfo.takeIf { it.hasId() } ?: return

        val poster = ImageBindings.resolve(IviDetailsModelsHelper.posterOf(info, null))
        // Trailers always start at position 0 and take no resume lookup.
        play(
            IviVodHolder(
                ContentType.TRAILER, trailer.title, poster,
                info, null, null, trailer, 0L, 432
            )
        )
    }

    fun play(toPlaybackInfo: IviVodHolder) {
        // The episode id is used when there is an episode, otherwise the title id.
        var ch = toPlaybackInfo.episode?.id
        if (ch == null) ch = toPlaybackInfo.info.id
        // While the "play" argument is set, only content matching the requested id launches;
        // otherwise playbackJob is replaced by the new launch.
        val p = fragment.arguments?.getBoolean("play") == true && !viewModel.matchesRequested(ch)
        if (!p)
            playbackJob = launchPlayback(toPlaybackInfo)
    }

    // Collects [flow] into the presenter each time [lifecycle] reaches [state].
    fun loadSeasons(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        flow: Flow<*>,
    ): suspend CoroutineScope.() -> Unit = {
        lifecycle.repeatOnLifecycle(state) {
            // repeatOnLifecycle cancels the collection when the lifecycle drops below state and
            // restarts it on return.
            flow.collect(PresenterFlowCollector(this, this@IviDetailsPresenter, 5))
        }
    }

    // Collects [flow] into the presenter each time [lifecycle] reaches [state].
    fun loadTrailers(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        flow: Flow<*>,
    ): suspend CoroutineScope.() -> Unit = {
        lifecycle.repeatOnLifecycle(state) {
            // Same as loadSeasons, differing only in the collector's last argument.
            flow.collect(PresenterFlowCollector(this, this@IviDetailsPresenter, 6))
        }
    }

    private suspend fun playAndClearFlag(holder: IviVodHolder) {
        playbackViewModel.play(holder)
        // delay is cancellable, so if the scope ends during these 300 ms the "play" flag stays
        // set.
        delay(300)
        fragment.arguments?.putBoolean("play", false)
    }

    override fun onActionClick() {}

    /** The episode menu, as the ivi click handlers name it. */
    fun showEpisodeMenu(info: IviEpisode, entry: DownloadEntry?, view: View) = onEpisodeMenuClick(info, entry, view)

    /** Redraws the details (render), as the ivi collectors call it. */
    fun refreshDetails() = render()

    /** Plays the title or its last episode (playContent), as the ivi click handler calls it. */
    fun playVod() = playContent()

    /** A trailer row's click (IviClickHandler modes 0 and 1, the extra content's models): the trailer plays. */
    fun applyIviCategory(trailer: IviAdditionalData) = playTrailer(trailer)

    /** The screen's fragment, whose root view the season click navigates from (IviClickHandler). */
    @JvmField
    val controller: BaseEpoxyFragment = fragment
}

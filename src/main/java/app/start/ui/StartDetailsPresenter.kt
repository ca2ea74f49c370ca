/*
 * Drives a VOD details screen on top of StartDetailsBinder: it asks StartDetailsViewModel to load
 * the title, builds the details list from the view model's current values when bind runs, and
 * starts playback of a trailer, an episode or the whole title. Every playback path ends in
 * launchPlayback, which launches PlaybackViewModel.play in the view lifecycle scope and keeps that
 * coroutine in job. bind does nothing while a request is busy, the title has no id or that job is
 * still active. The fragment's "play" argument turns bind into an immediate playFirstAvailable and
 * makes launchPlayback ask the view model whether autoplay is allowed.
 */
package app.start.ui

import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import app.access.AccessChecks
import app.common.BaseBindingFragment
import app.details.DetailsModelsBuilder
import app.downloads.ui.DownloadEntry
import app.downloads.ui.CompletedDownloadStatus
import app.downloads.ui.DownloadingDownloadStatus
import app.images.ImageUrls
import app.media.Toaster
import app.navigation.StartRouter
import playback.ContentType
import app.presenter.BindingPresenter
import app.presenter.FragmentOwner
import app.presenter.ListPresenter
import app.tabs.TabListener
import app.effects.EffectListener
import app.ui.base.BaseEpoxyFragment
import app.channel.db.CommonUtils
import app.vod.holder.ValteTorHolder
import app.vod.model.TabInfo
import app.details.StartInfoLabels as d_2
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.vod.start.dto.StartContent
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode
import tv.evrodor.kartinatv.vod.start.dto.StartSeason
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

abstract class StartDetailsPresenter(
    fragment: BaseEpoxyFragment,
    @JvmField val playbackViewModel: PlaybackViewModel,
    @JvmField val viewModel: StartDetailsViewModel,
    router: StartRouter?,
) : StartDetailsBinder(fragment, router), TabListener, ListPresenter, FragmentOwner {

    /**
     * Set by each launchPlayback call, and null when no scope was available.
     */
    var job: Job? = null

    /** The list delegate (BaseBindingFragment.resultBus) under the name the details screens use. */
    var presenter: EffectListener?
        get() = resultBus
        set(value) {
            resultBus = value
        }

    /** The screen's binding (BaseBindingFragment.navigator) under the name the details screens use. */
    var viewBinding: ViewBinding?
        get() = navigator
        set(value) {
            navigator = value
        }

    /** The saved playback progress of the title (VodPlayerViewModel.progress), collected as type 5. */
    val contentState
        get() = viewModel.progress

    /** The saved positions by content id (VodPlayerViewModel.positionsState), collected as type 6. */
    val episodesState
        get() = viewModel.positionsState

    /** The view lifecycle's coroutine scope (null while the view is gone), which playback launches in. */
    fun scope() = imageLoader

    /** The host fragment's view lifecycle owner, which the details collectors run in. */
    val viewLifecycleOwner: LifecycleOwner
        get() = fragment.viewLifecycleOwner

    final override fun refresh(force: Boolean) {
        viewModel.loadVodInfo(force)
    }

    final override fun onClear() {
    }

    final override fun onTabSelected(tab: TabInfo) {
        // The tab argument is not read; related items for the current vodInfoState are loaded only
        // when the view model's current tab has the id
        // R.string.player_audio_svod_details_tab_similar.
        val activeTab = viewModel.currentTab()
        if (activeTab != null && activeTab.id == R.string.player_audio_svod_details_tab_similar) {
            viewModel.loadRelated(viewModel.vodInfoState.value)
        }
    }

    final override fun bind() {
        if (CommonUtils.isBusy(viewModel.requestState)) return

        val info = (viewModel.vodInfo.value as ValteTorInfo).takeIf { it.hasId() } ?: return
        val currentJob = job
        if (currentJob != null && currentJob.isActive) return

        val arguments = fragment.arguments

        // While this argument is true, bind starts playback instead of building the list.
        if (arguments != null && arguments.getBoolean("play")) {
            playFirstAvailable()
            return
        }

        // A season with an empty uid counts as none and is passed on as null.
        val contentTabState = (viewModel.season.value as StartSeason).takeIf { it.uid.isNotEmpty() }
        val episodesState = viewModel.relatedItems.value
        val isFavorite = viewModel.favoriteItems.value.any { it.uid == info.uid }
        val isRating = viewModel.rating.isRated.value
        val tabsState = viewModel.tabs.value
        val activeTabInfo = viewModel.selectedTab.value
        // A selected tab with id 0 counts as none, so with tabs [A, B] and no selection the list
        // opens on A; with no tabs at all the tab is null.
        val initialTab = if (activeTabInfo.id != 0) activeTabInfo else null

        val resolvedTab = initialTab ?: tabsState.firstOrNull()

        // bind requires the concrete presenter to be a StartContentPresenter whose binding is a
        // FragmentListContentBinding; otherwise these casts throw ClassCastException.
        val presenter = this as StartContentPresenter
        val list = (presenter.binding as FragmentListContentBinding).list
        // the last argument selects the list content variant of the builder
        CommonUtils.post(
            list,
            DetailsModelsBuilder(
                info,
                presenter,
                isFavorite,
                isRating,
                resolvedTab,
                tabsState,
                contentTabState,
                episodesState,
                2
            )
        )
    }

    final override fun getFragment(): BaseEpoxyFragment {
        return fragment
    }

    /**
     * The details screen's main action plays the title (or its saved episode).
     */
    override fun onActionClick() {
        playFirstAvailable()
    }

    fun playTrailer(content: StartContent) {
        val info = (viewModel.vodInfo.value as ValteTorInfo).takeIf { it.hasId() } ?: return
        val title = content.title
        val previewUrl = ImageUrls.resolve(d_2.G(info, null))
        val holder = ValteTorHolder(
            type = ContentType.TRAILER,
            title = title,
            previewUrl = previewUrl,
            video = info,
            trailer = content
        )

        launchPlayback(holder)
    }

    fun playEpisode(episode: StartEpisode, resume: Boolean) {
        val info = (viewModel.vodInfo.value as ValteTorInfo).takeIf { it.hasId() } ?: return
        val seasonData = (viewModel.season.value as StartSeason).takeIf { it.uid.isNotEmpty() } ?: return
        val episodes = seasonData.items
        // The piece after the first ": " becomes the title, so "Show: Season 2" gives "Season 2"
        // and "Show: A: B" gives "A"; without the separator the whole season title is used.
        val titlePart = seasonData.title.split(": ").getOrNull(1) ?: seasonData.title
        val previewUrl = ImageUrls.resolve(d_2.G(info, titlePart))
        // Duration is divided by 1000 before resumePosition (5400000 becomes 5400) and the
        // returned position is multiplied by 1000 for the holder; a null duration is passed on as
        // null.
        val offset = episode.duration?.div(1000)
        val itemOffset = viewModel.resumePosition(episode.uid, offset, resume)

        val holder = ValteTorHolder(
            type = ContentType.SEASON,
            title = titlePart,
            previewUrl = previewUrl,
            video = info,
            episode = episode,
            episodes = episodes,
            itemOffset = itemOffset * 1000
        )

        launchPlayback(holder)
    }

    fun playFirstAvailable() {
        val info = (viewModel.vodInfo.value as ValteTorInfo).takeIf { it.hasId() } ?: return
        // The saved position picks the season and episode, and without one both indexes are 0. If
        // the seasons list is empty or either index is out of range, the whole title is played as
        // a single ITEM instead.
        val item = viewModel.progress.position.value
        val seasons = info.seasons

        if (seasons.isNotEmpty()) {
            val selectedTabIndex = item?.seasonIndex ?: 0
            val inner = seasons.getOrNull(selectedTabIndex)
            val episodes = inner?.items
            val indexInner = item?.episodeIndex ?: 0
            val episode = episodes?.getOrNull(indexInner) as StartEpisode?

            if (inner != null && episode != null) {
                // playEpisode reads its season from viewModel.season, so the season is selected
                // before it is called.
                viewModel.selectSeason(inner, false)
                playEpisode(episode, resume = true)
                return
            }
        }

        val title = info.title
        val previewUrl = ImageUrls.resolve(d_2.G(info, null))
        // The result of resumePosition is multiplied by 1000, so 90 becomes 90000.
        val totalSeconds = viewModel.resumePosition(info.uid, info.duration, false)
        val itemOffset = totalSeconds * 1000

        val holder = ValteTorHolder(
            type = ContentType.ITEM,
            title = title,
            previewUrl = previewUrl,
            video = info,
            itemOffset = itemOffset
        )

        launchPlayback(holder)
    }

    fun showEpisodeMenu(episode: StartEpisode, downloadItem: DownloadEntry?, view: View) {
        // A menu appears only for an existing download that is not in progress: delete when
        // completed, download otherwise. With no entry, or while downloading, the episode opens
        // directly unless AccessChecks blocks the context, which shows the premium toast instead.
        if (downloadItem != null && downloadItem.state !is DownloadingDownloadStatus) {
            @MenuRes val menuRes = if (downloadItem.state is CompletedDownloadStatus) {
                R.menu.start_content_context_menu_delete
            } else {
                R.menu.start_content_context_menu_download
            }

            PopupMenu(view.context, view).run {
                setOnMenuItemClickListener(EpisodeMenuItemClickListener(this, episode, this@StartDetailsPresenter, 1))
                inflate(menuRes)
                show()
            }
        } else {
            with(view.context) {
                if (AccessChecks.isBlocked(this)) Toaster.show(R.string.premium_required)
                else viewModel.openEpisode(episode)
            }
        }
    }

    fun launchPlayback(holder: ValteTorHolder) {
        // Autoplay is checked against the episode's uid when the holder has an episode, else
        // against the title's uid.
        val targetUid: String = holder.episode?.uid ?: holder.video.uid
        val isAutoPlay = fragment.arguments?.getBoolean("play") ?: false

        if (isAutoPlay && !viewModel.isAutoPlayAllowed(targetUid)) {
            return
        }

        // With no view lifecycle scope the launch is skipped and job becomes null, so bind is no
        // longer held back.
        job = scope()?.launch {
            playbackViewModel.play(holder)
        }
    }
}

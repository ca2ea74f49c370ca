/*
 * Drives a VOD details screen. render turns the view model's info, season, tabs, saved items and
 * progress into list models, or it starts playback at once when the fragment's "play" argument is
 * set. Play and episode clicks lead to playEpisode or playFirstAvailable, which build a
 * RenrovelVodHolder and pass it to startPlayback. startPlayback keeps its launched job in
 * serializerRegistrar, and render does nothing while that job is active. The job clears "play" 300
 * ms after calling play, so a later render builds the list instead of playing again.
 */
package app.renrovel.ui

import android.view.View
import android.widget.PopupMenu
import app.channel.db.CommonUtils
import app.common.BarStateListener
import app.common.BaseBindingFragment
import app.common.ProgressListener
import app.downloads.ui.DownloadEntry
import app.downloads.ui.Downloaded
import app.downloads.ui.NotDownloaded
import app.effects.EffectListener
import app.media.Toaster
import app.renrovel.ui2.RenrovelDetailsFragmentArgs
import app.text.SubtitleFormatter
import app.ui.base.BaseEpoxyFragment
import app.ui.util.ViewUtils
import app.vod.ItemLists
import app.vod.holder.RenrovelVodHolder
import app.vod.model.TabInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import playback.ContentType
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo
import app.channels.ui.ItemClickHandler
import app.favorites.FavoriteClickListener
import app.details.binding
import app.details.tabs
import app.details.related
import app.details.hasActiveProgress
import app.details.viewScope
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel
import app.renrovel.ui.RenrovelSubtitles as NullableSerializers

/**
 * Контроллер воспроизведения и скачивания эпизодов и экранов деталей VOD.
 */
abstract class RenrovelPlaybackController(
    @JvmField val fragment: BaseEpoxyFragment,
    val playbackViewModel: PlaybackViewModel,
    @JvmField
    val viewModel: RenrovelDetailsViewModel,
    private val routePlan: RenrovelDetailsFragmentArgs
) : RenrovelDetailsBinder(fragment, routePlan), EffectListener, BarStateListener, ProgressListener {

    /**
     * Holds the job from the last startPlayback launch. While it is active, render returns early,
     * so the list is not rebuilt and "play" does not start playback a second time.
     */
    private var serializerRegistrar: Job? = null

    /**
     * Reloads the VOD info with the enabled flag passed on, and has the view model collect the
     * repository's favorites for this type.
     */
    final override fun refresh(enabled: Boolean) {
        viewModel.loadVodInfo(enabled)
        viewModel.collectFlow(viewModel.repository.favorites(viewModel.type))
    }

    final override fun onActionClick() {}

    final override fun onStateChanged(tab: TabInfo) {}

    /**
     * Строит список моделей экрана деталей, либо сразу запускает воспроизведение,
     * если фрагмент открыт с флагом "play".
     */
    final override fun render() {
        // Nothing is built while the pages are still loading.
        if (ViewUtils.isLoading(viewModel.pages)) {
            return
        }
        // An info with an empty id counts as not loaded and ends the render.
        val info = (viewModel.vodInfo.value as RenrovelVodInfo).takeIf { it.id.isNotEmpty() } ?: return
        val job = serializerRegistrar
        if (job != null && job.isActive) {
            return
        }
        // With "play" set, the screen skips building and plays straight away; startPlayback later
        // sets the flag back to false.
        if (fragment.arguments?.getBoolean("play") == true) {
            playFirstAvailable()
            return
        }
        // A season with no episodes becomes null and is passed on that way.
        val season = viewModel.seasonItem.value.takeIf { it.episodes.isNotEmpty() }
        val related = viewModel.related.value
        val savedItems = viewModel.savedItems.value
        val originalId = info.originalId
        // The saved-item lookup uses originalId when it is non-blank and id otherwise; for
        // example, a null or blank originalId gives info.id.
        val id = if (originalId == null || originalId.isBlank()) info.id else originalId
        val type: String = routePlan.type
        val containsTitle = ItemLists.contains(id, type, savedItems)
        val hasProgress: Boolean = viewModel.hasActiveProgress.flow.value
        val tabs = viewModel.tabs.value
        // A selected tab with id 0 counts as no choice, so the first tab is used, and tabs.first()
        // throws if the tab list is empty.
        val tab = viewModel.selectedTab.value.takeIf { it.id != 0 } ?: tabs.first()
        // This throws ClassCastException unless the subclass is a RenrovelDetailsFragment2.
        val controller = this as RenrovelDetailsFragment2
        val list = (controller.binding as FragmentListContentBinding).list
        // Builds the models into the list of the fragment's FragmentListContentBinding from the
        // info, saved state, progress, selected tab, all tabs and season.
        ViewUtils.buildModels(list, VodDetailsModelsBuilder(info, controller, containsTitle, hasProgress, tab, tabs, season))
    }

    final override fun getFragment(): BaseEpoxyFragment {
        return fragment
    }

    /**
     * Показывает меню скачанного или скачиваемого эпизода, иначе запускает скачивание.
     */
    fun onDownloadClick(episode: RenrovelEpisode, download: DownloadEntry?, view: View) {
        // A download that exists and is not NotDownloaded opens a popup: the downloaded menu for
        // Downloaded, and playlist_download_menu for any other state.
        if (download != null) {
            val state = download.state
            if (state !is NotDownloaded) {
                val menuRes = if (state is Downloaded) R.menu.playlist_download_menu_downloaded else R.menu.playlist_download_menu
                val popupMenu = PopupMenu(view.context, view)
                // The listener gets the menu, the episode, this controller and mode 1, and it is
                // set before the menu is inflated.
                popupMenu.setOnMenuItemClickListener(RenrovelMenuItemClickListener(popupMenu, episode, this, 1))
                popupMenu.inflate(menuRes)
                popupMenu.show()
                return
            }
        }
        // With no download or a NotDownloaded one, the episode goes to viewModel.trackEpisode,
        // except on tablets, where a toast says the device is not supported.
        if (CommonUtils.isTablet(view.context)) {
            Toaster.showToast(R.string.device_not_support_item)
        } else {
            viewModel.trackEpisode(episode)
        }
    }

    fun playEpisode(episode: RenrovelEpisode, resume: Boolean) {
        // An empty source URL stops the call with a toast before any view-model state is read.
        if (episode.links.source.url.isEmpty()) {
            Toaster.showToast(R.string.media_not_found_title, fragment.context)
            return
        }
        val info = (viewModel.vodInfo.value as RenrovelVodInfo).takeIf { it.id.isNotEmpty() } ?: return
        // Playback needs a loaded season with episodes; without one the call returns and shows
        // nothing.
        val season = viewModel.seasonItem.value.takeIf { it.episodes.isNotEmpty() } ?: return
        val episodes = season.episodes
        val seasonTitle = season.displayTitle()
        // The subtitle joins the parts built from the info and the season's title.
        val subtitle = SubtitleFormatter.join(NullableSerializers.buildSubtitles(info, seasonTitle))
        // The resume value is scaled by 1000 for the holder, so 90 becomes 90000; episode clicks
        // pass resume as false.
        val position = viewModel.getResumePosition(episode.id, episode.duration, resume) * 1000
        val type: String = routePlan.type
        // The season's full episode list goes along with the chosen episode, as
        // ContentType.SEASON.
        startPlayback(RenrovelVodHolder(position, seasonTitle, subtitle, type, episodes, ContentType.SEASON, episode, null, info))
    }

    /**
     * Воспроизводит последний просмотренный эпизод, а если его нет — сам фильм.
     */
    fun playFirstAvailable() {
        val info = (viewModel.vodInfo.value as RenrovelVodInfo).takeIf { it.id.isNotEmpty() } ?: return
        val lastWatched = viewModel.lastWatched.flow.value
        val seasons = info.seasons
        if (seasons.isNotEmpty()) {
            // With no lastWatched, season 0 and episode 0 are tried; an index out of range gives
            // null and falls through to playing the title itself.
            val season = (seasons as List<RenrovelSeason>).getOrNull(lastWatched?.seasonIndex ?: 0)
            if (season != null) {
                val episode = season.episodes.getOrNull(lastWatched?.episodeIndex ?: 0) as RenrovelEpisode?
                if (episode != null) {
                    // The season is loaded before playEpisode, which reads the view model's
                    // seasonItem and returns if that has no episodes.
                    viewModel.loadSeason(season, false)
                    playEpisode(episode, true)
                    return
                }
            }
        }
        val title = info.title.text()
        val subtitle = SubtitleFormatter.join(NullableSerializers.buildSubtitles(info, null))
        // The title plays as ContentType.ITEM with no episode list, from the resume position of
        // info.id with resume false, scaled by 1000.
        val position = viewModel.getResumePosition(info.id, info.duration, false) * 1000
        val type = routePlan.type!!
        startPlayback(RenrovelVodHolder(position, title, subtitle, type, emptyList<Any?>(), ContentType.ITEM, null, null, info))
    }

    /**
     * Запускает воспроизведение и через 300 мс сбрасывает флаг "play" в аргументах фрагмента.
     */
    fun startPlayback(vodHolder: RenrovelVodHolder) {
        // The episode's id names the media when there is an episode, and the title's id otherwise.
        val mediaId = vodHolder.episode?.id ?: vodHolder.info.id
        // While "play" is set, playback starts only for media the view model holds a key for.
        if (fragment.arguments?.getBoolean("play") == true && !viewModel.containsKey(mediaId)) {
            return
        }
        // The job is stored so render can see that it is active; if viewScope() is null, no job is
        // launched and nothing plays.
        serializerRegistrar = viewScope()?.launch {
            playbackViewModel.play(vodHolder)
            // "play" is cleared only after play returns and 300 ms pass, so renders in that window
            // neither rebuild the list nor replay.
            delay(300)
            fragment.arguments?.putBoolean("play", false)
        }
    }

    final override fun onFinish() {}

    /** The episode menu, as the renrovel click handlers name it. */
    fun showEpisodeMenu(episode: RenrovelEpisode, download: DownloadEntry?, view: View) = onDownloadClick(episode, download, view)

    /** The route arguments (the vod type). */
    val title: RenrovelDetailsFragmentArgs get() = routePlan

    /** The details binder created in createView. */
    var binder
        get() = resultBus
        set(value) { resultBus = value }

    // The details card's and episodes' clicks.
    fun onPlayClicked() = playFirstAvailable()

    /**
     * Favorite toggling goes through FavoriteClickListener in mode 3, with null view arguments and
     * position 0.
     */
    fun handleFavoriteClicked(info: RenrovelVodInfo, subscribed: Boolean) =
        FavoriteClickListener(info, subscribed, this, 3).onClick(null, null, null, 0)

    /**
     * Add-to-playlist goes through ItemClickHandler in mode 8, with null view arguments and
     * position 0.
     */
    fun handleAddToPlaylist(info: RenrovelVodInfo) = ItemClickHandler(info, 8, this).onClick(null, null, null, 0)

    fun handleTabClick(index: Int) = viewModel.selectEpisode(index)

    fun onEpisodeClick(episode: RenrovelEpisode) = playEpisode(episode, false)

    /** The header's play click (playFirstAvailable), as the renrovel click handler calls it. */
    fun onHeaderClicked() = playFirstAvailable()

    /**
     * The header's download button: the title's download menu, or the download's start when
     * nothing is downloaded yet (VodActionHandler's renrovel kind 5), anchored on the screen's view
     * since the click hands no view on.
     */
    fun handleDownloadClick(info: RenrovelVodInfo, download: DownloadEntry?) {
        // With no fragment view there is nothing to anchor the menu to, so the click is dropped.
        val anchor = fragment.view ?: return
        app.downloads.ui.VodActionHandler(info, download, this, 5).showPopupMenu(anchor)
    }

    /** An episode's download button: its menu (onDownloadClick), anchored on the screen's view. */
    fun handleEpisodeDownloadClick(episode: RenrovelEpisode, download: DownloadEntry?) {
        // Same as above: without a fragment view the episode's download click is dropped.
        val anchor = fragment.view ?: return
        onDownloadClick(episode, download, anchor)
    }

    /** The season picker's click: the season picker opens (ExpandableTextClickHandler's picker mode). */
    fun handleSeasonPicked(view: View) =
        ExpandableTextClickHandler(this as RenrovelDetailsFragment2, 3).onClick(null, null, view, 0)
}

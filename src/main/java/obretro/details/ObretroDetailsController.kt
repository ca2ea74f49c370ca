/*
 * Drives the details screen for one title. render collects the view model's info, config, season,
 * items, favorite state and tabs and attaches a DetailsModelsBuilder to the list. The play methods
 * turn the same state into an ObretroVodHolder and hand it to launchPlayback, which stores the
 * started coroutine in playbackJob. render draws nothing while loading is in progress, while the
 * info has no id or the config lacks categories and genres, or while that job is still active.
 * When the fragment arguments carry play=true, render starts playback instead of drawing the list.
 */
package obretro.details

import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import app.common.BarStateListener
import app.common.BaseBindingFragment
import app.common.ScreenListener
import app.details.DetailsModelsBuilder
import app.downloads.ui.DownloadCompleted
import app.downloads.ui.DownloadEntry
import app.downloads.ui.DownloadNone
import app.downloads.ui.DownloadState
import app.effects.EffectListener
import app.imageutils.ImageBindings
import app.media.Toaster
import app.obretro.ui.ObretroDetailsFragmentArgs
import app.ui.base.BaseEpoxyFragment
import app.vod.detail.DetailsToggleJob
import app.vod.holder.ObretroVodHolder
import app.vod.model.TabInfo
import app.obretro.mapper.ObretroInfoMapper as BaseBlockLoader
import app.obretro.ui.ObretroDetailsBinder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import network.isOnline
import parcel.ProgressData
import playback.ContentType
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel
import tv.evrodor.kartinatv.R
import app.details.binding
import app.details.viewScope
import app.details.tabs
import app.details.favoriteStatus
import utils.attachController
import utils.isContentLoading

/**
 * Shared logic for a Obretro title's details screen. showContent casts this to
 * ObretroDetailsContentController, so only that subclass can render the list.
 */
abstract class ObretroDetailsController(

    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: ObretroDetailsViewModel,
    args: ObretroDetailsFragmentArgs

) : ObretroDetailsBinder(fragment)
,EffectListener
,BarStateListener
, ScreenListener {

    @JvmField val fragment = fragment
    val playbackViewModel = playbackViewModel
    @JvmField
    val viewModel = viewModel

    // Set by launchPlayback; render returns without drawing while this job is active.
    var playbackJob: Job? = null

    final override fun render() {

        // Отобразить контент

        if (isContentLoading(viewModel.loadingState)) {
            return
        }

        // Info without an id, or config without categories and genres, counts as not ready, and
        // render returns without drawing.
        val vodInfo = (viewModel.vodInfo.value as ObretroVodInfo)
            .takeIf(ObretroVodInfo::hasId) ?: return

        val config = (viewModel.config.value as ObretroConfigData)
            .takeIf(ObretroConfigData::hasCategoriesAndGenres) ?: return

        val job = playbackJob

        if (job != null && job.isActive) {
            return
        }

        val arguments = fragment.arguments

        if (arguments != null) {
            // With play=true, render calls playItem instead of drawing; launchPlayback checks the
            // same flag again before it launches.
            if (arguments.getBoolean("play") == true) {
                playItem()
                return
            }
        }

        // A seasonId of 0 means no season is selected, so the builder receives null.
        val season: ObretroSeason? = (viewModel.season.value as ObretroSeason)
            .takeIf { it.seasonId != 0 }

        val relatedItems: ArrayList<ObretroVodItem> = viewModel.relatedItems.value
        val items: List<ObretroVodItem> = viewModel.items.value as List<ObretroVodItem>

        // True when the title's id matches any entry of viewModel.items; favoriteState is read
        // separately from favoriteStatus.
        val isFavorite = items.any { item: ObretroVodItem ->
            vodInfo.id == item.id
        }

        val favoriteState: Boolean = viewModel.favoriteStatus.state.value
        val tabs: ArrayList<TabInfo> = viewModel.tabs.value

        // A current tab with id 0 counts as unset and falls back to the first tab, or to null when
        // there are no tabs.
        val currentTab: TabInfo? = viewModel.currentTab.value
            .takeIf { it.id != 0 } ?: tabs.firstOrNull()

        // The list lives in the binding of the concrete controller
        val controller = this as ObretroDetailsContentController
        val binding = controller.binding as FragmentListContentBinding

        attachController(binding.list, DetailsModelsBuilder(
              vodInfo,config,controller,isFavorite,favoriteState,currentTab,tabs,season))
    }

    final override fun refresh(isFavorite: Boolean) {
        // Collects the favorites flow on the IO dispatcher in viewModelScope, passing each
        // emission to DetailsToggleJob with the given flag; the collector runs until that scope is
        // cancelled.
        viewModel.favoriteRepository.observe()
            .onEach(DetailsToggleJob(viewModel, isFavorite, null))
            .flowOn(viewModel.dispatchers.io)
            .launchIn(viewModel.viewModelScope)
        // The refresh request is made after the collector is launched.
        viewModel.refreshFavorites()
    }

    final override fun onFinish() {
    }

    final override fun getFragment(): BaseEpoxyFragment {
        return fragment
    }

    final override fun onStateChanged(tabInfo: TabInfo?) {

        // The decision uses the view model's active tab; when there is no active tab, nothing
        // happens.
        val prev: TabInfo? = viewModel.activeTab()

        if (prev != null) {
            val currentSeason: ObretroSeason = viewModel.selectedSeason.value

            // Episodes are reloaded only while the tab with this id is shown
            if (prev.id == 2132017697) {
                viewModel.loadEpisodes(currentSeason)
            }
        }
    }

    // Opens a popup menu for an entry in any state other than DownloadNone: one menu resource for
    // a completed download and another for all other states. With no entry, or with DownloadNone,
    // it falls through to the download branch below.
    fun onDownloadClick(episode: ObretroEpisode, download: DownloadEntry?, view: View) {

        if (download != null) {
            val state: DownloadState = download.state

            if (state !is DownloadNone) {
                val menuRes: Int = if (state is DownloadCompleted) 2131689474 else 2131689473

                val menu = PopupMenu(view.context, view)
                // The listener is given the popup, the episode, this controller and the value 1.
                menu.setOnMenuItemClickListener(EpisodeMenuClickListener(menu, episode, this, 1))
                menu.inflate(menuRes)
                menu.show()
                return
            }
        }

        val context = view.context

        // A toast is shown when isOnline returns true; the download is started only when it
        // returns false.
        if (isOnline(context)) {
            Toaster.show(2132017348)
        } else {
            viewModel.startDownload(episode)
        }
    }

    // For a series, the season index and episode index are taken from the saved progress, each
    // defaulting to 0. For example, progress at season 1 and episode 3 picks seasons[1].items[3].
    // If either index is out of range, or the title is not a series, the whole title is played as
    // a single ITEM.
    fun playItem() {

        val vodInfo = (viewModel.vodInfo.value as ObretroVodInfo)
            .takeIf(ObretroVodInfo::hasId) ?: return

        val config = (viewModel.config.value as ObretroConfigData)
            .takeIf(ObretroConfigData::hasCategoriesAndGenres) ?: return

        val seasonEpisode: ProgressData? = viewModel.progressStatus.state.value

        if (vodInfo.isSeries) {

            val seasonIndex : Int
                    = seasonEpisode?.seasonIndex ?: 0

            val seasonEntry : ObretroSeason?
                    = vodInfo.seasons.getOrNull(seasonIndex) as ObretroSeason?

            val episodes : List<ObretroEpisode>?
                    = seasonEntry?.items as List<ObretroEpisode>?

            val episode : ObretroEpisode?

            if (seasonEntry != null && episodes != null) {

                val index : Int
                        = seasonEpisode?.episodeIndex ?: 0

                episode = episodes.getOrNull(index)

            } else {

                episode = null
            }

            if (seasonEntry != null && episode != null) {

                // playSeasonEpisode reads the season from viewModel.season rather than from
                // seasonEntry, and it returns when that season's id is 0, so this load comes
                // first.
                viewModel.loadSeason(seasonEntry, false)

                playSeasonEpisode(episode, true)
                return
            }
        }

        val contentType : ContentType = ContentType.ITEM

        val title : String = vodInfo.title

        // Passing null leaves out a season title; playSeasonEpisode passes the season's display
        // title here instead.
        val parts : List<String>
                = BaseBlockLoader.buildInfoParts(vodInfo, config, null)

        val subTitle : String?
                = ImageBindings.joinWithSeparator(parts)


        val position : Long

        run {
            var index = vodInfo.id
            // The resume position is scaled by 1000, so 90 becomes 90000; false is passed as the
            // flag that playSeasonEpisode takes from its position argument.
            position = viewModel.getResumePosition(index, vodInfo.duration, false) * 1000
        }

        val holder = ObretroVodHolder(contentType, title, subTitle, vodInfo, null, null, null, position, 240)

        launchPlayback(holder)
    }

    // Builds a SEASON holder that carries the episode together with the whole episode list of the
    // selected season, using the season's display title. It returns without playing when the info,
    // the config or a selected season (id not 0) is missing.
    fun playSeasonEpisode(episode: ObretroEpisode, position: Boolean) {

        val vodInfo = (viewModel.vodInfo.value as ObretroVodInfo)
            .takeIf(ObretroVodInfo::hasId) ?: return

        val config = (viewModel.config.value as ObretroConfigData)
            .takeIf(ObretroConfigData::hasCategoriesAndGenres) ?: return

        val season: ObretroSeason = (viewModel.season.value as ObretroSeason)
            .takeIf { it.seasonId != 0 } ?: return

        val episodes = season.items
        val displayTitle: String = season.displayTitle

        val parts : List<String>
                = BaseBlockLoader.buildInfoParts(vodInfo, config, displayTitle)

        val subTitle: String
                = ImageBindings.joinWithSeparator(parts)

        // The position parameter is forwarded as getResumePosition's flag; playItem passes true,
        // and the result is scaled by 1000.
        val resume = viewModel.getResumePosition(episode.id, episode.duration, position) * 1000

        val contentType: ContentType = ContentType.SEASON

        val item = ObretroVodHolder(contentType, displayTitle, subTitle,
            vodInfo, episode, episodes, null, resume, 192)

        launchPlayback(item)
    }

    fun playTrailer(trailer: String) {

        val vodInfo: ObretroVodInfo = (viewModel.vodInfo.value as ObretroVodInfo)
            .takeIf(ObretroVodInfo::hasId) ?: return

        val config : ObretroConfigData = (viewModel.config.value as ObretroConfigData)
            .takeIf(ObretroConfigData::hasCategoriesAndGenres) ?: return

        // The title comes from a fixed string resource instead of the title's name, and the holder
        // below gets 0 as its position.
        val last : String = fragment.getString(2132017739)

        val parts : List<String>
                = BaseBlockLoader.buildInfoParts(vodInfo, config, null)

        val builder : String
                = ImageBindings.joinWithSeparator(parts)

        val contentType : ContentType = ContentType.TRAILER

        val holder = ObretroVodHolder(contentType, last, builder, vodInfo, null, null, trailer, 0L, 432)

        launchPlayback(holder)
    }

    fun launchPlayback(item: ObretroVodHolder) {

        // The episode's id is used when the holder has an episode, otherwise the title's id.
        val id: String = item.episode?.id ?: item.info.id

        val args = this.fragment.arguments

        // Проверить позицию воспроизведения

        if (args != null && args.getBoolean("play") && !viewModel.hasPosition(id)) {
            // With play=true, playback starts only for an id that already has a stored position;
            // otherwise nothing is launched and playbackJob is left unchanged.
            return
        }

        val scope = viewScope()

        // When viewScope returns null, nothing is launched and playbackJob becomes null, which
        // lets render draw again.
        this.playbackJob = scope?.launch(block = PlaybackLauncher(this, item, null))
    }

    final override fun onActionClick() {
    }

    /** The episode menu, as the obretro click handlers name it. */
    fun showEpisodeMenu(episode: ObretroEpisode, download: DownloadEntry?, view: View) = onDownloadClick(episode, download, view)

    /** Redraws the list (render), as the obretro collectors call it. */
    fun rebuild() = render()

    /** The screen's NavController (BaseBindingFragment.getNavController), as the promo card click opens from it. */
    fun navigationHost(): androidx.navigation.NavController? = navController
}

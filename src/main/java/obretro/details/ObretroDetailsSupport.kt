package obretro.details

import app.details.PositionState
import app.download.VodPlayerViewModel
import app.vod.holder.ObretroVodHolder
import app.vod.model.TabInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel
import kotlin.coroutines.Continuation

/*
 * The names the obretro details screens use for the members that hold them.
 */

/** The concrete details presenter and the episode menu listener. */
typealias ObretroDetailsContentController = ObretroDetailsFragment2
typealias EpisodeMenuClickListener = ActionMenuItemListener

/** The selected tab, read as a flow and as the current value. */
val VodPlayerViewModel.currentTab: StateFlow<TabInfo> get() = selectedItemView
fun VodPlayerViewModel.activeTab() = currentEpisode()

/** The selected season and the saved position. */
@Suppress("UNCHECKED_CAST")
val ObretroDetailsViewModel.selectedSeason: StateFlow<ObretroSeason> get() = season as StateFlow<ObretroSeason>
val VodPlayerViewModel.progressStatus: PositionState get() = PositionState(progress)

/** Starts the download of an episode (the view model's openEpisode builds its metadata). */
fun ObretroDetailsViewModel.startDownload(episode: ObretroEpisode) = openEpisode(episode)

/**
 * Plays the holder; the "play" argument is cleared 300 ms later, so render skips until then. The
 * continuation is the one of the shrunk lambda (unused).
 */
class PlaybackLauncher(
    private val controller: ObretroDetailsController,
    private val item: ObretroVodHolder,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.playbackViewModel.play(item)
        delay(300)
        controller.fragment.arguments?.putBoolean("play", false)
    }
}

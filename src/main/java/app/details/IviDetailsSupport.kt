package app.details

import androidx.lifecycle.LifecycleOwner
import api.models.PlaybackSource
import api.models.Titled
import app.common.BaseBindingFragment
import app.download.VodPlayerViewModel
import app.effects.EffectListener
import app.vod.holder.IviVodHolder
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel
import tv.torrovo.player.PlaybackViewModel

/*
 * The names the ivi details screens use for members that hold them under other names.
 */

/** The presenter's list delegate and binding (BaseBindingFragment.resultBus and navigator). */
var BaseBindingFragment.uiDelegate: EffectListener?
    get() = resultBus
    set(value) { resultBus = value }
var BaseBindingFragment.binding: ViewBinding?
    get() = navigator
    set(value) { navigator = value }

/** The fragment view's lifecycle owner. */
fun BaseBindingFragment.viewLifecycleOwner(): LifecycleOwner = getFragment().viewLifecycleOwner

/** The item now playing. */
val PlaybackViewModel.currentMedia get() = holder

/** The episodes of the playing holder's season. */
val IviVodHolder.season: List<*>? get() = episodes

/** Saves the playing position (VodPlayerViewModel.saveProgress). */
fun VodPlayerViewModel.updateProgress(position: Long, duration: Long, id: String, seasons: List<*>, episodes: List<*>?, episode: Any?) =
    saveProgress(position, duration, id, seasons as List<PlaybackSource>, (episodes ?: emptyList<Titled>()) as List<Titled>, episode as Titled?)

/** The view model's flows under the details screen's names. */
@Suppress("UNCHECKED_CAST")
val IviDetailsViewModel.vodInfoStateFlow: StateFlow<IviVodInfo> get() = vodInfo as StateFlow<IviVodInfo>
val IviDetailsViewModel.progressState: Flow<*> get() = progress
val IviDetailsViewModel.seasonsState: Flow<*> get() = seasonState as Flow<*>
val IviDetailsViewModel.episodesState: Flow<*> get() = positionsState
val IviDetailsViewModel.playEvents: Flow<*> get() = episodeItemsView
val IviDetailsViewModel.messageEvents: Flow<*> get() = selectedItemView
val IviDetailsViewModel.trailerEvents: Flow<*> get() = progressEvent as Flow<*>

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
var BaseBindingFragment.binding: ViewBinding
    get() = navigator!!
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
/** The loaded favourites (items, which loadFavorites and a favourite's click publish): the details redraw, so the button shows them. */
val IviDetailsViewModel.messageEvents: Flow<*> get() = items
val IviDetailsViewModel.trailerEvents: Flow<*> get() = progressEvent as Flow<*>

/** The tab now selected. */
fun VodPlayerViewModel.currentTab() = currentEpisode()

/** The effects that tell whether the screen is still loading (CommonUtils.isBusy). */
val VodPlayerViewModel.loadState get() = effects

/** Favorites, tabs and the selected tab. */
val VodPlayerViewModel.favorites get() = items
/** The related titles: observeRelated collects their load into the queue (VodPlayerViewModel.observeEpisodes). */
val VodPlayerViewModel.related get() = queueView
@Suppress("UNCHECKED_CAST")
val VodPlayerViewModel.tabs: StateFlow<ArrayList<app.vod.model.TabInfo>> get() = episodeItemsView as StateFlow<ArrayList<app.vod.model.TabInfo>>
val VodPlayerViewModel.tabItems get() = selectedItemView
val IviDetailsViewModel.vodInfoFlow get() = vodInfo

/** The saved position of the title, read as lastPosition.state. */
class PositionState(val state: StateFlow<parcel.ProgressData?>)
val VodPlayerViewModel.lastPosition: PositionState get() = PositionState(progress)

fun VodPlayerViewModel.resumePosition(contentId: String, duration: Long?, hasResume: Boolean) =
    getResumePosition(contentId, duration, hasResume)
fun VodPlayerViewModel.selectSeason(season: PlaybackSource, allowCache: Boolean) = loadSeason(season, allowCache)
fun VodPlayerViewModel.matchesRequested(contentId: String) = hasPosition(contentId)

/** The presenter's view scope (BaseBindingFragment.getImageLoader, the view lifecycle's scope). */
fun BaseBindingFragment.viewScope() = imageLoader

/** Attaches the builder to the list (CommonUtils.attachController). */
fun app.channel.db.CommonUtils.Companion.postUpdate(
    list: tv.evrodor.kartinatv.base.view.DimensionRecyclerView,
    builder: (com.airbnb.epoxy.EpoxyController) -> Unit,
) = attachController(list, builder)

/** The download state of an entry. */
val app.downloads.ui.DownloadEntry.status get() = state

/** The concrete ivi details presenter, its menu listener and its flow collector. */
typealias IviDetailsListPresenter = DetailsFragment
typealias IviEpisodeViewMenuItemClickListener = VodMenuItemClickListener
typealias PresenterFlowCollector = IviDetailsUpdater

/** The list delegate under the list screens' name. */
var BaseBindingFragment.delegate: EffectListener?
    get() = resultBus
    set(value) { resultBus = value }

/** The list's top padding after the filter row (ToolbarPresenter.applyTopPadding). */
fun tv.evrodor.databinding.FragmentListContentBinding.applyTopPadding(filtered: Boolean) =
    app.common.ToolbarPresenter.applyTopPadding(this, filtered)

/** The ivi list's item click: the handler of the kind, wrapped as the model's click listener. */
fun IviItemClickListener(item: tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem, fragment: IviListFragment, kind: Int): android.view.View.OnClickListener =
    com.airbnb.epoxy.WrappedEpoxyModelClickListener(VodItemClickHandler(item, fragment, kind))

/** A category event's content the first time it is read (ConsumableEvent.consume). */
fun app.events.ConsumableEvent.getContentIfNotHandled(): Any? = consume()

/** The tab picked at the index (VodPlayerViewModel.selectEpisode). */
fun VodPlayerViewModel.onPositionSelected(index: Int) = selectEpisode(index)

/**
 * The description's expanded state (VodPlayerViewModel.descriptionState, set by the description
 * clicks): the details builders take it as DetailsInfo's `expanded`. The presenters read it as
 * watchInfo.state (ivi), favoriteStatus.state (obretro) and hasActiveProgress.flow (renrovel).
 */
class DescriptionExpanded(val state: StateFlow<Boolean>) {
    val flow: StateFlow<Boolean> get() = state
}
val VodPlayerViewModel.watchInfo get() = DescriptionExpanded(descriptionState)
val VodPlayerViewModel.favoriteStatus get() = DescriptionExpanded(descriptionState)
val VodPlayerViewModel.hasActiveProgress get() = DescriptionExpanded(descriptionState)

/** The related item's id, and a localization's duration (what resumePosition takes as duration). */
val tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem.id: String get() = itemId
val tv.evrodor.kartinatv.vod.ivi.dto.IviLocalization.id: Long get() = duration

package app.renrovel.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import api.models.PlaybackSource
import app.download.sync.PlaybackDownloadManager
import app.downloads.ui.DownloadKeyFactory
import app.vod.model.TabInfo
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.flow.StateFlow
import playback.MediaItem
import tv.evrodor.kartinatv.home.db.Rating
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelTextItem
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel
import tv.torrovo.player.PlaybackViewModel
import app.playback.PlaybackBinder

/*
 * The names the renrovel details builder reads, over the members that hold them.
 */

/** The tab's position and its title (which is also its id). */
val TabInfo.tab: Int get() = position
val TabInfo.titleRes: Int get() = id

/** The saved progress of the title. */
val RenrovelDetailsViewModel.progressData: StateFlow<*> get() = progress

/** Positions of the episodes by id. */
val RenrovelDetailsViewModel.timestampData: StateFlow<Map<String, Long>> get() = positionsState

/** Download entries by key, and the manager that makes the keys. */
@Suppress("UNCHECKED_CAST")
val RenrovelDetailsViewModel.downloadData: StateFlow<Map<String, app.downloads.ui.DownloadEntry?>>
    get() = downloadStatus as StateFlow<Map<String, app.downloads.ui.DownloadEntry?>>
val RenrovelDetailsViewModel.downloadViewModel: PlaybackDownloadManager get() = source
val PlaybackDownloadManager.downloadIdHandler: DownloadKeyFactory get() = urlEvaluator
fun DownloadKeyFactory.getDownloadId(origin: String, containerId: String, playbackUid: String): String =
    buildKey(origin, containerId, playbackUid)

/** The play button's title: which season and episode play next. */
fun RenrovelDetailsViewModel.getPlayAvailability(
    seasons: List<*>,
    item: Any?,
    context: Context,
    seasonTitle: (RenrovelSeason) -> String?,
): String = buildTitle(
    seasons as List<PlaybackSource>,
    item as MediaItem?,
    context,
) { seasonTitle(it as RenrovelSeason).orEmpty() }

/** The item now playing. */
val PlaybackViewModel.playingData: LiveData<*> get() = holder
fun <T> LiveData<T>.d(): T? = value

fun Fragment.Q() = requireActivity()

/** The title's name and the text of a localized item (Russian first). */
val RenrovelVodInfo.name: RenrovelTextItem get() = title
fun RenrovelTextItem.text(): String = ru ?: en ?: uk ?: ""

/** The age rating shown in the details card. */
val RenrovelVodInfo.size: Int? get() = ratingAge

val Rating.imdb: Float? get() = ratingImdb
val Rating.kinopoisk: Float? get() = ratingKp

/** The related tab's models; returns whether the binder added them (loading or error state). */
fun PlaybackBinder.addRelatedModels(controller: EpoxyController, tab: TabInfo): Boolean =
    addTabItem(controller, tab)

/** The renrovel view model's state under the details presenter's names. */
val RenrovelDetailsViewModel.pages get() = effects
@Suppress("UNCHECKED_CAST")
val RenrovelDetailsViewModel.seasonItem: StateFlow<RenrovelSeason> get() = season as StateFlow<RenrovelSeason>
val RenrovelDetailsViewModel.savedItems get() = items
val RenrovelDetailsViewModel.selectedTab get() = selectedItemView
class ProgressFlow(val flow: StateFlow<parcel.ProgressData?>)
val RenrovelDetailsViewModel.lastWatched: ProgressFlow get() = ProgressFlow(progress)
fun RenrovelDetailsViewModel.containsKey(contentId: String) = hasPosition(contentId)

/** The flows the renrovel details screen collects, under its names. */
val RenrovelDetailsViewModel.detailsState: kotlinx.coroutines.flow.Flow<*> get() = season as kotlinx.coroutines.flow.Flow<*>
val RenrovelDetailsViewModel.episodes get() = episodeItemsView

/** The list screens' delegate and binding (BaseBindingFragment.resultBus and navigator). */
var app.common.BaseBindingFragment.delegate: app.effects.EffectListener?
    get() = resultBus
    set(value) { resultBus = value }
var app.common.BaseBindingFragment.viewBinding: androidx.viewbinding.ViewBinding?
    get() = navigator
    set(value) { navigator = value }

/** The screens' effects under the list screen's name. */
val tv.evrodor.kartinatv.tv.viewmodel.TVViewModel.listState get() = effects
val tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel.listState get() = effects

/** The title's alpha over the list (ToolbarPresenter.computeAlpha); the category flag is not used. */
fun app.common.ToolbarPresenter.computeAlpha(binding: tv.evrodor.databinding.FragmentListContentBinding, hasCategory: Boolean) =
    computeAlpha(binding)

/** The check before a download starts: a TV device only gets a toast (Util.isTv, as VodActionHandler checks). */
fun app.channel.db.CommonUtils.Companion.isTablet(context: Context): Boolean = androidx.media3.common.util.Util.isTv(context)

/** The episode's stream link (the play link) and its address. */
val tv.evrodor.kartinatv.base.dto.Links.source: tv.evrodor.kartinatv.base.dto.Link get() = play
val tv.evrodor.kartinatv.base.dto.Link.url: String get() = path ?: ""

/** The title's and the episode's media file (its play link), whose path keys the downloads. */
val RenrovelVodInfo.media: tv.evrodor.kartinatv.base.dto.Links get() = links
val tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode.media: tv.evrodor.kartinatv.base.dto.Links get() = links
val tv.evrodor.kartinatv.base.dto.Links.file: tv.evrodor.kartinatv.base.dto.Link get() = play

/**
 * The title's seasons as the details screen collects them (RenrovelDetailsUpdater's tag 1 takes an
 * ArrayList): a fresh list of the seasons of each loaded info.
 */
val RenrovelDetailsViewModel.seasons: kotlinx.coroutines.flow.Flow<Any?>
    get() = kotlinx.coroutines.flow.flow {
        (vodInfo as StateFlow<*>).collect { info -> emit(ArrayList((info as RenrovelVodInfo).seasons as List<*>)) }
    }

/**
 * The description's expand toggle, as the details builder hands it to the binder: the details
 * screen (the binder's play delegate) toggles the text and keeps the state (ExpandableTextClickHandler mode 0).
 */
fun app.effects.EffectListener?.scrollTo(view: android.view.View) =
    ExpandableTextClickHandler((this as PlaybackBinder).playDelegate as RenrovelDetailsFragment2, 0).handleClick(view)

/** The renrovel title carries no countries (its DTO has none), so the description adds no countries paragraph. */
val RenrovelVodInfo.countries: List<String>? get() = null

/** The season's display title (RenrovelSeason.getDisplayTitle), as the playback controller calls it. */
fun RenrovelSeason.displayTitle(): String = getDisplayTitle()

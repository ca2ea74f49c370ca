package app.details

import api.models.PlaybackSource
import app.common.BaseBindingFragment
import app.ui.card.PickerSeasonModel
import app.ui.card.TileModel
import app.ui.card.VodDetailsTabModel
import app.ui.model.IviContentModel
import app.ui.model.IviEpisodeModel
import app.ui.model.IviSimilarModel
import app.ui.models3.ComponentHolder
import app.ui.models3.SizedModel
import app.vod.model.PosterSize
import app.vod.model.TabInfo
import app.vod.start2.StartContentModel
import app.vod.start2.StartSimilarModel
import app.episode.ObretroContentModel
import app.episode.ObretroSimilarModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem
import tv.evrodor.kartinatv.vod.start.dto.StartContent
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

/*
 * The setters that Epoxy generates on the models (the shrinker inlined them into the builders), as
 * extensions over the models' fields, and the small helpers the details builders name.
 */

/** A model click listener as the generated setters store it. */
@Suppress("UNCHECKED_CAST")
private fun wrap(listener: OnModelClickListener<*, *>) =
    WrappedEpoxyModelClickListener(listener as OnModelClickListener<EpoxyModel<*>, Any>)

/** The tab's position in the tab row and its title, which is also its id. */
val TabInfo.index: Int get() = position
val TabInfo.titleRes: Int get() = id

/** The tab callbacks: the selected index goes to the view model of the owner (DetailsCallbacks modes 1, 3, 5). */
internal typealias DetailsTabCallback = DetailsCallbacks

/** The ivi details tab callback: the selected index goes to the presenter's view model. */
class IndexedTabCallback(private val kind: Int, private val owner: BaseBindingFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        (owner as IviDetailsPresenter).viewModel.selectEpisode(index)
    }
}

fun VodDetailsTabModel.tabSelectedListener(listener: (Int) -> Unit) = apply { tabSelectionCallback = listener }

fun PickerSeasonModel.seasonTitle(value: String?) = apply { title = value }
fun PickerSeasonModel.seasonClickListener(listener: OnModelClickListener<*, *>) = apply { clickListener(listener) }

fun <T : TileModel> T.progress(value: Long) = apply { itemId = value }
fun <T : TileModel> T.showProgress(value: Boolean) = apply { badgeVisible = value }
fun <T : TileModel> T.downloadEntry(value: app.downloads.ui.DownloadEntry?) = apply { state = value }
fun <T : TileModel> T.optionsClickListener(listener: OnModelClickListener<*, *>) = apply { badgeClickListener = wrap(listener) }
fun <T : TileModel> T.episodeClickListener(listener: OnModelClickListener<*, *>) = apply { contentClickListener = wrap(listener) }
fun <T : IviEpisodeModel> T.episode(value: IviEpisode) = apply { video = value }
fun <T : app.vod.start2.EpisodeItemModel> T.episode(value: StartEpisode) = apply { video = value }

fun <T : SizedModel> T.posterSize(value: PosterSize) = apply { size = value }
fun <T : ComponentHolder> T.clickListener(listener: OnModelClickListener<*, *>) = apply { setClickListener(wrap(listener)) }
fun IviSimilarModel.item(value: IviVodItem) = apply { video = value }
fun ObretroSimilarModel.item(value: ObretroVodItem) = apply { video = value }
fun StartSimilarModel.item(value: ValteTorItem) = apply { video = value }
fun IviContentModel.content(value: IviAdditionalData) = apply { video = value }
fun StartContentModel.content(value: StartContent) = apply { video = value }
fun ObretroContentModel.vodInfo(value: ObretroVodInfo) = apply { video = value }

/** The season titles the play button shows, as VodPlayerViewModel.buildTitle takes them. */
object IviTitleSelector {
    val DEFAULT: (PlaybackSource) -> String = { SeasonTitleFormatter(it as IviSeason) }
}

object ObretroSeasonTitles {
    val DEFAULT: (PlaybackSource) -> String = { (it as ObretroSeason).displayTitle }
}

object StartSeasonTitles {
    val DEFAULT: (PlaybackSource) -> String = { app.start.ui.SeasonTitleMapper.seasonTitle(it) as String }
}

/* The view model, presenter and DTO names the details builder reads, over the members that hold them. */

/** The saved progress of the title, read as stateRepository.state. */
class StateView(val state: kotlinx.coroutines.flow.StateFlow<parcel.ProgressData?>)
val app.download.VodPlayerViewModel.stateRepository: StateView get() = StateView(progress)

/** Episode positions by id, read as progressRepository.progress. */
class ProgressView(val progress: kotlinx.coroutines.flow.StateFlow<Map<String, Long>>)
val app.download.VodPlayerViewModel.progressRepository: ProgressView get() = ProgressView(positionsState)

/** Download entries by key, read as downloadRepository.downloads, and the keys' factory. */
class DownloadsView(val downloads: kotlinx.coroutines.flow.StateFlow<Map<String, app.downloads.ui.DownloadEntry?>>)
@Suppress("UNCHECKED_CAST")
val app.download.VodPlayerViewModel.downloadRepository: DownloadsView
    get() = DownloadsView(downloadStatus as kotlinx.coroutines.flow.StateFlow<Map<String, app.downloads.ui.DownloadEntry?>>)
val app.download.VodPlayerViewModel.downloadManager: app.download.sync.PlaybackDownloadManager get() = source
val app.download.sync.PlaybackDownloadManager.keyFactory: app.downloads.ui.DownloadKeyFactory get() = urlEvaluator
fun app.downloads.ui.DownloadKeyFactory.create(origin: String, containerId: String, playbackUid: String): String =
    buildKey(origin, containerId, playbackUid)

/** The play button's title (VodPlayerViewModel.buildTitle). */
fun app.download.VodPlayerViewModel.getPlayTitle(seasons: List<*>, item: Any?, context: android.content.Context, seasonTitle: (PlaybackSource) -> String): String =
    buildTitle(seasons as List<PlaybackSource>, item as playback.MediaItem?, context, seasonTitle)

/** The presenter as the host of its screen, and the screen's context. */
val BaseBindingFragment.host: BaseBindingFragment get() = this
fun BaseBindingFragment.context(): android.content.Context = getFragment().requireContext()

/** The item now playing. */
val tv.torrovo.player.PlaybackViewModel.content get() = holder

/** The obretro details presenter's column count. */
val obretro.details.ObretroDetailsFragment2.spanCount: Int get() = columnCount

/** The DTOs' ratings and images under the builder's names. */
val tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo.rating: String? get() = kpRating
val tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo.secondaryRating: String? get() = imdbRating
val ObretroVodInfo.rating: String? get() = ratingKinopoisk
val ObretroVodInfo.secondaryRating: String? get() = ratingImdb
val ObretroVodInfo.ageRestriction: String? get() = ratingAge
val tv.evrodor.kartinatv.vod.obretro.dto.ObretroImage.landscape: String? get() = fullscreen
val tv.evrodor.kartinatv.vod.obretro.dto.ObretroImage.portrait: String? get() = original
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.horizontalImage get() = horizontal
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.wideImage get() = background
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.verticalImage get() = vertical
fun tv.evrodor.kartinatv.vod.start.dto.StartImage.url(): String? = image1x
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.rating: Float? get() = ratingKp
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.secondaryRating: Float? get() = ratingImdb
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.ageRestriction: String? get() = ratingAge
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.contents get() = content

/** The DTOs' ids and types under the builder's names. */
val IviAdditionalData.type: String? get() = dataType
val IviAdditionalData.id: String? get() = additionalDataId
val StartEpisode.id: String get() = uid
val ValteTorItem.id: String get() = uid
val StartContent.id: String get() = uid

/** The obretro title's genre names (filled from its genre ids, as the digest's slider does). */
@Suppress("UNCHECKED_CAST")
val ObretroVodInfo.tags: ArrayList<String> get() = genre as ArrayList<String>

/** An ivi poster's image address. */
val tv.evrodor.kartinatv.vod.ivi.dto.IviPosterItem.url: String? get() = poster

/** The start details screen's column count (its one presenter, app.start.ui.DetailsFragment, holds it). */
val app.start.ui.StartDetailsPresenter.spanCount: Int get() = (this as app.start.ui.DetailsFragment).spanCount

/**
 * The content id that keys a start download's last slot: the title's own id for a film, the
 * episode's uid for an episode (as StartDetailsViewModel.playEpisode builds the download's ids).
 */
val tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo.contentId: String get() = id
val StartEpisode.contentId: String get() = uid

/** The binder's own tab content (PlaybackBinder.addTabItem: the loading or error row), under the name the details builder calls. */
fun app.playback.PlaybackBinder.handleTab(controller: com.airbnb.epoxy.EpoxyController, tab: TabInfo): Boolean = addTabItem(controller, tab)

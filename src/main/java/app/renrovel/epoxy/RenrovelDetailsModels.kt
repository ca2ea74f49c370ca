package app.renrovel.epoxy

import android.view.View
import app.downloads.ui.DownloadEntry
import app.ui.card.ContentHolder
import app.view.kind.SpanKind
import app.vod.episodes.RenrovelSeriesTouchModel
import app.vod.episodes.VodDetailsModel
import app.vod.model.DetailsInfo
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import parcel.ProgressData

/*
 * The Kotlin model builders that Epoxy generates for the renrovel details models (the shrunk build
 * kept only their calls): each builds the model, lets the block set it and adds it to the controller.
 */

/** Each episode inside a carousel takes a single span. */
val singleSpanOverride: EpoxyModel.SpanSizeOverrideCallback = SpanKind.SECONDARY

/** The renrovel episode model that the generated builder makes. */
typealias EpisodeItemModel_ = RenrovelSeriesTouchModel

inline fun EpoxyController.episodeItem(block: EpisodeItemModel_.() -> Unit) {
    EpisodeItemModel_().apply(block).addTo(this)
}

inline fun EpoxyController.vodDetailsModel(block: VodDetailsModelBuilder.() -> Unit) {
    VodDetailsModelBuilder(VodDetailsModel()).apply(block).model.addTo(this)
}

/** The generated setters of VodDetailsModel under the names the renrovel builder uses. */
class VodDetailsModelBuilder(val model: VodDetailsModel) {
    fun id(id: CharSequence) { model.id(id) }
    fun details(info: DetailsInfo) { model.detailsInfo(info) }
    fun isMultiSeries(value: Boolean) { model.hasEpisodes(value) }
    fun progress(value: Any?) { model.state(value as ProgressData?) }
    fun playAvailabilityMsg(value: String?) { model.playTitle(value) }
    fun showPlayingIcon(value: Boolean) { model.isPlaying(value) }
    fun liveTvPlaying(value: Boolean) { model.showActions(value) }
    fun downloadEntry(value: DownloadEntry?) { model.downloadEntry(value) }
    fun onPlayClick(listener: (View) -> Unit) { model.onPlay = View.OnClickListener(listener) }
    fun onSubscriptionClick(listener: (View) -> Unit) { model.onFavorite = View.OnClickListener(listener) }
    fun onAddToPlaylistsClick(listener: (View) -> Unit) { model.onShare = View.OnClickListener(listener) }
    fun onDownloadClick(listener: (View) -> Unit) { model.onDownload = View.OnClickListener(listener) }
    fun onScrollTo(listener: (View) -> Unit) { model.onToggle = View.OnClickListener(listener) }
    fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback) { model.spanSizeOverride(callback) }
}

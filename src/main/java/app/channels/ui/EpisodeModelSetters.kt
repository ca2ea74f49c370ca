package app.channels.ui

import app.downloads.ui.MediaDownloadSeriesPlayerModel
import app.episode.EpisodeItemModel
import app.ui.card.TileModel
import app.ui.model.IviEpisodeModel
import app.vod.episodes.EpisodeItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import app.downloads.ui.MediaEpisodeDownload
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode

/*
 * The setters that Epoxy's processor would generate for the series players' episode models
 * (SeriesEpisodesBuilder chains them after id(...)): each sets the model's field and returns it.
 */

fun EpoxyModel<*>.video(episode: MediaEpisodeDownload): EpoxyModel<*> {
    (this as MediaDownloadSeriesPlayerModel).video = episode
    return this
}

fun EpoxyModel<*>.video(episode: IviEpisode): EpoxyModel<*> {
    (this as IviEpisodeModel).video = episode
    return this
}

fun EpoxyModel<*>.video(episode: RenrovelEpisode): EpoxyModel<*> {
    (this as EpisodeItem).video = episode
    return this
}

fun EpoxyModel<*>.video(episode: ObretroEpisode): EpoxyModel<*> {
    (this as EpisodeItemModel).video = episode
    return this
}

fun EpoxyModel<*>.video(episode: StartEpisode): EpoxyModel<*> {
    (this as app.vod.start2.EpisodeItemModel).video = episode
    return this
}

/** The series id the downloaded episode belongs to. */
fun EpoxyModel<*>.origin(seriesId: String): EpoxyModel<*> {
    (this as MediaDownloadSeriesPlayerModel).origin = seriesId
    return this
}

/** The renrovel item the episode belongs to (its id). */
fun EpoxyModel<*>.origin(info: RenrovelVodInfo): EpoxyModel<*> {
    (this as EpisodeItem).origin = info.id
    return this
}

/** Marks the episode playing. */
fun EpoxyModel<*>.enabled(selected: Boolean): EpoxyModel<*> {
    (this as TileModel).selected = selected
    return this
}

/** The click on the episode's content. */
fun EpoxyModel<*>.onClick(listener: OnModelClickListener<*, *>): EpoxyModel<*> {
    @Suppress("UNCHECKED_CAST")
    (this as TileModel).contentClickListener =
        WrappedEpoxyModelClickListener(listener as OnModelClickListener<TileModel, Any?>)
    return this
}

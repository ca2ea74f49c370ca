/*
 * Fills an Epoxy controller with download models and is handed to attachController as a function.
 * Kind 0 renders the episodes of the first item for a SeriesDownloadsScreen, adding a header
 * whenever the season number changes; any other kind renders one card per item for a
 * DownloadsListDelegate. An empty item list yields a single empty-text model instead. Each card
 * takes its progress from the host view model's progressState map, its selected flag from the
 * passed set, and three click handlers.
 */
package app.downloads.ui

import app.media.ImageUrls
import app.vod.model.PosterSize
import app.ui.models2.EmptyTextTouchModel
import app.ui.models3.HeaderModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import app.downloads.ui.MediaDownload as SeasonModel
import app.downloads.ui.MediaEpisodeDownload as EpisodeModel
import app.downloads.ui.ItemActionHandler as DownloadSeasonListener
import tv.evrodor.kartinatv.R
import app.common.BaseBindingFragment

class SeriesListModelsBuilder(
    private val items: List<Any?>,
    private val host: BaseBindingFragment,
    private val selectable: Boolean,
    private val downloadedIds: Set<Any?>,
    private val kind: Int,
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        // Kind 0 casts host to SeriesDownloadsScreen, any other value to DownloadsListDelegate; a
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val screen = host as SeriesDownloadsScreen
                if (items.isEmpty()) {
                    val text = screen.getFragment().getString(R.string.empty_list)
                    val model = EmptyTextTouchModel(2)
                    // The empty-state model's id is the localized text itself.
                    model.id(text)
                    model.show()
                    model.title = text
                    model.spanSizeOverride(EpoxyModelIdProvider(screen, 0))
                    controller.add(model)
                } else {
                    // Only the first item is read; any further items produce no models.
                    val season = items.first() as SeasonModel
                    val values = screen.viewModel.progressState.value as Map<*, *>
                    val posterSize: PosterSize = ImageUrls.calculateCardSize(screen.spanCount)
                    val episodes = season.episodes
                    // Null episodes produce no models at all, not even the empty-state text.
                    if (episodes != null) {
                        // Starting at 0 gives the first episode a header unless its season number
                        // is 0. Season numbers 1, 1, 2 give headers before the first and third
                        // episodes; 1, 2, 1 gives season 1 a second header.
                        var previousNumber = 0
                        for (episode in episodes as Iterable<EpisodeModel>) {
                            val number = episode.seasonNumber
                            // A season header starts each new season number
                            if (previousNumber != number) {
                                val header = HeaderModel()
                                // For season number 2 titled Specials the id becomes
                                // download_season_2_Specials.
                                val label = "download_season_" + number + "_"
                                header.id(label + episode.seasonTitle)
                                header.setTitle(episode.seasonTitle)
                                header.spanSizeOverride(SizeCounter(screen.spanCount, 0))
                                controller.add(header)
                            }
                            val model = MediaEpisodeDownloadModel()
                            val id = episode.mediaId
                            model.id("media_episode_download_" + id)
                            model.show()
                            model.itemSize = posterSize
                            model.show()
                            model.container = season
                            model.show()
                            model.item = episode
                            // Progress is keyed by the episode's mediaId; a missing entry becomes
                            // 0, and a non-Long value makes the cast throw.
                            val bytes = values[id] as Long?
                            val longValue: Long = if (bytes != null) bytes else 0L
                            model.show()
                            model.position = longValue
                            model.show()
                            model.editMode = selectable
                            // The screen passes its selection set as downloadedIds, so this
                            // reflects whether the episode's mediaId is in the view model's
                            // selection state.
                            val contains = downloadedIds.contains(id)
                            model.show()
                            model.selected = contains
                            // Handlers differ by their trailing integer: EpisodeClickListener 0
                            // for the card, DownloadSeasonListener 0 for select and 1 for status.
                            val click = EpisodeClickListener(episode, season, screen, 0)
                            model.show()
                            model.onClick = WrappedEpoxyModelClickListener(click)
                            val selectClick = DownloadSeasonListener(episode, screen, 0)
                            model.show()
                            model.onSelectClick = WrappedEpoxyModelClickListener(selectClick)
                            val statusClick = DownloadSeasonListener(episode, screen, 1)
                            model.show()
                            model.onStatusClick = WrappedEpoxyModelClickListener(statusClick)
                            controller.add(model)
                            // Updating after adding lets the next episode compare against this
                            // one's season number.
                            previousNumber = number
                        }
                    }
                }
            }
            else -> {
                val list = host as DownloadsListDelegate
                if (items.isEmpty()) {
                    val text = list.getFragment().getString(R.string.empty_list)
                    val model = EmptyTextTouchModel(2)
                    model.id(text)
                    model.show()
                    model.title = text
                    model.spanSizeOverride(EpoxyModelIdProvider(list, 1))
                    controller.add(model)
                } else {
                    // The progress map and poster size are read once for the whole list; the value
                    // must be a Map or the cast throws.
                    val values = list.viewModel.progressState.value as Map<*, *>
                    val posterSize: PosterSize = ImageUrls.calculateCardSize(list.spanCount)
                    for (download in items) {
                        val season = download as SeasonModel
                        val model = MediaDownloadModel()
                        model.id("media_download_" + season.mediaId)
                        model.show()
                        model.itemSize = posterSize
                        model.show()
                        model.item = season
                        val bytes = values[season.mediaId] as Long?
                        val longValue: Long = if (bytes != null) bytes else 0L
                        model.show()
                        model.position = longValue
                        model.show()
                        model.editMode = selectable
                        // Selection is checked against containerMediaId while progress and the
                        // model id use mediaId, so the selection set must hold container ids here.
                        val contains = downloadedIds.contains(season.containerMediaId)
                        model.show()
                        model.selected = contains
                        // VodItemHandler 0, 1 and 2 serve the card click, the select click and the
                        // status click.
                        val click = VodItemHandler(season, list, 0)
                        model.show()
                        model.onClick = WrappedEpoxyModelClickListener(click)
                        val selectClick = VodItemHandler(season, list, 1)
                        model.show()
                        model.onSelectClick = WrappedEpoxyModelClickListener(selectClick)
                        val statusClick = VodItemHandler(season, list, 2)
                        model.show()
                        model.onStatusClick = WrappedEpoxyModelClickListener(statusClick)
                        controller.add(model)
                    }
                }
            }
        }
    }
}

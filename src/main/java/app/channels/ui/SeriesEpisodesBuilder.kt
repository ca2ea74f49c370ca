/*
 * Fills an Epoxy controller with the series player's episode rows. kind picks the presenter and
 * holder types: 0 is downloads, 1 is ivi, 2 is Renrovel, 3 is Obretro, and any other value is
 * VodPlaybackPresenter with ValteTorHolder. For SEASON content each branch adds the info model,
 * then one row per episode with only the selected one enabled, and finally calls restoreState with
 * the selected episode and list. Any other content type gets only the empty-playlist model.
 */
package app.channels.ui

import app.downloads.ui.ListSizeCounter
import app.downloads.ui.MediaDownloadSeriesPlayerModel_
import app.downloads.ui.SizeCounter
import app.delegate.ViewHelper
import app.episode.ObretroSeriesTouchPlayerModel_
import app.media.util.Dispatcher
import app.ui.model.IviSeriesTouchPlayerModel_
import app.vod.episodes.RenrovelSeriesTouchPlayerModel_
import app.vod.holder.IviVodHolder
import app.vod.holder.MediaDownloadVodHolder
import app.vod.holder.RenrovelVodHolder
import app.vod.holder.ObretroVodHolder
import app.vod.holder.ValteTorHolder
import app.vod.model.InfoCard
import app.vod.start.StartSeriesTouchPlayerModel_
import com.airbnb.epoxy.EpoxyController
import app.downloads.ui.MediaEpisodeDownload
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode
import playback.ContentType

/**
 * kind must match the presenter's runtime class and its holder type. A mismatch throws a
 * ClassCastException when invoke runs, not at construction.
 */
internal class SeriesEpisodesBuilder(
    private val presenter: SeriesPlayerDelegate,
    private val viewData: InfoCard,
    private val kind: Int
) : (EpoxyController) -> Unit {

    /**
     * Every branch rereads requireData for each field, so all values come from the holder current
     * at build time.
     */
    override fun invoke(controller: EpoxyController) {
        when (kind) {
            0 -> {
                val playerPresenter = presenter as DownloadsPlayerPresenter
                if ((playerPresenter.requireData() as MediaDownloadVodHolder).vodType == ContentType.SEASON) {
                    playerPresenter.buildInfoModel(controller, viewData)

                    val selectedEpisode = (playerPresenter.requireData() as MediaDownloadVodHolder).episode
                    val seriesId = (playerPresenter.requireData() as MediaDownloadVodHolder).info.mediaId
                    // The cast is unchecked, so a list of another element type fails only when an
                    // element is read in the loop.
                    val episodes = (playerPresenter.requireData() as MediaDownloadVodHolder).episodes as List<MediaEpisodeDownload>

                    // Row ids embed the episode key, so each row keeps its identity across
                    // rebuilds; mediaId 42 gives "download_series_item_42_player". With no
                    // selected episode, no row is enabled.
                    for (episode in episodes) {
                        controller.add(
                            MediaDownloadSeriesPlayerModel_()
                                .id("download_series_item_${episode.mediaId}_player")
                                .video(episode)
                                .origin(seriesId)
                                .enabled(episode.mediaId == selectedEpisode?.mediaId)
                                .onClick(ItemClickHandler(episode, 0, playerPresenter))
                                .spanSizeOverride(ListSizeCounter(episodes))
                        )
                    }

                    val holder = playerPresenter.requireData() as MediaDownloadVodHolder
                    // Runs after all rows are added, with the selected episode and the full list.
                    playerPresenter.restoreState(true, holder.episode, holder.episodes)
                } else {
                    SeriesPlayerDelegate.addEmptyPlaylistModel(controller)
                }
            }

            1 -> {
                val playerPresenter = presenter as IviPlayerPresenter
                // Reached from IviPlayerPresenter.bindRecycler, which builds with kind 1.
                if ((playerPresenter.requireData() as IviVodHolder).vodType == ContentType.SEASON) {
                    playerPresenter.buildInfoModel(controller, viewData)

                    val selectedEpisode = (playerPresenter.requireData() as IviVodHolder).episode
                    val episodes = (playerPresenter.requireData() as IviVodHolder).episodes as List<IviEpisode>
                    // The span count is computed once from the number of episodes and shared by
                    // every row.
                    val spanCount = ViewHelper.getSpanCount(episodes.size)

                    for (episode in episodes) {
                        // An episode id of 7 gives "ivi_series_item_7_player". The click handler
                        // gets the episode, the index 1 and the presenter.
                        controller.add(
                            IviSeriesTouchPlayerModel_()
                                .id("ivi_series_item_${episode.id}_player")
                                .video(episode)
                                .enabled(episode.id == selectedEpisode?.id)
                                .onClick(ItemClickHandler(episode, 1, playerPresenter))
                                .spanSizeOverride(SizeCounter(spanCount, 0xE))
                        )
                    }

                    val holder = playerPresenter.requireData() as IviVodHolder
                    playerPresenter.restoreState(true, holder.episode, holder.episodes)
                } else {
                    SeriesPlayerDelegate.addEmptyPlaylistModel(controller)
                }
            }

            2 -> {
                // Clicks here go through Dispatcher with index 1 and the presenter, not through
                // ItemClickHandler, and no episode is passed.
                val playerPresenter = presenter as RenrovelPlaybackPresenter
                if ((playerPresenter.requireData() as RenrovelVodHolder).vodType == ContentType.SEASON) {
                    playerPresenter.buildInfoModel(controller, viewData)

                    val selectedEpisode = (playerPresenter.requireData() as RenrovelVodHolder).episode
                    val info = (playerPresenter.requireData() as RenrovelVodHolder).info
                    val episodes = (playerPresenter.requireData() as RenrovelVodHolder).episodes as List<RenrovelEpisode>
                    val spanCount = ViewHelper.getSpanCount(episodes.size)

                    for (episode in episodes) {
                        // Each row also gets the holder's info as its origin, besides the episode
                        // itself.
                        controller.add(
                            RenrovelSeriesTouchPlayerModel_()
                                .id("renrovel_series_item_${episode.id}_player")
                                .video(episode)
                                .origin(info)
                                .enabled(episode.id == selectedEpisode?.id)
                                .onClick(Dispatcher(1, playerPresenter))
                                .spanSizeOverride(SizeCounter(spanCount, 0x13))
                        )
                    }

                    val holder = playerPresenter.requireData() as RenrovelVodHolder
                    playerPresenter.restoreState(true, holder.episode, holder.episodes)
                } else {
                    SeriesPlayerDelegate.addEmptyPlaylistModel(controller)
                }
            }

            3 -> {
                // Same row layout as the ivi branch, with Dispatcher index 2 for clicks.
                val playerPresenter = presenter as ObretroPlaybackPresenter
                if ((playerPresenter.requireData() as ObretroVodHolder).vodType == ContentType.SEASON) {
                    playerPresenter.buildInfoModel(controller, viewData)

                    val selectedEpisode = (playerPresenter.requireData() as ObretroVodHolder).episode
                    val episodes = (playerPresenter.requireData() as ObretroVodHolder).episodes as List<ObretroEpisode>
                    val spanCount = ViewHelper.getSpanCount(episodes.size)

                    for (episode in episodes) {
                        controller.add(
                            ObretroSeriesTouchPlayerModel_()
                                .id("obretro_series_item_${episode.id}_player")
                                .video(episode)
                                .enabled(episode.id == selectedEpisode?.id)
                                .onClick(Dispatcher(2, playerPresenter))
                                .spanSizeOverride(SizeCounter(spanCount, 0x18))
                        )
                    }

                    val holder = playerPresenter.requireData() as ObretroVodHolder
                    playerPresenter.restoreState(true, holder.episode, holder.episodes)
                } else {
                    SeriesPlayerDelegate.addEmptyPlaylistModel(controller)
                }
            }

            else -> {
                // The fallback branch for every other kind value. Episodes are keyed and compared
                // by uid, not id.
                val playerPresenter = presenter as VodPlaybackPresenter
                if ((playerPresenter.requireData() as ValteTorHolder).vodType == ContentType.SEASON) {
                    playerPresenter.buildInfoModel(controller, viewData)

                    val selectedEpisode = (playerPresenter.requireData() as ValteTorHolder).episode
                    val episodes = (playerPresenter.requireData() as ValteTorHolder).episodes as List<StartEpisode>
                    val spanCount = ViewHelper.getSpanCount(episodes.size)

                    for (episode in episodes) {
                        // A uid of "a1" gives "start_series_item_a1_player". Clicks go through
                        // Dispatcher with index 3.
                        controller.add(
                            StartSeriesTouchPlayerModel_()
                                .id("start_series_item_${episode.uid}_player")
                                .video(episode)
                                .enabled(episode.uid == selectedEpisode?.uid)
                                .onClick(Dispatcher(3, playerPresenter))
                                .spanSizeOverride(SizeCounter(spanCount, 0x1D))
                        )
                    }

                    val holder = playerPresenter.requireData() as ValteTorHolder
                    playerPresenter.restoreState(true, holder.episode, holder.episodes)
                } else {
                    SeriesPlayerDelegate.addEmptyPlaylistModel(controller)
                }
            }
        }
    }
}

/*
 * Turns one snapshot of a renrovel title into epoxy models each time an EpoxyController runs it.
 * invoke first reads the view model's current progress, vodInfo and download values. It then adds
 * a vodDetailsModel whose DetailsInfo carries poster, texts, ratings and a description with
 * country and genre lines styled by spans. When tabInfo is present, it adds the tab strip and,
 * depending on info.titleRes, either a season's picker and episodes or the binder's related
 * models. Each click handler calls a fragment method, and full-width models take spanCount
 * columns.
 */
package app.renrovel.ui

import android.content.res.Configuration
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.context.AppContext
import app.vod.model.DetailsInfo
import app.vod.model.TabInfo
import app.media.ImageUrls
import app.renrovel.epoxy.EpisodeItemModel_
import app.renrovel.epoxy.episodeItem
import app.renrovel.epoxy.vodDetailsModel
import app.vod.holder.VodHolder
import app.ui.carousel.carousel
import app.renrovel.epoxy.singleSpanOverride as SingleSpanOverride
import app.vod.epoxy.pickerSeason
import app.vod.epoxy.vodTabs
import app.vod.format.details
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.vod.delegate.ui.DetailsTouchUIDelegate
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo

/**
 * Builds the epoxy models of one renrovel details screen: the header, then, when tabInfo is set,
 * the tab strip and the content of the selected tab. The constructor values are a snapshot.
 * Progress, downloads and timestamps are read from the view model each time invoke runs.
 */
class VodDetailsModelsBuilder(
    private val vodInfo: RenrovelVodInfo,
    private val fragment: RenrovelDetailsFragment2,
    private val subscribed: Boolean,
    private val watched: Boolean,
    private val tabInfo: TabInfo?,
    private val tabItems: ArrayList<*>,
    private val season: RenrovelSeason?
) : Function1<EpoxyController, Unit> {
    /**
     * Each call reads view-model values at that moment, so running invoke again after a flow emits
     * picks up new progress or downloads even though the constructor fields stay fixed.
     */
    override fun invoke(p1: EpoxyController) {
        val f = fragment
        val progress = f.viewModel.progressData.value
        val pvm = f.viewModel
        // The cast fails if vodInfo holds anything other than a RenrovelVodInfo. Its seasons, not
        // those of the constructor vodInfo, feed the play availability message.
        val currentInfo = pvm.vodInfo.value as RenrovelVodInfo

        val playAvailMsg = pvm.getPlayAvailability(
            currentInfo.seasons, f.playbackViewModel.playingData.d(),
            f.fragment.Q(),
            SeasonTitleMapper
        )

        // showPlayingIcon receives true only when playingData.d() returns a VodHolder.
        val isVod = f.playbackViewModel.playingData.d() is VodHolder

        val currTitle = f.title
        val type = currTitle.type
        val vi = vodInfo
        // Looks up the entry keyed by the download id for this title's type, id and media file
        // path. The header gets it, and its download click receives the same entry.
        val actEntry = pvm.downloadData.value[
            pvm.downloadViewModel.downloadIdHandler.getDownloadId(type, vi.id, vi.media.file.path)
        ]

        p1.vodDetailsModel {
            id(vi.id)

            val detailsInfo = AppContext.resources().run {
                DetailsInfo(
                    // Tablets in landscape show the wide poster
                    if (getBoolean(2131034118)) {
                        // Only a set flag with a non-portrait orientation picks horizontal(). Set
                        // and landscape gives horizontal, set and portrait gives vertical, and
                        // unset gives vertical in any orientation.
                        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            vi.posters.vertical()
                        } else {
                            vi.posters.horizontal()
                        }
                    } else {
                        vi.posters.vertical()
                    }, vi.name.text(), vi.description.text(), subscribed, watched,
                    ImageUrls.calculateScreenSize(false), vi.details(null), vi.rating.imdb?.takeIf { it > 0 }
                        ?.toString(),
                    vi.rating.kinopoisk?.takeIf { it > 0 }
                        ?.toString(), vi.size?.takeIf { it > 0 }?.toString(), run {
                        // The description text goes through K.c_2.a with 63, and the countries and
                        // genres paragraphs are appended after it.
                        val spannedDescription = SpannableStringBuilder(K.c_2.a(vi.description.text(), 63))
                        // Reused for both label lines and cleared after each, so the genre line
                        // does not start with the country text.
                        val includeStyles = StringBuilder()
                        val countries = vi.countries
                        if (!countries.isNullOrEmpty()) {
                            spannedDescription.append("\n\n")
                            // After the blank line is appended, lastIndex points at the second
                            // newline. A 3-character description becomes length 5, so spanStart is
                            // 4 and the styled range covers that newline and the country line.
                            val spanStart = spannedDescription.lastIndex
                            includeStyles.append(getString(2132017335)).append(' ')
                            // Joins with commas except after the last item, e.g. A, B and C give
                            // "A, B, C".
                            for ((index, country) in countries.withIndex()) {
                                includeStyles.append(country)
                                if (index < countries.lastIndex) {
                                    includeStyles.append(", ")
                                }
                            }
                            spannedDescription.append(includeStyles)
                            // Exclusive-exclusive spans do not grow when the genre paragraph is
                            // appended later, so each paragraph keeps its own grey range.
                            spannedDescription.setSpan(
                                ForegroundColorSpan(Color.parseColor("#9B9D9F"))
                                , spanStart
                                , spannedDescription.length
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // A size of 12 with dip set to true is in density-independent pixels.
                            spannedDescription.setSpan(
                                AbsoluteSizeSpan(12, true)
                                , spanStart
                                , spannedDescription.length
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            includeStyles.clear()
                        }
                        val genres = vi.genres
                        if (!genres.isNullOrEmpty()) {
                            spannedDescription.append("\n\n")
                            // Same offset rule as the country line, measured after the country
                            // paragraph when that paragraph is present.
                            val spanStart = spannedDescription.lastIndex
                            includeStyles.append(getString(2132017232)).append(' ')
                            for ((index, genre) in genres.withIndex()) {
                                includeStyles.append(genre)
                                if (index < genres.lastIndex) {
                                    includeStyles.append(", ")
                                }
                            }
                            spannedDescription.append(includeStyles)
                            spannedDescription.setSpan(
                                ForegroundColorSpan(Color.parseColor("#9B9D9F"))
                                , spanStart
                                , spannedDescription.length
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannedDescription.setSpan(
                                AbsoluteSizeSpan(12, true)
                                , spanStart
                                , spannedDescription.length
                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            includeStyles.clear()
                        }
                        spannedDescription
                    }, type
                )
            }
            details(detailsInfo)

            // Uses the constructor vodInfo, so multi-series state follows the snapshot while
            // availability uses the current value.
            isMultiSeries(vi.seasons.isNotEmpty())
            progress(progress)

            playAvailabilityMsg(playAvailMsg)

            showPlayingIcon(isVod)

            liveTvPlaying(true)

            downloadEntry(actEntry)

            onPlayClick { _ ->
                f.onPlayClicked()
            }

            // subscribed is the value captured when this builder was made; it is not re-read on
            // click.
            onSubscriptionClick { _ ->
                f.handleFavoriteClicked(vi, subscribed)
            }

            onAddToPlaylistsClick { _ ->
                f.handleAddToPlaylist(vi)
            }

            // actEntry comes from this call's lookup, so a later download change reaches the click
            // only after invoke runs again.
            onDownloadClick { _ ->
                f.handleDownloadClick(vi, actEntry)
            }

            onScrollTo { it ->
                f.binder.scrollTo(it)
            }

            // The header spans all spanCount columns, e.g. 3 of 3 on a phone, so it takes a full
            // row.
            val spanCount = f.spanCount
            spanSizeOverride { _, _, _ ->
                spanCount
            }
        }

        val spanCount = f.spanCount
        // With tabInfo null, only the header is added.
        tabInfo?.also { info ->
            val tabId = "renrovel_${vi.id}"
            p1.vodTabs {
                id("vod_details_tab_$tabId")
                items(tabItems)
                tab(info.tab)

                onTabClick { r ->
                    f.handleTabClick(r)
                }

                spanSizeOverride { _, _, _ ->
                    spanCount
                }
            }

            // Only these two titleRes values add models below the tabs; any other value leaves
            // just the header and tabs.
            when (info.titleRes) {
                2132017697 -> {
                    // With no selected season, nothing is added under the tabs.
                    season?.also { tmpSeasonName ->
                        val episodeType = f.title.type
                        // Timestamps and downloads are read once here and shared by every episode
                        // model below.
                        val timestampData = pvm.timestampData.value
                        val downloadData = pvm.downloadData.value
                        val downloadIdHandler = pvm.downloadViewModel.downloadIdHandler

                        val name = tmpSeasonName.title()
                        // The pseudo-season of standalone episodes gets no season picker
                        if (name != "Отд. эпизоды") {
                            p1.pickerSeason {
                                // The picker id includes the season title, so a different season
                                // gives a new model id.
                                id("picker_season_renrovel_$name")
                                season(name)

                                onSeasonPicked { n ->
                                    f.handleSeasonPicked(n)
                                }

                                spanSizeOverride { _, _, _ ->
                                    spanCount
                                }
                            }
                        }
                        (tmpSeasonName.episodes as List<RenrovelEpisode>?)?.also {
                            // Tablets in landscape show the episodes in a horizontal carousel
                            if (AppContext.resources().getBoolean(2131034118)
                                && AppContext.resources()
                                    .configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                            ) {
                                // A list's hashCode depends on its elements, so a carousel whose
                                // episode list changes gets a new id.
                                p1.carousel {
                                    id("renrovel_series_season_${it.hashCode()}")
                                    models(it.map { inputEp ->
                                        val entry = downloadData[downloadIdHandler.getDownloadId(
                                            episodeType, vi.id, inputEp.media.file.path
                                        )]

                                        EpisodeItemModel_().apply {
                                            // Carousel items use the bare episode id, while the
                                            // row branch prefixes renrovel_series_item_, so the
                                            // two layouts never share ids.
                                            id(inputEp.id)

                                            episode(inputEp)

                                            contentType(episodeType)
                                            // Episodes with no stored timestamp get 0.
                                            watchedTimestamp(timestampData.getOrDefault(inputEp.id, 0L))
                                            paywallLocked(true)

                                            downloadEntry(entry)

                                            onDownloadClick { _, _, _, _ ->
                                                f.handleEpisodeDownloadClick(inputEp, entry)
                                            }

                                            onClick { _, _, _, _ ->
                                                f.onEpisodeClick(inputEp)
                                            }

                                            // Inside the carousel, each item uses
                                            // SingleSpanOverride instead of the full-row spanCount
                                            // used by the list rows.
                                            spanSizeOverride(SingleSpanOverride)
                                        }
                                    })
                                }
                            } else {
                                // Otherwise every episode becomes its own row in the grid.
                                it.forEach { inputEp ->
                                    val entry = downloadData[downloadIdHandler.getDownloadId(
                                        episodeType, vi.id, inputEp.media.file.path
                                    )]

                                    p1.episodeItem {
                                        id("renrovel_series_item_${inputEp.id}")

                                        episode(inputEp)

                                        contentType(episodeType)
                                        watchedTimestamp(timestampData.getOrDefault(inputEp.id, 0L))
                                        paywallLocked(true)

                                        downloadEntry(entry)

                                        onDownloadClick { _, _, _, _ ->
                                            f.handleEpisodeDownloadClick(inputEp, entry)
                                        }

                                        onClick { _, _, _, _ ->
                                            f.onEpisodeClick(inputEp)
                                        }

                                        // Each row spans spanCount columns, giving one episode per
                                        // grid row.
                                        spanSizeOverride { _, _, _ ->
                                            spanCount
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                2132017677 -> {
                    // When addRelatedModels returns false, preloadThumbs is called with spanCount
                    // and 1.5f instead.
                    if (!(f.binder as DetailsTouchUIDelegate).addRelatedModels(p1, info)) {
                        ImageUrls.preloadThumbs(spanCount, 1.5f)
                    }
                }
            }
        }
    }

}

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
import androidx.core.text.HtmlCompat
import app.channels.ui.ItemClickHandler
import app.downloads.ui.VodActionHandler
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import api.models.PlaybackSource
import playback.MediaItem
import app.downloads.ui.DownloadEntry
import app.vod.episodes.RenrovelSeriesTouchModel
import app.vod.episodes.VodDetailsModel
import app.ui.card.PickerSeasonModel
import app.ui.card.VodDetailsTabModel
import app.carousel.HorizontalCarouselModel
import app.favorites.FavoriteClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import app.vod.holder.VodHolder
import app.view.kind.SpanKind
import com.airbnb.epoxy.EpoxyController as v_2
import app.playback.PlaybackBinder as DetailsTouchUIDelegate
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
) : Function1<v_2, Unit> {
    /**
     * Models are added to p1 in display order: header, tabs, season picker, then episodes or
     * related items. Every model except items inside the carousel spans the full spanCount.
     */
    override fun invoke(p1: v_2) {
        val f = fragment
        val progress = f.viewModel.progress.value
        val pvm = f.viewModel
        val currentInfo = pvm.vodInfo.value as RenrovelVodInfo

        // SeasonTitleMapper supplies each season's title to the availability message.
        val playAvailMsg = pvm.buildTitle(
            currentInfo.seasons as List<PlaybackSource>, f.playbackViewModel.holder.value as MediaItem?,
            f.fragment.requireActivity(),
            SeasonTitleMapper
        )

        val isVod = f.playbackViewModel.holder.value is VodHolder

        val currTitle = f.viewModel
        val type = currTitle.type
        val vi = vodInfo
        // Download entries are keyed by content type, title id and media file path, so the same id
        // with another path looks up a different entry.
        val actEntry = (pvm.downloadStatus.value as Map<*, *>)[
            pvm.downloadManager.urlEvaluator.buildKey(type, vi.id, vi.media.file.path)
        ] as DownloadEntry?

        VodDetailsModel().apply {
            id(vi.id)

            val detailsInfo = AppContext.resources.run {
                // A rating or size of zero or less is passed as null, the same as a missing value,
                // so the header never receives "0".
                DetailsInfo(
                    // Tablets in landscape show the wide poster
                    if (getBoolean(2131034118)) {
                        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            vi.posters.vertical()
                        } else {
                            vi.posters.horizontal()
                        }
                    } else {
                        vi.posters.vertical()
                    }, vi.name.text(), vi.description.text(), subscribed, watched,
                    ImageUrls.calculateScreenSize(false), vi.details(null), vi.rating.ratingKp?.takeIf { it > 0 }
                        ?.toString(),
                    vi.rating.ratingImdb?.takeIf { it > 0 }
                        ?.toString(), vi.ratingAge?.takeIf { it > 0 }?.toString(), run {
                        // Countries and genres are appended after the description as separate
                        // paragraphs, each drawn in grey 12dp text.
                        val spannedDescription = SpannableStringBuilder(HtmlCompat.fromHtml(vi.description.text(), 63))
                        // includeStyles is shared by both paragraphs and cleared after each one.
                        // Without the clear, the genre line would repeat the country line.
                        val includeStyles = StringBuilder()
                        val countries = vi.countries
                        if (!countries.isNullOrEmpty()) {
                            spannedDescription.append("\n\n")
                            // The span starts at the last appended newline, so the styling also
                            // covers the line break before the label.
                            val spanStart = spannedDescription.lastIndex
                            includeStyles.append(getString(2132017335)).append(' ')
                            // A separator goes only between items. ["A", "B", "C"] gives "<label>
                            // A, B, C" with no trailing comma.
                            for ((index, country) in countries.withIndex()) {
                                includeStyles.append(country)
                                if (index < countries.lastIndex) {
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
                            // The second argument makes 12 a dip value, so the text scales with
                            // screen density.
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
            info = detailsInfo

            // A title is multi-series only when it has at least one season.
            compilation = vi.seasons.isNotEmpty()
            progressData = progress

            playTitle = playAvailMsg

            vodStarted = isVod

            downloadAvailable = true

            download = actEntry

            setOnPlay(ExpandableTextClickHandler(f, 1))

            setOnFavorite(FavoriteClickListener(vi, subscribed, f, 3))

            setOnShare(ItemClickHandler(vi, 8, f))

            setOnDownload(VodActionHandler(vi, actEntry, f, 5))

            setOnToggle(ExpandableTextClickHandler(f, 0))

            // The header spans every column, so it always fills a whole row.
            val spanCount = f.spanCount
            spanSizeOverride { _, _, _ ->
                spanCount
            }
        }.addTo(p1)

        val spanCount = f.spanCount
        tabInfo?.also { info ->
            val tabId = "renrovel_${vi.id}"
            VodDetailsTabModel().apply {
                id("vod_details_tab_$tabId")
                tabs = tabItems
                selectedTab = info.position

                tabSelectionCallback = { r ->
                    f.viewModel.selectEpisode(r)
                }

                spanSizeOverride { _, _, _ ->
                    spanCount
                }
            }.addTo(p1)

            // titleRes decides what follows the tabs. Any other value adds only the tab strip.
            when (info.id) {
                2132017697 -> {
                    // With no selected season, neither the picker nor any episode is added.
                    season?.also { tmpSeasonName ->
                        val episodeType = f.viewModel.type
                        val timestampData = pvm.positionsState.value
                        val downloadData = pvm.downloadStatus.value as Map<*, *>
                        val downloadIdHandler = pvm.downloadManager.urlEvaluator

                        val name = tmpSeasonName.title()
                        // The pseudo-season of standalone episodes gets no season picker
                        if (name != "Отд. эпизоды") {
                            PickerSeasonModel(2).apply {
                                // The season name is in the id, so picking another season produces
                                // a new picker model.
                                id("picker_season_renrovel_$name")
                                title = name

                                clickListener { _, _, _, _ ->
                                    f.handleSeasonPicked(name)
                                }

                                spanSizeOverride { _, _, _ ->
                                    spanCount
                                }
                            }.addTo(p1)
                        }
                        // A null episode list adds nothing. An empty list in landscape adds an
                        // empty carousel.
                        (tmpSeasonName.episodes as List<RenrovelEpisode>?)?.also {
                            // Tablets in landscape show the episodes in a horizontal carousel
                            if (AppContext.resources.getBoolean(2131034118)
                                && AppContext.resources
                                    .configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                            ) {
                                HorizontalCarouselModel().apply {
                                    // The id comes from the list's hashCode, so a changed episode
                                    // list gets a new carousel id.
                                    id("renrovel_series_season_${it.hashCode()}")
                                    models(it.map { inputEp ->
                                        val entry = downloadData[downloadIdHandler.buildKey(
                                            episodeType, vi.id, inputEp.media.file.path
                                        )] as DownloadEntry?

                                        RenrovelSeriesTouchModel().apply {
                                            id(inputEp.id)

                                            video = inputEp

                                            origin = episodeType
                                            // An episode with no stored timestamp gets 0.
                                            itemId = timestampData.getOrDefault(inputEp.id, 0L)
                                            badgeVisible = true

                                            state = entry

                                            badgeClickListener = WrappedEpoxyModelClickListener(EpisodeActionClickHandler(inputEp, entry, f, 0))

                                            contentClickListener = WrappedEpoxyModelClickListener(EpisodeToggleClickHandler(inputEp, f, 0))

                                            // Inside the carousel each episode takes a single
                                            // span, unlike the full-width list items.
                                            spanSizeOverride(SpanKind.SECONDARY)
                                        }
                                    })
                                }.addTo(p1)
                            } else {
                                it.forEach { inputEp ->
                                    val entry = downloadData[downloadIdHandler.buildKey(
                                        episodeType, vi.id, inputEp.media.file.path
                                    )] as DownloadEntry?

                                    RenrovelSeriesTouchModel().apply {
                                        // The list items use a prefixed id, while the carousel
                                        // items use the bare episode id.
                                        id("renrovel_series_item_${inputEp.id}")

                                        video = inputEp

                                        origin = episodeType
                                        itemId = timestampData.getOrDefault(inputEp.id, 0L)
                                        badgeVisible = true

                                        state = entry

                                        badgeClickListener = WrappedEpoxyModelClickListener(EpisodeActionClickHandler(inputEp, entry, f, 1))

                                        contentClickListener = WrappedEpoxyModelClickListener(EpisodeToggleClickHandler(inputEp, f, 1))

                                        spanSizeOverride { _, _, _ ->
                                            spanCount
                                        }
                                    }.addTo(p1)
                                }
                            }
                        }
                    }
                }
                2132017677 -> {
                    // Thumbnails are preloaded only when addRelatedModels returns false.
                    if (!(f.resultBus as DetailsTouchUIDelegate).addRelatedModels(p1, info)) {
                        ImageUrls.preloadThumbs(spanCount, 1.5f)
                    }
                }
            }
        }
    }

}

/*
 * Turns one VOD title's details into Epoxy models for a details screen, choosing one of three
 * provider layouts by kind: 0 goes to the ivi builder, 1 to the Obretro builder and any other
 * value to the Start builder. The class is itself a function of EpoxyController, so invoke hands
 * the controller to buildModels2, which dispatches to exactly one private builder. Each builder
 * reads current values from the presenter's view models (state, playback content, downloads,
 * progress) and adds a header model first. Only when a selected tab is set does it add a tab row,
 * followed by that tab's content: a season picker with episodes, similar titles, or extra content.
 * The untyped fields data, fragment, seasonInfo and relatedItems are cast inside each builder, so
 * the constructor used must match the kind. The Obretro builder also rewrites the tags list held
 * by its info object on every run.
 */
package app.details

import android.content.res.Configuration
import android.graphics.Color
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import app.carousel.HorizontalCarouselModel
import app.channels.ui.ItemClickHandler
import app.common.IndexedCallback
import app.downloads.ui.DownloadClickListener
import app.downloads.ui.DownloadEntry
import app.downloads.ui.SizeCounter
import app.episode.ObretroContentModel
import app.episode.ObretroEpisodeModel
import app.episode.ObretroSimilarModel
import app.favorites.FavoriteClickListener
import app.media.PosterSizes
import app.obretro.details.ObretroClickHandler
import app.obretro.details.ObretroDetailsPresenter
import app.obretro.details.ObretroEpisodeActionHandler
import app.obretro.details.ObretroEpisodeClickHandler
import app.obretro.details.ObretroTitleSelector
import app.obretro.mapper.ObretroInfoMapper
import app.obretro.ui.ObretroSpanKind
import app.playback.VodPlaybackContent
import app.res.AppResources
import app.start.span.StartSpanKind
import app.start.ui.StartClickHandler
import app.vod.start2.StartContentModel
import app.start.ui.StartDetailsPresenter
import app.start.ui.StartEpisodeClickHandler
import app.start.ui.StartEpisodeModel
import app.start.ui.StartEpisodeOptionsClickHandler
import app.vod.start2.StartSimilarModel
import app.start.ui.StartTitleSelector
import app.state2.LinkFactory
import androidx.core.text.HtmlCompat
import app.ui.card.PickerSeasonModel
import app.ui.card.VodDetailsTabModel
import app.ui.model.IviContentModel
import app.ui.model.IviSeriesTouchModel as IviEpisodeModel
import app.ui.model.IviSimilarModel
import app.util.StringUtils
import app.view.kind.SpanKind
import app.vod.episodes.VodDetailsModel
import app.vod.model.DetailsInfo
import app.vod.model.Tab
import app.vod.presenter.DetailsPresenter
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.delegate.ui.DetailsTouchUIDelegate
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo
import tv.evrodor.kartinatv.vod.start.dto.StartSeason
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

/**
 * Builds the details screen models for one of the VOD providers (0: ivi, 1: obretro, other: start).
 */
class DetailsModelsBuilder : (EpoxyController) -> Unit {
    /**
     * Selects the builder in buildModels2. The Obretro constructor always stores 1, while the
     * general constructor stores whatever the caller passes, so that caller decides between ivi
     * and Start.
     */
    val kind: Int

    /**
     * The title being shown. Each builder casts it to its own provider's info type (IviVodInfo,
     * ObretroVodInfo or ValteTorInfo), so a kind that disagrees with the info object fails with
     * ClassCastException before any model is added.
     */
    val info: Parcelable

    /**
     * For kind 0 and the Start kind this holds the DetailsPresenter and fragment holds the tab
     * list. The Obretro constructor swaps these roles, putting ObretroConfigData here and the
     * presenter in fragment. Each build method casts by its own layout, so a mismatch fails with
     * ClassCastException.
     */
    val data: Any?
    val fragment: Any?

    val isFavoriteDefined: Boolean

    /**
     * Passed unchanged into the header's DetailsInfo next to isFavoriteDefined; no builder reads
     * it for anything else.
     */
    val isBundled: Boolean

    /**
     * Used by every builder as the currently selected tab. When it is null, building stops after
     * the header model. Otherwise its index marks the selected entry in the tab row, and its
     * titleRes decides which tab content follows.
     */
    val similar: Tab?
    val relatedItems: List<*>?

    val seasonInfo: Any?

    constructor(
        info: Parcelable,
        data: DetailsPresenter,
        isFavoriteDefined: Boolean,
        isBundled: Boolean,
        similar: Tab?,
        fragment: ArrayList<*>?,
        seasonInfo: Any?,
        relatedItems: ArrayList<*>?,
        kind: Int,
    ) {
        // Stores every argument as given, so kind comes from the caller. The builders later treat
        // data as the presenter, fragment as the tab list, relatedItems as the similar titles and
        // seasonInfo as the current season of the matching provider.
        this.kind = kind
        this.info = info
        this.data = data
        this.isFavoriteDefined = isFavoriteDefined
        this.isBundled = isBundled
        this.similar = similar
        this.fragment = fragment
        this.seasonInfo = seasonInfo
        this.relatedItems = relatedItems
    }

    /**
     * In the Obretro layout kind is always 1, data is the config and fragment is the presenter.
     * relatedItems carries the tab list given to the tab row; similar titles come from
     * vodInfo.related instead.
     */
    constructor(
        info: ObretroVodInfo,
        data: ObretroConfigData,
        fragment: ObretroDetailsPresenter,
        isFavoriteDefined: Boolean,
        isBundled: Boolean,
        similar: Tab?,
        relatedItems: ArrayList<*>?,
        seasonInfo: ObretroSeason?,
    ) {
        // Fixed to 1 so buildModels2 always routes this layout to buildObretroModels, the only
        // builder that expects data to be the config and fragment to be the presenter.
        kind = 1
        this.info = info
        this.data = data
        this.fragment = fragment
        this.isFavoriteDefined = isFavoriteDefined
        this.isBundled = isBundled
        this.similar = similar
        this.relatedItems = relatedItems
        this.seasonInfo = seasonInfo
    }

    /**
     * Builds the Start layout in three steps: the header model, then (if a tab is selected) the
     * tab row, then the selected tab's content. Expects info to be a ValteTorInfo and data a
     * StartDetailsPresenter; other types fail at these casts.
     */
    private fun buildStartModels(controller: EpoxyController) {
        val vodInfo = info as ValteTorInfo
        val presenter = data as StartDetailsPresenter

        // Each view-model value is read once here, so the models reflect a snapshot taken at build
        // time; later changes appear only when the controller builds again.
        val state = presenter.viewModel.stateRepository.state.value
        val viewModel = presenter.viewModel
        val currentInfo = viewModel.vodInfo.value as ValteTorInfo
        val playbackViewModel = presenter.playbackViewModel
        val playbackContent = playbackViewModel.content.value
        // The play title comes from the seasons of the view model's current info together with
        // whatever the player holds now, not from the info field.
        val title = viewModel.getPlayTitle(currentInfo.seasons, playbackContent, presenter.host.context(), StartTitleSelector.DEFAULT)
        // Any playback content of type VodPlaybackContent counts as playing; the check does not
        // compare it with this title.
        val isPlaying = playbackViewModel.content.value is VodPlaybackContent
        val isFavoriteDefined = isFavoriteDefined
        val downloads = viewModel.downloadRepository.downloads.value
        val keyFactory = viewModel.downloadManager.keyFactory
        val isBundled = isBundled
        // A whole Start title is looked up by provider tag, title id and content id. A null result
        // means the header gets no download entry.
        val downloadEntry = downloads[keyFactory.create("startru", vodInfo.id, vodInfo.contentId)] as DownloadEntry?

        val model = VodDetailsModel()
        val vodId = vodInfo.id
        model.id(vodId)

        // Landscape tablets prefer the horizontal image, everything else the vertical one
        val posterUrl = if (AppResources.get().getBoolean(R.bool.showPaginator)
            && AppResources.get().configuration.orientation != Configuration.ORIENTATION_PORTRAIT
        ) {
            // An empty horizontal URL is treated like a missing one and falls back to the wide
            // image. With neither present the URL stays null, and PosterSizes.imageUrl receives
            // null.
            vodInfo.horizontalImage?.url()?.takeIf { it.isNotEmpty() } ?: vodInfo.wideImage?.url()
        } else {
            vodInfo.verticalImage?.url()
        }
        val imageUrl = PosterSizes.imageUrl(posterUrl)
        val posterSize = PosterSizes.detailsPoster(false)
        val labels = StartInfoLabels.labels(vodInfo, null)
        // Zero or negative ratings are hidden: 7.5f becomes "7.5", while 0f and null both give
        // null.
        val rating = vodInfo.rating?.takeIf { it > 0f }?.toString()
        val secondaryRating = vodInfo.secondaryRating?.takeIf { it > 0f }?.toString()
        // An empty string or a zero-like value ("0.0", "0", "0+") hides the age badge; a value
        // such as "16+" passes through unchanged.
        val ageRestriction = vodInfo.ageRestriction?.takeUnless { it == "" || it == "0.0" || it == "0" || it == "0+" }

        val resources = AppResources.get()
        // The HTML description is parsed into a spannable builder so that credit lines can be
        // appended below it with their own styling.
        val descriptionText = SpannableStringBuilder(HtmlCompat.fromHtml(vodInfo.description, 63))
        // Shared by the directors and cast blocks, and cleared with setLength(0) after each so the
        // second block does not repeat the first one's text.
        val builder = StringBuilder()

        val directors = vodInfo.directors
        // Null or empty directors add nothing, not even the blank line, so the description then
        // ends with its own text.
        if (!directors.isNullOrEmpty()) {
            descriptionText.append("\n\n")
            // The span starts on the second of the two line breaks just appended. For a
            // 3-character description the text grows to 5 characters, so startIndex is 4.
            val startIndex = descriptionText.length - 1
            builder.append(resources.getString(R.string.item_info_director_title))
            builder.append(" ")
            directors.forEachIndexed { i, director ->
                builder.append(director.name ?: "")
                if (i < directors.size - 1) builder.append(", ")
            }
            // Computed before the append, so it equals the length after it. With an 11-character
            // builder and a current length of 5, end is 16, and the spans cover index 4 through
            // the end of the credit line.
            val end = builder.length + descriptionText.length
            descriptionText.append(builder)
            // Colors the credit line with a fixed color and shrinks it to 12dp.
            // EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the cast line, from taking on
            // these spans.
            descriptionText.setSpan(
                ForegroundColorSpan(Color.parseColor("#9B9D9F")),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            descriptionText.setSpan(
                AbsoluteSizeSpan(12, true),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setLength(0)
        }

        val actors = vodInfo.cast
        // Same steps as the directors block but with the roles title. When both exist, this line
        // lands below the directors line with its own spans.
        if (!actors.isNullOrEmpty()) {
            descriptionText.append("\n\n")
            val startIndex = descriptionText.length - 1
            builder.append(resources.getString(R.string.item_info_roles_title))
            builder.append(" ")
            actors.forEachIndexed { i, actor ->
                builder.append(actor.name ?: "")
                if (i < actors.size - 1) builder.append(", ")
            }
            val end = builder.length + descriptionText.length
            descriptionText.append(builder)
            descriptionText.setSpan(
                ForegroundColorSpan(Color.parseColor("#9B9D9F")),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            descriptionText.setSpan(
                AbsoluteSizeSpan(12, true),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setLength(0)
        }

        // Both the raw description and the styled one with credit lines go into DetailsInfo,
        // together with the provider tag used in the download keys.
        model.detailsInfo(
            DetailsInfo(
                imageUrl,
                vodInfo.title,
                vodInfo.description,
                isFavoriteDefined,
                isBundled,
                posterSize,
                labels,
                rating,
                secondaryRating,
                ageRestriction,
                descriptionText,
                "startru",
            )
        )
        // True whenever seasons is non-empty, even if those seasons hold no episodes.
        model.hasEpisodes(vodInfo.seasons.isNotEmpty())
        model.state(state)
        model.playTitle(title)
        model.isPlaying(isPlaying)
        model.showActions(true)
        model.downloadEntry(downloadEntry)

        // Every listener receives the presenter, so clicks are handled there and not by this
        // builder.
        model.playClickListener(StartClickHandler(presenter, 3))
        model.favoriteClickListener(FavoriteClickListener(vodInfo, isFavoriteDefined, presenter, 5))
        model.titleClickListener(ItemClickHandler(vodInfo, 15, presenter))
        model.downloadClickListener(DownloadClickListener(vodInfo, downloadEntry, presenter, 7))
        model.descriptionClickListener(StartClickHandler(presenter, 2))

        // Each model's span size comes from a SizeCounter built from the presenter's span count
        // and a per-model number. The tab row uses 6 in all three builders.
        val spanCount = presenter.spanCount
        model.spanSizeOverride(SizeCounter(spanCount, 26))
        controller.add(model)

        // Without a selected tab the screen ends after the header: no tab row, picker, episodes,
        // similar titles or extra content.
        val tab = similar ?: return
        // The tab row id depends only on the title id, so switching tabs keeps the same id while
        // switching titles gives a new one.
        val viewId = StringUtils.concat("start_details_tab_", vodId)
        val tabModel = VodDetailsTabModel()
        tabModel.id("vod_details_tab_$viewId")
        // In this layout fragment holds the tab list; a null list is passed through unchanged.
        tabModel.tabs(fragment as List<*>?)
        tabModel.selectedTab(tab.index)
        tabModel.tabSelectedListener(DetailsTabCallback(presenter, 5))
        tabModel.spanSizeOverride(SizeCounter(spanCount, 6))
        controller.add(tabModel)

        // Only the three tab titles below add content; any other titleRes leaves the tab row as
        // the last model.
        when (tab.titleRes) {
            R.string.player_audio_svod_details_tab_series -> {
                // Without a loaded season the series tab ends here, so neither picker nor episodes
                // appear until seasonInfo is set. This branch does not consult the touch delegate.
                val season = seasonInfo as StartSeason? ?: return
                val progress = viewModel.progressRepository.progress.value
                val seasonDownloads = viewModel.downloadRepository.downloads.value
                val seasonKeyFactory = viewModel.downloadManager.keyFactory
                val picker = PickerSeasonModel(2)
                val seasonTitle = season.title
                // The season title is part of the picker id, so each season's picker gets its own
                // id.
                picker.id("picker_season_start_$seasonTitle")
                picker.seasonTitle(seasonTitle)
                picker.seasonClickListener(StartClickHandler(presenter, 5))
                picker.spanSizeOverride(SizeCounter(spanCount, 27))
                controller.add(picker)

                // On landscape devices where showPaginator is true, the episodes go into one
                // horizontal carousel; everywhere else each episode is added as its own grid row.
                val showCarousel = AppResources.get().getBoolean(R.bool.showPaginator)
                    && AppResources.get().configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                // Unchecked cast: if the season holds other element types, the failure happens
                // when an element is read, not at this line.
                val episodes = season.episodes as List<tv.evrodor.kartinatv.vod.start.dto.StartEpisode>
                if (showCarousel) {
                    val carousel = HorizontalCarouselModel()
                    // The carousel id follows the list's hashCode, so it changes whenever the
                    // episode list's contents change.
                    carousel.id("start_series_season_" + episodes.hashCode())
                    carousel.models(episodes.map { episode ->
                        val entry = seasonDownloads[seasonKeyFactory.create("startru", vodId, episode.contentId)] as DownloadEntry?
                        val episodeModel = StartEpisodeModel()
                        val episodeId = episode.id
                        // Inside the carousel the bare episode id is used, while the grid branch
                        // below prefixes it with "start_series_item_".
                        episodeModel.id(episodeId)
                        episodeModel.episode(episode)
                        // Episodes with no saved progress show 0.
                        episodeModel.progress(progress.getOrDefault(episodeId, 0L))
                        episodeModel.showProgress(true)
                        episodeModel.downloadEntry(entry)
                        // The carousel and grid branches attach the same handler types; only the
                        // trailing number differs, 0 here and 1 in the grid.
                        episodeModel.optionsClickListener(StartEpisodeOptionsClickHandler(episode, entry, presenter, 0))
                        episodeModel.episodeClickListener(StartEpisodeClickHandler(episode, presenter, 0))
                        // Carousel items take a fixed span kind instead of a SizeCounter, since
                        // they are laid out inside the carousel rather than in the grid.
                        episodeModel.spanSizeOverride(StartSpanKind.SECONDARY)
                        episodeModel
                    })
                    controller.add(carousel)
                } else {
                    for (episode in episodes) {
                        val entry = seasonDownloads[seasonKeyFactory.create("startru", vodId, episode.contentId)] as DownloadEntry?
                        val episodeModel = StartEpisodeModel()
                        val episodeId = episode.id
                        episodeModel.id("start_series_item_$episodeId")
                        episodeModel.episode(episode)
                        episodeModel.progress(progress.getOrDefault(episodeId, 0L))
                        episodeModel.showProgress(true)
                        episodeModel.downloadEntry(entry)
                        episodeModel.optionsClickListener(StartEpisodeOptionsClickHandler(episode, entry, presenter, 1))
                        episodeModel.episodeClickListener(StartEpisodeClickHandler(episode, presenter, 1))
                        episodeModel.spanSizeOverride(SizeCounter(spanCount, 28))
                        controller.add(episodeModel)
                    }
                }
            }
            R.string.player_audio_svod_details_tab_similar -> {
                // If the touch delegate handles the similar tab itself it returns true, and
                // nothing more is added. The cast fails if the delegate is of another type.
                if ((presenter.delegate as DetailsTouchUIDelegate).handleTab(controller, tab)) return
                val similarItems = relatedItems
                if (similarItems != null) {
                    // The poster size is computed once from the span count and a fixed factor,
                    // then shared by every similar item.
                    val similarPosterSize = PosterSizes.forSpan(spanCount, 1.4224138f)
                    // This is an unchecked cast. With this tab selected, relatedItems must hold
                    // ValteTorItem, otherwise iteration throws ClassCastException.
                    for (item in similarItems as List<ValteTorItem>) {
                        val similarModel = StartSimilarModel()
                        // The prefixed item id keeps similar titles apart from the episode and
                        // content ids in the same controller.
                        similarModel.id("start_related_${item.id}")
                        similarModel.posterSize(similarPosterSize)
                        similarModel.item(item)
                        similarModel.clickListener(StartClickHandler(presenter, 4))
                        controller.add(similarModel)
                    }
                }
            }
            R.string.player_audio_svod_details_tab_extra -> {
                // Null contents add nothing. An empty list adds an empty carousel on paginator
                // devices and nothing in the grid.
                val content = vodInfo.contents
                if (content != null) {
                    // Unlike the episode branch, this checks only showPaginator, so contents form
                    // a carousel on such devices in portrait as well.
                    if (AppResources.get().getBoolean(R.bool.showPaginator)) {
                        val carousel = HorizontalCarouselModel()
                        carousel.id("start_content_" + content.hashCode())
                        carousel.models(content.map { item ->
                            val contentModel = StartContentModel(1)
                            contentModel.id(item.id)
                            contentModel.content(item)
                            // Carousel content items get handler number 0 and grid items get 1,
                            // the same split as the episodes.
                            contentModel.clickListener(StartClickHandler(presenter, 0))
                            contentModel.spanSizeOverride(StartSpanKind.PRIMARY)
                            contentModel
                        })
                        controller.add(carousel)
                    } else {
                        for (item in content) {
                            val contentModel = StartContentModel(1)
                            contentModel.id(item.id)
                            contentModel.content(item)
                            contentModel.clickListener(StartClickHandler(presenter, 1))
                            contentModel.spanSizeOverride(SizeCounter(spanCount, 25))
                            controller.add(contentModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the ivi layout in the same order as the Start builder: header, then tab row and tab
     * content when a tab is selected. It casts data to DetailsFragment and reads the view models,
     * span count and delegate from that object.
     */
    private fun buildIviModels(controller: EpoxyController) {
        val vodInfo = info as IviVodInfo
        val presenter = data as DetailsFragment

        val state = presenter.viewModel.stateRepository.state.value
        val viewModel = presenter.viewModel
        val currentInfo = viewModel.vodInfo.value as IviVodInfo
        val playbackContent = presenter.playbackViewModel.content.value
        // As in the other builders, the play title comes from the view model's current info and
        // the player's present content.
        val title = viewModel.getPlayTitle(currentInfo.seasons, playbackContent, presenter.host.context(), IviTitleSelector.DEFAULT)
        val isPlaying = presenter.playbackViewModel.content.value is VodPlaybackContent
        val isFavoriteDefined = isFavoriteDefined
        val downloads = presenter.viewModel.downloadRepository.downloads.value
        val keyFactory = presenter.viewModel.downloadManager.keyFactory
        val isBundled = isBundled
        val spanCount = presenter.spanCount
        val vodId = vodInfo.id
        // Ivi and Obretro key a whole title with its id in both slots, and an episode with the
        // episode id in the second.
        val downloadEntry = downloads[keyFactory.create("iviru", vodId, vodId)] as DownloadEntry?

        val model = VodDetailsModel()
        model.id(vodInfo.id)

        // The header poster is the first poster typed "poster-vertical", or else the first poster
        // of any type. It is null when posters is null or empty.
        val posters = vodInfo.posters
        // Unlike the Start and Obretro headers, the styled description here is just the parsed
        // HTML, with no credit lines appended.
        model.detailsInfo(
            DetailsInfo(
                posters?.firstOrNull { it.type == "poster-vertical" }?.url ?: posters?.firstOrNull()?.url,
                vodInfo.title ?: "",
                vodInfo.description(),
                isFavoriteDefined,
                isBundled,
                PosterSizes.detailsPoster(false),
                LinkFactory.labels(vodInfo, null),
                vodInfo.rating.takeUnless { it == "" || it == "0.0" },
                vodInfo.secondaryRating.takeUnless { it == "" || it == "0.0" },
                vodInfo.ageRestriction.takeUnless { it == "" || it == "0.0" || it == "0" || it == "0+" },
                SpannableStringBuilder(HtmlCompat.fromHtml(vodInfo.description(), 63)),
                "iviru",
            )
        )
        // True when the title has at least one season.
        model.hasEpisodes(vodInfo.seasons.isNotEmpty())
        model.state(state)
        model.playTitle(title)
        model.isPlaying(isPlaying)
        model.showActions(true)
        model.downloadEntry(downloadEntry)

        model.playClickListener(IviClickHandler(presenter, 3))
        model.favoriteClickListener(FavoriteClickListener(vodInfo, isFavoriteDefined, presenter, 2))
        model.titleClickListener(ItemClickHandler(vodInfo, 5, presenter))
        model.downloadClickListener(DownloadClickListener(vodInfo, downloadEntry, presenter, 3))
        model.descriptionClickListener(IviClickHandler(presenter, 2))

        // The header span number is 11 here, compared with 26 for Start and 21 for Obretro, so
        // each provider sizes its header through its own SizeCounter case.
        model.spanSizeOverride(SizeCounter(spanCount, 11))
        controller.add(model)

        // A null tab ends the build after the header model.
        val tab = similar ?: return
        val viewId = StringUtils.concat("ivi_details_tab_", vodInfo.id)
        val tabModel = VodDetailsTabModel()
        tabModel.id("vod_details_tab_$viewId")
        // As in the Start layout, fragment supplies the tab list.
        tabModel.tabs(fragment as List<*>?)
        tabModel.selectedTab(tab.index)
        // Tab changes go through IndexedCallback here, while the Start and Obretro builders use
        // DetailsTabCallback.
        tabModel.tabSelectedListener(IndexedCallback(29, presenter))
        tabModel.spanSizeOverride(SizeCounter(spanCount, 6))
        controller.add(tabModel)

        when (tab.titleRes) {
            R.string.player_audio_svod_details_tab_series -> {
                // Here the delegate is asked first on every tab, including series, before the
                // season is checked.
                if ((presenter.delegate as DetailsTouchUIDelegate).handleTab(controller, tab)) return
                // Without a season, no picker or episodes are added.
                val season = seasonInfo as IviSeason? ?: return
                val seasonVodId = vodInfo.id
                val progress = viewModel.progressRepository.progress.value
                val seasonDownloads = viewModel.downloadRepository.downloads.value
                val seasonKeyFactory = viewModel.downloadManager.keyFactory
                val seasonTitle = season.title()
                val picker = PickerSeasonModel(2)
                picker.id("picker_season_ivi_$seasonTitle")
                picker.seasonTitle(seasonTitle)
                picker.seasonClickListener(IviClickHandler(presenter, 5))
                picker.spanSizeOverride(SizeCounter(spanCount, 12))
                controller.add(picker)

                val showCarousel = AppResources.get().getBoolean(R.bool.showPaginator)
                    && AppResources.get().configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                // Unchecked cast, so a wrong element type fails only when an episode is read.
                val episodes = season.episodes as List<tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode>
                if (showCarousel) {
                    val carousel = HorizontalCarouselModel()
                    carousel.id("ivi_series_season_" + episodes.hashCode())
                    carousel.models(episodes.map { episode ->
                        val entry = seasonDownloads[seasonKeyFactory.create("iviru", seasonVodId, episode.id)] as DownloadEntry?
                        val episodeModel = IviEpisodeModel()
                        val episodeId = episode.id
                        episodeModel.id(episodeId)
                        episodeModel.episode(episode)
                        episodeModel.progress(progress.getOrDefault(episodeId, 0L))
                        episodeModel.showProgress(true)
                        episodeModel.downloadEntry(entry)
                        episodeModel.optionsClickListener(EpisodeOptionsClickHandler(episode, entry, presenter, 0))
                        episodeModel.episodeClickListener(EpisodeSelectClickHandler(episode, presenter, 0))
                        // Carousel episodes use a fixed span kind, while grid episodes below use
                        // SizeCounter case 13.
                        episodeModel.spanSizeOverride(SpanKind.SECONDARY)
                        episodeModel
                    })
                    controller.add(carousel)
                } else {
                    for (episode in episodes) {
                        val entry = seasonDownloads[seasonKeyFactory.create("iviru", seasonVodId, episode.id)] as DownloadEntry?
                        val episodeModel = IviEpisodeModel()
                        val episodeId = episode.id
                        episodeModel.id("ivi_series_item_$episodeId")
                        episodeModel.episode(episode)
                        episodeModel.progress(progress.getOrDefault(episodeId, 0L))
                        episodeModel.showProgress(true)
                        episodeModel.downloadEntry(entry)
                        episodeModel.optionsClickListener(EpisodeOptionsClickHandler(episode, entry, presenter, 1))
                        episodeModel.episodeClickListener(EpisodeSelectClickHandler(episode, presenter, 1))
                        episodeModel.spanSizeOverride(SizeCounter(spanCount, 13))
                        controller.add(episodeModel)
                    }
                }
            }
            R.string.player_audio_svod_details_tab_similar -> {
                if ((presenter.delegate as DetailsTouchUIDelegate).handleTab(controller, tab)) return
                val similarItems = relatedItems
                if (similarItems != null) {
                    // The poster size is computed once for all similar items from the span count
                    // and a fixed factor.
                    val posterSize = PosterSizes.forSpan(spanCount, 1.5344827f)
                    // Unchecked cast: with this tab selected, relatedItems must hold IviVodItem,
                    // or reading an element throws ClassCastException.
                    for (item in similarItems as List<IviVodItem>) {
                        val similarModel = IviSimilarModel()
                        similarModel.id("ivi_related_${item.id}")
                        similarModel.posterSize(posterSize)
                        similarModel.item(item)
                        similarModel.clickListener(IviClickHandler(presenter, 4))
                        controller.add(similarModel)
                    }
                }
            }
            R.string.player_audio_svod_details_tab_extra -> {
                if ((presenter.delegate as DetailsTouchUIDelegate).handleTab(controller, tab)) return
                // Null additional data adds nothing for this tab.
                val content = vodInfo.additionalData as List<tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData>?
                if (content != null) {
                    if (AppResources.get().getBoolean(R.bool.showPaginator)) {
                        val carousel = HorizontalCarouselModel()
                        carousel.id("ivi_content_" + content.hashCode())
                        val contentModels = ArrayList<EpoxyModel<*>>()
                        for (item in content) {
                            // Only items typed "trailer" become models. If none match, the
                            // carousel is still added with an empty model list.
                            if (item.type != "trailer") continue
                            val contentModel = IviContentModel(1)
                            contentModel.id(item.id)
                            contentModel.content(item)
                            contentModel.clickListener(IviClickHandler(presenter, 0))
                            contentModel.spanSizeOverride(SpanKind.PRIMARY)
                            contentModels.add(contentModel)
                        }
                        carousel.models(contentModels)
                        controller.add(carousel)
                    } else {
                        for (item in content) {
                            // Same trailer filter as the carousel branch, so the grid may end up
                            // with no content rows at all.
                            if (item.type != "trailer") continue
                            val contentModel = IviContentModel(1)
                            contentModel.id(item.id)
                            contentModel.content(item)
                            contentModel.clickListener(IviClickHandler(presenter, 1))
                            contentModel.spanSizeOverride(SizeCounter(spanCount, 10))
                            controller.add(contentModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the Obretro layout. Unlike the other two, it reads the presenter from fragment and
     * the config from data, and it wraps the tab content in if-blocks instead of returning early.
     */
    private fun buildObretroModels(controller: EpoxyController) {
        val vodInfo = info as ObretroVodInfo
        val configData = data as ObretroConfigData
        val presenter = fragment as ObretroDetailsPresenter

        val state = presenter.viewModel.stateRepository.state.value
        val viewModel = presenter.viewModel
        val currentInfo = viewModel.vodInfo.value as ObretroVodInfo
        val playbackContent = presenter.playbackViewModel.content.value
        val title = viewModel.getPlayTitle(currentInfo.seasons, playbackContent, presenter.host.context(), ObretroTitleSelector.DEFAULT)
        val isPlaying = presenter.playbackViewModel.content.value is VodPlaybackContent
        val isFavoriteDefined = isFavoriteDefined
        val downloads = viewModel.downloadRepository.downloads.value
        val keyFactory = viewModel.downloadManager.keyFactory
        val isBundled = isBundled

        // The shared info object's tags are cleared before the rebuilt ones are added, so repeated
        // builds replace the tags instead of piling them up. Any other holder of this vodInfo sees
        // the new list.
        vodInfo.tags.clear()
        val tags = ObretroInfoMapper.buildTags(vodInfo, configData)
        vodInfo.tags.addAll(tags)

        val vodId = vodInfo.id
        // A whole Obretro title is keyed by the "megogonet" tag and its id in both slots.
        val downloadEntry = downloads[keyFactory.create("megogonet", vodId, vodId)] as DownloadEntry?
        val model = VodDetailsModel()
        model.id(vodId)

        // Landscape tablets use the wide image
        val isLandscapeTablet = AppResources.get().getBoolean(R.bool.showPaginator)
            && AppResources.get().configuration.orientation != Configuration.ORIENTATION_PORTRAIT
        val image = vodInfo.image
        // Picks the landscape image on landscape paginator devices and the portrait image
        // elsewhere, with no fallback between the two.
        val posterUrl = if (isLandscapeTablet) image.landscape else image.portrait
        val posterSize = PosterSizes.detailsPoster(false)
        // Labels are derived with the config data, unlike the Start and ivi label helpers.
        val labels = ObretroInfoMapper.labels(vodInfo, configData, null)
        val rating = vodInfo.rating.takeUnless { it == "" || it == "0.0" }
        val secondaryRating = vodInfo.secondaryRating.takeUnless { it == "" || it == "0.0" }
        val ageRestriction = vodInfo.ageRestriction.takeUnless { it == "" || it == "0.0" || it == "0" || it == "0+" }

        val resources = AppResources.get()
        val descriptionText = SpannableStringBuilder(HtmlCompat.fromHtml(vodInfo.description, 63))
        val builder = StringBuilder()
        // Credits come from one persons list split by type; persons of any other type are left out
        // of the description.
        val directors = vodInfo.persons.filter { it.type == "DIRECTOR" }
        val roles = vodInfo.persons.filter { it.type == "ROLE" }

        // Appended with the same span arithmetic as in the Start builder, except names are used as
        // they are, without a null fallback.
        if (directors.isNotEmpty()) {
            descriptionText.append("\n\n")
            val startIndex = descriptionText.length - 1
            builder.append(resources.getString(R.string.item_info_director_title))
            builder.append(" ")
            directors.forEachIndexed { i, person ->
                builder.append(person.name)
                if (i < directors.size - 1) builder.append(", ")
            }
            val end = builder.length + descriptionText.length
            descriptionText.append(builder)
            descriptionText.setSpan(
                ForegroundColorSpan(Color.parseColor("#9B9D9F")),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            descriptionText.setSpan(
                AbsoluteSizeSpan(12, true),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setLength(0)
        }

        // The roles line follows the directors line when both exist, each with its own pair of
        // spans.
        if (roles.isNotEmpty()) {
            descriptionText.append("\n\n")
            val startIndex = descriptionText.length - 1
            builder.append(resources.getString(R.string.item_info_roles_title))
            builder.append(" ")
            roles.forEachIndexed { i, person ->
                builder.append(person.name)
                if (i < roles.size - 1) builder.append(", ")
            }
            val end = builder.length + descriptionText.length
            descriptionText.append(builder)
            descriptionText.setSpan(
                ForegroundColorSpan(Color.parseColor("#9B9D9F")),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            descriptionText.setSpan(
                AbsoluteSizeSpan(12, true),
                startIndex,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setLength(0)
        }

        // The poster URL goes in as it is, without passing through PosterSizes.imageUrl as the
        // Start header does.
        model.detailsInfo(
            DetailsInfo(
                posterUrl,
                vodInfo.title,
                vodInfo.description,
                isFavoriteDefined,
                isBundled,
                posterSize,
                labels,
                rating,
                secondaryRating,
                ageRestriction,
                descriptionText,
                "megogonet",
            )
        )
        model.hasEpisodes(vodInfo.seasons.isNotEmpty())
        model.state(state)
        model.playTitle(title)
        model.isPlaying(isPlaying)
        model.showActions(true)
        model.downloadEntry(downloadEntry)

        model.playClickListener(ObretroClickHandler(presenter, 3))
        model.favoriteClickListener(FavoriteClickListener(vodInfo, isFavoriteDefined, presenter, 4))
        model.titleClickListener(ItemClickHandler(vodInfo, 11, presenter))
        model.downloadClickListener(DownloadClickListener(vodInfo, downloadEntry, presenter, 6))
        model.descriptionClickListener(ObretroClickHandler(presenter, 2))

        val spanCount = presenter.spanCount
        // The header span number here is 21.
        model.spanSizeOverride(SizeCounter(spanCount, 21))
        controller.add(model)

        // A null tab skips this block rather than returning; nothing follows it, so the result
        // matches the other builders.
        val tab = similar
        if (tab != null) {
            val viewId = StringUtils.concat("obretro_", vodId)
            val tabModel = VodDetailsTabModel()
            tabModel.id("vod_details_tab_$viewId")
            // In the Obretro layout relatedItems is the tab list, not a list of titles.
            tabModel.tabs(relatedItems)
            tabModel.selectedTab(tab.index)
            // Tab changes go to DetailsTabCallback with the Obretro presenter.
            tabModel.tabSelectedListener(DetailsTabCallback(presenter, 3))
            tabModel.spanSizeOverride(SizeCounter(spanCount, 6))
            controller.add(tabModel)

            when (tab.titleRes) {
                R.string.player_audio_svod_details_tab_series -> {
                    // The delegate gets the series tab first; only when it returns false are the
                    // season picker and episode list built here.
                    if (!(presenter.delegate as DetailsTouchUIDelegate).handleTab(controller, tab)) {
                        // A null season leaves the tab row as the last model.
                        val season = seasonInfo as ObretroSeason?
                        if (season != null) {
                            val progress = viewModel.progressRepository.progress.value
                            val seasonDownloads = viewModel.downloadRepository.downloads.value
                            val seasonKeyFactory = viewModel.downloadManager.keyFactory
                            val seasonTitle = season.title()
                            val picker = PickerSeasonModel(2)
                            // The picker id ends with a literal "}" after the season title, so the
                            // ids differ from the other providers' picker ids in form.
                            picker.id("picker_season_obretro_" + seasonTitle + "}")
                            picker.seasonTitle(seasonTitle)
                            picker.seasonClickListener(ObretroClickHandler(presenter, 5))
                            picker.spanSizeOverride(SizeCounter(spanCount, 22))
                            controller.add(picker)

                            val showCarousel = AppResources.get().getBoolean(R.bool.showPaginator)
                                && AppResources.get().configuration.orientation != Configuration.ORIENTATION_PORTRAIT
                            // Unchecked cast: episodes must be ObretroEpisode, or reading one
                            // fails.
                            val episodes = season.episodes as List<tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode>
                            if (showCarousel) {
                                val carousel = HorizontalCarouselModel()
                                carousel.id("obretro_series_season_" + episodes.hashCode())
                                carousel.models(episodes.map { episode ->
                                    val entry = seasonDownloads[seasonKeyFactory.create("megogonet", vodId, episode.id)] as DownloadEntry?
                                    val episodeModel = ObretroEpisodeModel()
                                    val episodeId = episode.id
                                    episodeModel.id(episodeId)
                                    episodeModel.episode(episode)
                                    episodeModel.progress(progress.getOrDefault(episodeId, 0L))
                                    episodeModel.showProgress(true)
                                    episodeModel.downloadEntry(entry)
                                    episodeModel.optionsClickListener(ObretroEpisodeActionHandler(episode, entry, presenter, 0))
                                    episodeModel.episodeClickListener(ObretroEpisodeClickHandler(episode, presenter, 0))
                                    episodeModel.spanSizeOverride(ObretroSpanKind.SECONDARY)
                                    episodeModel
                                })
                                controller.add(carousel)
                            } else {
                                for (episode in episodes) {
                                    val entry = seasonDownloads[seasonKeyFactory.create("megogonet", vodId, episode.id)] as DownloadEntry?
                                    val episodeModel = ObretroEpisodeModel()
                                    val episodeId = episode.id
                                    episodeModel.id("obretro_series_item_$episodeId")
                                    episodeModel.episode(episode)
                                    episodeModel.progress(progress.getOrDefault(episodeId, 0L))
                                    episodeModel.showProgress(true)
                                    episodeModel.downloadEntry(entry)
                                    episodeModel.optionsClickListener(ObretroEpisodeActionHandler(episode, entry, presenter, 1))
                                    episodeModel.episodeClickListener(ObretroEpisodeClickHandler(episode, presenter, 1))
                                    episodeModel.spanSizeOverride(SizeCounter(spanCount, 23))
                                    controller.add(episodeModel)
                                }
                            }
                        }
                    }
                }
                // Similar titles come from vodInfo.related rather than relatedItems, which holds
                // the tab list in this layout. The delegate is not asked for this tab.
                R.string.player_audio_svod_details_tab_similar -> {
                    val related = vodInfo.related as List<tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem>?
                    if (related != null) {
                        // The poster size is computed once from the span count and this provider's
                        // own fixed factor.
                        val similarPosterSize = PosterSizes.forSpan(spanCount, 1.4074074f)
                        for (item in related) {
                            val similarModel = ObretroSimilarModel(0)
                            similarModel.id("obretro_related_${item.id}")
                            similarModel.posterSize(similarPosterSize)
                            similarModel.item(item)
                            similarModel.clickListener(ObretroClickHandler(presenter, 4))
                            controller.add(similarModel)
                        }
                    }
                }
                // This tab always adds exactly one top-level model: on paginator devices, a
                // carousel holding a single trailer model; otherwise, the trailer model itself in
                // the grid.
                R.string.player_audio_svod_details_tab_extra -> {
                    val trailerModel: EpoxyModel<*>
                    if (AppResources.get().getBoolean(R.bool.showPaginator)) {
                        val carousel = HorizontalCarouselModel()
                        trailerModel = carousel
                        // The carousel id is derived from vodInfo's hashCode and reuses the
                        // "start_content_" prefix.
                        carousel.id("start_content_" + vodInfo.hashCode())
                        val contentModel = ObretroContentModel(1)
                        // Inside the carousel the trailer id embeds vodInfo's string form, while
                        // the grid branch uses its hashCode.
                        contentModel.id("trailer_$vodInfo")
                        contentModel.vodInfo(vodInfo)
                        contentModel.clickListener(ObretroClickHandler(presenter, 0))
                        contentModel.spanSizeOverride(ObretroSpanKind.PRIMARY)
                        carousel.models(listOf(contentModel))
                    } else {
                        val contentModel = ObretroContentModel(1)
                        trailerModel = contentModel
                        contentModel.id("trailer_" + vodInfo.hashCode())
                        contentModel.vodInfo(vodInfo)
                        contentModel.clickListener(ObretroClickHandler(presenter, 1))
                        contentModel.spanSizeOverride(SizeCounter(spanCount, 20))
                    }
                    // The trailer model is definitely assigned in both branches, which is why it
                    // can be declared without an initial value.
                    controller.add(trailerModel)
                }
            }
        }
    }

    /**
     * Any kind other than 0 or 1 goes to the Start builder, so info must then be a ValteTorInfo.
     */
    fun buildModels2(controller: EpoxyController) {
        // Dispatches on kind alone; nothing checks that info, data or fragment match the chosen
        // builder until that builder's casts run.
        when (kind) {
            0 -> buildIviModels(controller)
            1 -> buildObretroModels(controller)
            else -> buildStartModels(controller)
        }
    }

    /**
     * Lets an instance be passed wherever an (EpoxyController) -> Unit is expected. Each call adds
     * a full set of models from the current field values and view-model state.
     */
    override fun invoke(controller: EpoxyController) {
        buildModels2(controller)
    }
}

package app.epoxy

import tv.evrodor.kartinatv.home.db.Block

/** A block's items and its kind ("playback", "slider", "list", ...) under the names the builders read. */
internal val Block.size: List<*> get() = items

internal val Block.channel: String get() = type

/**
 * The home list's slider builder (ModelBuilderLambda2's home case, kind 1 of its own merged class):
 * SearchCarouselBuilder's slider for a HomeListFragment (its indices other than 0-2; its index 1 is
 * the renrovel list's slider for a ListContentFragment). Without a favourites list no card is marked.
 */
internal fun SliderCarouselBuilder(block: Any?, items: List<Any?>, favourites: List<*>?, size: Any?, fragment: Any?, kind: Int) =
    SearchCarouselBuilder(block, items, favourites ?: emptyList<Any?>(), size, fragment, 3)

// The generated models' setters of the card models, as the list cases call them.
internal fun app.cards.TVChannelModel.itemSize(itemSize: app.vod.model.PosterSize?) { this.itemSize = itemSize }

internal fun app.cards.TVChannelModel.item(item: tv.evrodor.kartinatv.tv.dto.TVChannel) { this.item = item }

internal fun app.cards.TVChannelModel.onClick(listener: com.airbnb.epoxy.OnModelClickListener<*, *>) {
    @Suppress("UNCHECKED_CAST")
    onClick = com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener as com.airbnb.epoxy.OnModelClickListener<app.cards.TVChannelModel, android.view.View>)
}

internal fun app.cards.EpgModel.itemSize(itemSize: app.vod.model.PosterSize) { this.itemSize = itemSize }

internal fun app.cards.EpgModel.margins(margins: app.vod.model.MarginHolder) { this.margins = margins }

internal fun app.cards.EpgModel.channel(channel: tv.evrodor.kartinatv.tv.dto.TVChannel?) { this.channel = channel }

internal fun app.cards.EpgModel.item(item: tv.evrodor.kartinatv.tv.dto.EpgItem) { this.item = item }

internal fun app.cards.EpgModel.showDate(showDate: Boolean) { this.showDate = showDate }

internal fun app.cards.EpgModel.selected(selected: Boolean) { this.selected = selected }

internal fun app.cards.EpgModel.settings(settings: app.model.epg.EpgSettingsItem) { this.settings = settings }

internal fun app.cards.EpgModel.onClick(listener: com.airbnb.epoxy.OnModelClickListener<*, *>) {
    @Suppress("UNCHECKED_CAST")
    onClick = com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener as com.airbnb.epoxy.OnModelClickListener<app.cards.EpgModel, android.view.View>)
}

/** A block item's poster when it has no vertical background: its background image. */
internal fun tv.evrodor.kartinatv.home.db.BlockItem.posterUrl(): String? = backgroundImage()

internal fun search.epoxy.SearchPosterModel.poster(poster: String?) { this.poster = poster ?: "" }

internal fun search.epoxy.SearchPosterModel.size(size: Any?) { this.size = size as app.vod.model.PosterSize }

internal fun search.epoxy.SearchPosterModel.margins(margins: app.vod.model.MarginHolder) { this.margins = margins }

internal fun search.epoxy.SearchPosterModel.onClick(listener: com.airbnb.epoxy.OnModelClickListener<*, *>) {
    @Suppress("UNCHECKED_CAST")
    setClickListener(com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener as com.airbnb.epoxy.OnModelClickListener<search.epoxy.SearchPosterModel, android.view.View>))
}

internal fun app.ui.models.CallCenterModel.item(item: app.vod.model.CallCenterInfo) { this.item = item }

internal fun app.ui.models.CallCenterModel.onClickListener(listener: com.airbnb.epoxy.OnModelClickListener<*, *>) {
    @Suppress("UNCHECKED_CAST")
    onClickListener = com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener as com.airbnb.epoxy.OnModelClickListener<app.ui.models.CallCenterModel, android.view.View>)
}

/** Shortest query that shows results instead of the search history (SearchCarouselBuilder, index 2). */
internal val app.search.SearchFragment2.minQueryLength: Int get() = 3

/** AccountViewModel.findServiceByType, as the favourites list case calls it. */
internal fun tv.evrodor.kartinatv.account.viewmodel.AccountViewModel.serviceByType(type: String) = findServiceByType(type)

/**
 * The account's time shift in hours (SessionPrefs keeps it as "timeshift"): what the channel and EPG
 * models' tsValue holds (ImageBindings.formatTimeWithSubtitle's eTimeShift).
 */
internal fun accountTimeShift(): Int = app.session.SessionPrefs.getPrefs().getInt("timeshift", 0)

/**
 * The generated tsValue setter as the list cases call it: they pass a server clock reading where the
 * shrunk code read the account's time shift, so the model gets the time shift.
 */
internal fun app.cards.TVChannelModel.tsValue(@Suppress("UNUSED_PARAMETER") serverTime: Long) { this.tsValue = accountTimeShift() }

/** A MarginHolder with the top margin left at its default (0). */
internal fun MarginHolder(start: Int, end: Int): app.vod.model.MarginHolder = app.vod.model.MarginHolder(start, end, 0, 4)

/** The value of an event held in a state flow, read without consuming it. */
internal val Any?.content: Any?
    get() = (this as app.events.ConsumableEvent?)?.value

/**
 * The EPG carousel as SearchCarouselBuilder builds it: it passes a clock reading (a Long) where the
 * shrunk code read the account's time shift, which the models' tsValue holds; the time shift is given.
 * The entries are the result's EPG items.
 */
@Suppress("UNCHECKED_CAST")
internal fun SearchEpgCarouselBuilder(
    carouselKey: String,
    items: List<*>,
    @Suppress("UNUSED_PARAMETER") time: Long,
    updateCurrentPlayback: app.search.SearchFragment2
): app.search.SearchEpgCarouselBuilder = app.search.SearchEpgCarouselBuilder(
    carouselKey, items as List<tv.evrodor.kartinatv.search.dto.SearchEpgItem>, accountTimeShift(), updateCurrentPlayback
)

// SearchCarouselBuilder's names for the search screen's members (SearchFragment2 is a SearchPresenter).

/** NavController's internal addEntryToBackStack (NavControllerAccess), as the restore lambda calls it. */
internal fun androidx.navigation.NavController.addEntryToBackStack(
    destination: androidx.navigation.NavDestination,
    arguments: android.os.Bundle?,
    entry: androidx.navigation.NavBackStackEntry,
    restored: List<androidx.navigation.NavBackStackEntry>
) = androidx.navigation.NavControllerAccess.addEntryToBackStack(this, destination, arguments, entry, restored)

/** A renrovel search item's posters, and the 2:3 poster's path among them. */
internal val tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchItem.poster: tv.evrodor.kartinatv.vod.renrovel.dto.Posters
    get() = posters

internal fun tv.evrodor.kartinatv.vod.renrovel.dto.Posters.path(): String? = image2x3

/** The account's video services (AccountViewModel.vodServices, as its findServiceByType reads them), and the one of a type. */
@Suppress("UNCHECKED_CAST")
internal val app.search.SearchFragment2.vodServices: List<tv.evrodor.kartinatv.base.dto.VodService>
    get() = accountViewModel.vodServices.value as List<tv.evrodor.kartinatv.base.dto.VodService>

internal fun List<tv.evrodor.kartinatv.base.dto.VodService>.find(type: String?): tv.evrodor.kartinatv.base.dto.VodService? =
    firstOrNull { it.type == type }

/** An ivi video's id (IviVodItem.itemId). */
internal val tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem.id: String
    get() = itemId

/** Marks results pending (SearchPresenter.markPendingIfNotEmpty); hasResults is that pending flag. */
internal fun app.search.SearchFragment2.markResults(entries: List<*>) = markPendingIfNotEmpty(entries)

internal val app.search.SearchFragment2.hasResults: Boolean
    get() = pendingUpdate

/** The search view model, its screen state (derivedState) and that state's fetch-completed flow. */
internal val app.search.SearchFragment2.viewModel: tv.evrodor.kartinatv.search.viewmodel.SearchViewModel
    get() = searchViewModel

internal val tv.evrodor.kartinatv.search.viewmodel.SearchViewModel.searchState: app.state.ScreenState
    get() = derivedState

internal val app.state.ScreenState.flow: kotlinx.coroutines.flow.StateFlow<*>
    get() = fetchCompleted as kotlinx.coroutines.flow.StateFlow<*>

/** Whether the fetch has completed (FetchCompleted.show). */
internal val app.state.FetchCompleted.isCompleted: Boolean
    get() = show

/** The empty-state text model's text (its title). */
internal var app.ui.models2.EmptyTextTouchModel.text: String?
    get() = title
    set(value) {
        title = value
    }

package app.channels.ui

import app.cards.DateCarouselModel
import app.cards.DateModel
import app.dispatchers.AppDispatchers
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import kotlinx.coroutines.CoroutineDispatcher
import tv.evrodor.kartinatv.base.dto.Link
import tv.evrodor.kartinatv.base.dto.Links
import tv.evrodor.kartinatv.tv.dto.TVChannel

/*
 * The names the TV player presenter (EpgPlayerPresenter, TvEventListener) uses for members that
 * the classes declare under others.
 */

/** The playback position in seconds: the delegate's positionSeconds. */
val BasePlayerDelegate<*>.currentPosition: Long
    get() = positionSeconds

/** The offset (seconds) of the playback position: the delegate's positionSeconds. */
val BasePlayerDelegate<*>.timeOffset: Long
    get() = positionSeconds

/**
 * A channel without timeshift keeps a programme in its archive only once the programme has
 * ended, so playback cannot move on to the next one before then.
 */
fun TVChannel.hasDelayedArchive(): Boolean = !timeshift

/** The link the player plays: Links.play. */
var Links.release: Link
    get() = play
    set(value) {
        play = value
    }

/** Dispatchers.Default: the app's computation dispatcher. */
val AppDispatchers.default: CoroutineDispatcher
    get() = computation

/** The observer of the TV player's live values (kinds as TvEventListener says). */
typealias PresenterObserver = TvEventListener

/* The date picker models' setters (the Epoxy-generated ones the presenter calls). */

fun DateModel.date(value: Long): DateModel {
    date = value
    return this
}

fun DateModel.selected(value: Boolean): DateModel {
    selected = value
    return this
}

fun DateModel.onClick(listener: OnModelClickListener<DateModel, Any?>): DateModel {
    onClick = WrappedEpoxyModelClickListener(listener)
    return this
}

fun DateCarouselModel.models(value: List<EpoxyModel<*>>): DateCarouselModel {
    // Bit 0 marks the required models as set (addTo checks it).
    setFlags.set(0)
    models = value
    return this
}

/* The VOD player presenters' names for SeriesPlayerDelegate's members. */

/** The info card of the item playing. */
val SeriesPlayerDelegate.holder: app.vod.model.InfoCard
    get() = buildInfo()

fun SeriesPlayerDelegate.holderInfo(): app.vod.model.InfoCard = buildInfo()

fun SeriesPlayerDelegate.programItem(): app.vod.model.InfoCard = buildInfo()

/** The title the item plays under. */
fun SeriesPlayerDelegate.getPositionText(): String = buildTitle()

fun SeriesPlayerDelegate.playerTitle(): String = buildTitle()

/** The position (ms) the item starts from. */
fun SeriesPlayerDelegate.getPosition(): Long = getItemId()

fun SeriesPlayerDelegate.startPosition(): Long = getItemId()

fun SeriesPlayerDelegate.getThumbnailView(): android.widget.ImageView = thumbnailView

/** The playback position in seconds. */
fun BasePlayerDelegate<*>.getPositionSeconds(): Long = positionSeconds

val BasePlayerDelegate<*>.position: Long
    get() = positionSeconds

/** The observer of the view model's URL errors: the delegate's statusListener. */
val BasePlayerDelegate<*>.dataObserver: androidx.lifecycle.Observer<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = statusListener as androidx.lifecycle.Observer<Any?>

/** playUrl with the stream's MIME type given (playUrl's ext). */
fun BasePlayerDelegate<*>.playUrl(url: String, title: String, startPositionMs: Long, mimeType: String) {
    BasePlayerDelegate.playUrl(this, url, title, startPositionMs, mimeType, 0)
}

/** The view model's URL errors, as the presenters reach them: EffectsViewModel.stateHolder.errorChannel. */
class ErrorChannelHolder(val liveData: androidx.lifecycle.MutableLiveData<Any?>) {
    val data: androidx.lifecycle.MutableLiveData<Any?>
        get() = liveData
}

val app.effects.EffectsViewModel.dataHolder: ErrorChannelHolder
    @Suppress("UNCHECKED_CAST")
    get() = ErrorChannelHolder(stateHolder.errorChannel as androidx.lifecycle.MutableLiveData<Any?>)

val app.effects.EffectsViewModel.errors: ErrorChannelHolder
    get() = dataHolder

val app.effects.EffectsViewModel.screenState: ErrorChannelHolder
    get() = dataHolder

val BasePlayerDelegate<*>.errorObserver: androidx.lifecycle.Observer<Any?>
    get() = dataObserver

/** The Start presenter's episode list builder: SeriesEpisodesBuilder of its kind. */
internal typealias DisplayController = SeriesEpisodesBuilder

/* The TV player's parental check (ChannelParentalCheck). */

/** An adult channel asks for the parental PIN. */
val TVChannel.isProtected: Boolean
    get() = mature

val TVChannel.hasArchive: Boolean
    get() = archive

/** The stream link: Links.play. */
var Links.stream: Link
    get() = play
    set(value) {
        play = value
    }

/** The player view model that plays the items. */
fun EpgPlayerPresenter.player(): tv.torrovo.player.PlaybackViewModel = playbackViewModel

/* PlayerModelsBuilder's names for the TV presenter and the rows' generated setters. */

/** The info card of the programme playing. */
fun EpgPlayerPresenter.playerInfo(): app.vod.model.InfoCard = buildInfo()

/** The info row is left out in tablet landscape. */
val EpgPlayerPresenter.hidePlayerInfo: Boolean
    get() = isTabletLandscape

fun EpgPlayerPresenter.currentItem(): app.model.epg.ChannelWithEpg = currentData

/** The id of a channel item: its channel's. */
fun app.model.epg.ChannelWithEpg.id(): Int = channel.id

/** The rows between the info and the trailing row: the date picker of the programme guide. */
fun EpgPlayerPresenter.Companion.addContentModels(presenter: EpgPlayerPresenter, controller: com.airbnb.epoxy.EpoxyController) {
    populateDatePicker(presenter, controller)
}

fun app.ui.models3.InfoModel.info(card: app.vod.model.InfoCard) {
    item = card
}

fun app.ui.models3.InfoModel.clickListener(listener: android.view.View.OnClickListener) {
    onFavorite = listener
}

fun app.ui.models3.InfoModel.secondaryClickListener(listener: android.view.View.OnClickListener) {
    onRelated = listener
}

fun app.ui.models2.ClickableModel.clickListener(listener: android.view.View.OnClickListener) {
    onClick = listener
}

/* ScrollToSelectedCoroutine's names: the date picker's selected day and whether it may scroll. */

/** The index of the selected day in the date picker (-1 when none). */
val EpgPlayerPresenter.selectedPosition: Int
    get() = currentEpgIndex

/** The picker scrolls to the selected day until the user picks one. */
val EpgPlayerPresenter.autoScroll: Boolean
    get() = initialLoad

/** The player's list, whose rows hold the date picker. */
val app.binding.PlayerBinding.channelsList: tv.evrodor.kartinatv.base.view.DimensionRecyclerView
    get() = list

/** How long an ad stays on screen (seconds): the policy's showTime. */
val tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy.duration: Long
    get() = showTime

/** Links with its links named (the Java constructor takes them by position). */
fun Links(
    fetch: Link, fetchNew: Link, self: Link, play: Link, seek: Link, epg: Link,
    addFavorite: Link, removeFavorite: Link
): Links = Links(fetch, fetchNew, self, play, seek, epg, addFavorite, removeFavorite)

/** A downloaded media's picture, read by the downloads presenter as `logo` (its poster). */
internal val app.downloads.ui.MediaDownload.logo: String? get() = poster

/** A downloaded media's id, read by the downloads presenter as `id` (its mediaId). */
internal val app.downloads.ui.MediaDownload.id: String get() = mediaId

/**
 * The Start presenter's URL callbacks (VodPlaybackPresenter.onPlayPause): ValteTorCallback, whose
 * kinds 0/2 show the title's or episode's error artwork and 1/3 request the start URL.
 */
typealias StartUrlCallback = ValteTorCallback

/**
 * ValteTorCallback's name for loading the start URL from a title's or episode's playbackOptions
 * (the path the Start API resolves): VodPlaybackPresenter.loadStartUrl.
 */
fun VodPlaybackPresenter.Companion.requestStartUrl(presenter: VodPlaybackPresenter, playbackOptions: String) {
    VodPlaybackPresenter.loadStartUrl(presenter, playbackOptions)
}

/**
 * Keeps the current playback position (ms) as the channel's start position (ChannelWithEpg's
 * timestamp, read back as lastSeekMs), so that a stream reload (TvEventListener kind 0) resumes
 * there. TvEventListener calls it when the programme guide of the channel playing arrives.
 */
@Suppress("UnusedReceiverParameter")
fun tv.evrodor.kartinatv.tv.viewmodel.TVViewModel.savePosition(channel: app.model.epg.ChannelWithEpg, positionMs: Long) {
    channel.timestamp = positionMs
}

/**
 * Whether a seek on this channel clears the presenter's pending-seek flag: channels with
 * timeshift (EpgPlayerPresenter.seekToPosition; the flag is not read elsewhere).
 */
val TVChannel.skipReset: Boolean
    get() = timeshift

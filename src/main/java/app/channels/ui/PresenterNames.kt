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
    models = value
    return this
}

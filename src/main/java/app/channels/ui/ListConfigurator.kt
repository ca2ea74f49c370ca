package app.channels.ui

import com.airbnb.epoxy.EpoxyController

/**
 * The list of a player that plays a stored URL (PlaybackDetailsController): there are no
 * episodes, so it shows the empty playlist.
 */
object ListConfigurator : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        SeriesPlayerDelegate.addEmptyPlaylistModel(controller)
    }
}

package app.channels.ui

import app.vod.model.InfoCard
import com.airbnb.epoxy.EpoxyController

/** The downloads player's list (PlaybackSetupCoroutine): the episode rows of SeriesEpisodesBuilder. */
class ControllerCallback(
    private val presenter: SeriesPlayerDelegate,
    private val info: InfoCard,
    private val kind: Int
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        SeriesEpisodesBuilder(presenter, info, kind).invoke(controller)
    }
}

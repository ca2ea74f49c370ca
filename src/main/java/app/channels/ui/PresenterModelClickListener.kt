package app.channels.ui

import android.view.View
import app.cards.DateModel
import com.airbnb.epoxy.OnModelClickListener

/**
 * Clicks on the models of the TV player's list; kind 3 is a day of the date picker, which moves
 * the programme guide to that day.
 */
class PresenterModelClickListener(
    private val presenter: EpgPlayerPresenter,
    private val kind: Int
) : OnModelClickListener<DateModel, Any?> {
    override fun onClick(model: DateModel, parentView: Any?, clickedView: View, position: Int) {
        presenter.seekToDate(model.date, true)
    }
}

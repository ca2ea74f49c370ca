package app.lambda

import app.channels.ui.EpgPlayerPresenter
import app.model.epg.Epg
import app.vod.model.InfoCard
import com.airbnb.epoxy.EpoxyController

/**
 * The TV player list's models (EpgPlayerPresenter.showInfo, kind 6): the programme info row, then
 * the programme guide's date picker. epgList is the day's programmes the info was built for.
 */
class ModelsBuilder(
    private val presenter: EpgPlayerPresenter,
    private val info: InfoCard,
    private val epgList: Epg,
    private val kind: Int
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        presenter.buildInfoModel(controller, info)
        EpgPlayerPresenter.populateDatePicker(presenter, controller)
    }
}

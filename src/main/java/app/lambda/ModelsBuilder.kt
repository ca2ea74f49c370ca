package app.lambda

import app.cards.EpgModel
import app.channels.ui.EpgPlayerPresenter
import app.channels.ui.addPlayerInfo
import app.epoxy.channel
import app.epoxy.item
import app.epoxy.itemSize
import app.epoxy.margins
import app.epoxy.MarginHolder
import app.epoxy.selected
import app.epoxy.settings
import app.model.epg.Epg
import app.model.epg.EpgSettingsItem
import app.ui.util.calculateCardSize
import app.vod.model.InfoCard
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.tv.dto.EpgItem

/**
 * The TV player list's models (EpgPlayerPresenter.showInfo, kind 6): the programme info row (its
 * favourite star and related button answering, as PlayerModelsBuilder's), the
 * programme guide's date picker, then the day's programmes (epgList, the day picked of the channel
 * playing) as the guide's programme cards (EpgModel), the one playing marked selected.
 */
class ModelsBuilder(
    private val presenter: EpgPlayerPresenter,
    private val info: InfoCard,
    private val epgList: Epg,
    private val kind: Int
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // The info row as PlayerModelsBuilder builds it: its star and related button answer (click codes 1 and 2).
        presenter.addPlayerInfo(controller, info, 1, 2)
        EpgPlayerPresenter.populateDatePicker(presenter, controller)
        val day = epgList.data
        // A day loaded for the channel played before stays out until this channel's day is in.
        if (day.channel.id != presenter.currentData.channel.id) return
        val settings = EpgSettingsItem(day.channel.archive, day.restricted, day.duration, day.archiveDays)
        val margin = presenter.activity.resources.getDimensionPixelSize(2131165422)
        for (epg in epgList.items as List<EpgItem>) {
            EpgModel().apply {
                id("epg_${epg.channelId}_${epg.start}_${epg.end}")
                itemSize(calculateCardSize(1, presenter.binding.list.width))
                margins(MarginHolder(margin, margin))
                channel(day.channel)
                item(epg)
                selected(presenter.currentData.epg == epg)
                settings(settings)
                controller.add(this)
            }
        }
    }
}

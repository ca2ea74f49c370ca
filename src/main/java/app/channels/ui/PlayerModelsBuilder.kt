/*
 * Fills an Epoxy controller with the player screen's models in one of two layouts chosen by
 * variant. Variant 0 adds the info row with click codes 1 and 2, then the presenter's content
 * models, then a clickable empty view. Any other value uses codes 4 and 5 and ends with a shimmer
 * placeholder spanning 3. Both branches build the info row through the addPlayerInfo extension.
 */
package app.channels.ui

import app.ui.models2.EmptyViewModel
import app.ui.models2.ShimmerModel
import app.ui.models3.PlayerInfoModel
import app.ui.spans.SpanSizeCallback

import com.airbnb.epoxy.EpoxyController

class PlayerModelsBuilder(
    private val controller: EpgPlayerPresenter,
    private val variant: Int,
) : (EpoxyController) -> Unit {

    override fun invoke(collector: EpoxyController) {
        when (variant) {
            0 -> {
                controller.addPlayerInfo(collector, controller.playerInfo(), 1, 2)
                EpgPlayerPresenter.addContentModels(controller, collector)
                val emptyModel = EmptyViewModel()
                emptyModel.id("playback_empty_view")
                // Code 0 is the click code this empty view passes to the presenter's listener.
                emptyModel.clickListener(PlayerClickListener(controller, 0))
                emptyModel.spanSizeOverride(ColumnCountProvider.TABLET)
                collector.add(emptyModel)
            }
            else -> {
                controller.addPlayerInfo(collector, controller.playerInfo(), 4, 5)
                EpgPlayerPresenter.addContentModels(controller, collector)
                val shimmerModel = ShimmerModel()
                shimmerModel.id("shimmer_channels_view")
                shimmerModel.spanSizeOverride(SpanSizeCallback(3))
                collector.add(shimmerModel)
            }
        }
    }
}

/**
 * The player's info row, unless hidden, for the item playing; its star and related button answer
 * with the click codes given.
 */
fun EpgPlayerPresenter.addPlayerInfo(collector: EpoxyController, playerInfo: app.vod.model.InfoCard, clickCode: Int, secondaryClickCode: Int) {
    // With hidePlayerInfo set, nothing is added, so the row and both of its click listeners are
    // absent.
    if (hidePlayerInfo) return
    val infoModel = PlayerInfoModel()
    // The id carries the current item's id, so Epoxy sees a different item as a different model.
    infoModel.id("player_info_" + currentItem().id())
    infoModel.info(playerInfo)
    infoModel.spanSizeOverride(ColumnCountProvider.PHONE)
    infoModel.clickListener(PlayerClickListener(this, clickCode))
    infoModel.secondaryClickListener(PlayerClickListener(this, secondaryClickCode))
    collector.add(infoModel)
}

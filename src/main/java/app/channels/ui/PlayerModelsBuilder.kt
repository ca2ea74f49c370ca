package app.channels.ui

import app.ui.models2.EmptyViewModel
import app.ui.models2.ShimmerModel
import app.ui.models3.PlayerInfoModel
import app.ui.spans.SpanSizeCallback

import com.airbnb.epoxy.EpoxyController as v_2

/**
 * Fills the collector in order: player info (unless hidden), content models, then a trailing
 * model. Variant 0 ends with a clickable empty view, any other value with a shimmer placeholder.
 */
class PlayerModelsBuilder(
    private val controller: EpgPlayerPresenter,
    private val variant: Int,
) : (v_2) -> Unit {

    override fun invoke(collector: v_2) {
        val padding = ColumnCountProvider.PHONE
        when (variant) {
            0 -> {
                val playerInfo = controller.playerInfo()
                if (!controller.hidePlayerInfo) {
                    val infoModel = PlayerInfoModel()
                    // The id carries the current item id, so a new item gives the info model a new
                    // identity.
                    infoModel.id("player_info_" + controller.currentItem().id())
                    infoModel.info(playerInfo)
                    infoModel.spanSizeOverride(padding)
                    // Variant 0 uses click codes 1 and 2; the other branch uses 4 and 5.
                    infoModel.clickListener(PlayerClickListener(controller, 1))
                    infoModel.secondaryClickListener(PlayerClickListener(controller, 2))
                    collector.add(infoModel)
                }
                EpgPlayerPresenter.addContentModels(controller, collector)
                val emptyModel = EmptyViewModel()
                emptyModel.id("playback_empty_view")
                emptyModel.clickListener(PlayerClickListener(controller, 0))
                emptyModel.spanSizeOverride(ColumnCountProvider.TABLET)
                collector.add(emptyModel)
            }
            else -> {
                val playerInfo = controller.playerInfo()
                if (!controller.hidePlayerInfo) {
                    val infoModel = PlayerInfoModel()
                    infoModel.id("player_info_" + controller.currentItem().id())
                    infoModel.info(playerInfo)
                    infoModel.spanSizeOverride(padding)
                    infoModel.clickListener(PlayerClickListener(controller, 4))
                    infoModel.secondaryClickListener(PlayerClickListener(controller, 5))
                    collector.add(infoModel)
                }
                EpgPlayerPresenter.addContentModels(controller, collector)
                val shimmerModel = ShimmerModel()
                shimmerModel.id("shimmer_channels_view")
                // Span size is fixed at 3 here, unlike the info and empty models.
                shimmerModel.spanSizeOverride(SpanSizeCallback(3))
                collector.add(shimmerModel)
            }
        }
    }
}

package app.ui.util

import app.channel.db.CommonUtils
import app.effects.EffectChannels
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/** The list screens' helpers: loading check over the effects, and the list's model builder. */
object ViewUtils {
    fun isLoading(effects: EffectChannels): Boolean = CommonUtils.isBusy(effects)

    fun buildModels(list: DimensionRecyclerView, builder: (EpoxyController) -> Unit) =
        CommonUtils.attachController(list, builder)
}

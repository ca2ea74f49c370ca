package utils

import app.channel.db.CommonUtils
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.flow.StateFlow
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/** Attaches the model builder to the list (CommonUtils.attachController). */
fun attachController(list: DimensionRecyclerView, builder: (EpoxyController) -> Unit) =
    CommonUtils.attachController(list, builder)

/** Whether the screen is still loading. */
fun isContentLoading(loading: StateFlow<Boolean>): Boolean = loading.value

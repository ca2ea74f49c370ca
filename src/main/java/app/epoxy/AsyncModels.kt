package app.epoxy

import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Like EpoxyRecyclerView.withModels, but the controller builds and diffs its models on Epoxy's
 * shared background handler instead of the main thread.
 */
fun EpoxyRecyclerView.withAsyncModels(buildModels: EpoxyController.() -> Unit) {
    val handler = EpoxyAsyncUtil.getAsyncBackgroundHandler()
    setControllerAndBuildModels(object : EpoxyController(handler, handler) {
        override fun buildModels() {
            buildModels(this)
        }
    })
}

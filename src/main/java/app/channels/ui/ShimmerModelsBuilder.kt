package app.channels.ui

import com.airbnb.epoxy.EpoxyController
import app.ui.models2.ShimmerChannelsModel

internal class ShimmerModelsBuilder(
    private val type: Int
) : (EpoxyController) -> Unit {

    override fun invoke(models: EpoxyController) {
        // Type 0 builds no models, any other type shows the loading shimmer
        if (type != 0) {
            models.add(ShimmerChannelsModel().id("shimmer_video_view"))
        }
    }

    companion object {

        /**
         * Shared instances for the two states the builder supports.
         */
        internal val EMPTY = ShimmerModelsBuilder(0)

        internal val SHIMMER = ShimmerModelsBuilder(1)
    }
}

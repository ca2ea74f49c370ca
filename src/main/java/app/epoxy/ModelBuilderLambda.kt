package app.epoxy

import app.channel.db.CommonUtils
import app.common.BaseListPresenter
import app.common.ShimmerSliderModel
import app.effects.ShimmerEffect
import app.effects.SnackBarEffect
import com.google.android.material.snackbar.Snackbar
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/**
 * The list presenter's effect handlers: kind selects the body. Kind 4 shows the shimmer
 * placeholders that the presenter's model factory makes while ShimmerEffect.show is true; kind 19
 * shows SnackBarEffect's text on the fragment's view.
 */
class ModelBuilderLambda(val receiver: Any?, val capture: Any?, val extra: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            4 -> {
                val presenter = receiver as BaseListPresenter
                val effect = p1 as ShimmerEffect
                if (effect.show) {
                    val factory = presenter.navigator
                    val count = (factory as? ShimmerSliderModel)?.count ?: 1
                    CommonUtils.attachController(capture as DimensionRecyclerView) {
                        for (position in 0 until count) {
                            factory.createItemModel(position).addTo(this)
                        }
                    }
                }
            }
            else -> {
                val presenter = receiver as BaseListPresenter
                val effect = p1 as SnackBarEffect
                val view = presenter.fragment.view ?: return
                Snackbar.make(view, effect.text, Snackbar.LENGTH_LONG).show()
            }
        }
    }
}

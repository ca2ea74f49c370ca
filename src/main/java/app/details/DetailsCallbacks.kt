/*
 * Routes one untyped callback value by an integer mode fixed at construction: modes 0, 2 and 4
 * take category events, 1, 3 and 5 take position integers, and any other mode plays a
 * ValteTorHolder through the owner's playbackViewModel. Each branch casts owner to the type that
 * mode expects, so a mismatched owner and mode throws ClassCastException.
 */
package app.details

import app.common.BaseBindingFragment
import app.events.ConsumableEvent
import app.start.ui.IviDetailsFragment
import app.start.ui.StartDetailsPresenter
import app.ui.sections.ContentPresenter
import app.vod.holder.ValteTorHolder
import app.vod.renrovel.fragment.RenrovelContentPresenter
import app.renrovel.ui.RenrovelDetailsFragment2
import obretro.details.ObretroDetailsFragment2
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

internal class DetailsCallbacks(
    private val owner: BaseBindingFragment,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0, 2, 4 -> onCategorySelected(p1 as ConsumableEvent?)
            // A null value makes this Int cast throw.
            1, 3, 5 -> applyProgress(p1 as Int)
            else -> {
                val g = p1 as ValteTorHolder
                (owner as StartDetailsPresenter).playbackViewModel.play(g)
            }
        }
    }
    /**
     * A null event, or one whose getContentIfNotHandled gives null, does nothing; invoke sends
     * only modes 0, 2 and 4 here, so the else branch is reached only as mode 4.
     */
    private fun onCategorySelected(c: ConsumableEvent?) = when (mode) {
        0 -> c?.getContentIfNotHandled()?.let { obj ->
            val f = obj as IviCategory
            val viewModel = (owner as ContentPresenter)
                .viewModel as IviViewModel
            // Id 0 reloads the slider blocks from the flow's current value instead of loading
            // collections for the category.
            if (f.id == 0)
                viewModel.loadSliderBlocks(viewModel.sliderBlocksFlow.value, true)
            else
                viewModel.loadCollections(true, f)
            (owner as ContentPresenter).applyIviCategory(f)
        }
        2 -> c?.getContentIfNotHandled()?.let { obj ->
            val f = obj as RenrovelCategory
            val viewModel = (owner as RenrovelContentPresenter).viewModel as RenrovelViewModel
            // Renrovel has no id-0 case and passes false as the first argument, unlike the Ivi and
            // Obretro branches.
            viewModel.loadCollections(false, f)
            (owner as RenrovelContentPresenter).onCategoryChanged(f)
        }
        else -> c?.getContentIfNotHandled()?.let { obj ->
            val f = obj as ObretroCategory
            val viewModel = (owner as ContentPresenter)
                .viewModel as ObretroViewModel
            if (f.id == 0) {
                viewModel.loadDigest(true)
                // configState must already hold ObretroConfigData here, or this cast throws.
                viewModel.loadSliders((viewModel.configState.value as ObretroConfigData).categories)
            } else
                viewModel.loadCategoryBlocks(true, f)
            (owner as ContentPresenter).applyObretroCategory(f)
        }
    }
    /**
     * Mode 1 goes to Renrovel, 3 to Obretro, and the remaining mode 5 to Ivi details.
     */
    private fun applyProgress(e: Int) = when (mode) {
        1 -> (owner as RenrovelDetailsFragment2).viewModel.onPositionSelected(e)
        3 -> (owner as ObretroDetailsFragment2).viewModel.onPositionSelected(e)
        else -> (owner as IviDetailsFragment).viewModel.onPositionSelected(e)
    }
}

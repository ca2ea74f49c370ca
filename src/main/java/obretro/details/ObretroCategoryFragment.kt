package obretro.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.channel.db.CommonUtils
import app.effects.IntEffectListener
import app.menu.fragments.ViewClickListener
import app.ui.base.BaseEpoxyFragment
import app.ui.sections.ContentPresenter
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import app.common.ToolbarPresenter as ListTouchUIDelegate
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel
import app.common.ShimmerSliderModel as ListItemSpecFactory

class ObretroCategoryFragment(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: ObretroViewModel
) : ContentPresenter(fragment, playbackViewModel, viewModel), IntEffectListener {
    /**
     * Valid only after createView has assigned rawBinding. Reading it earlier fails the cast.
     */
    val binding: FragmentListContentBinding
        get() = navigator as FragmentListContentBinding

    /**
     * Padding is reapplied after the title changes, because it depends on whether a filter is
     * active.
     */
    override fun applyObretroCategory(category: ObretroCategory) {
        binding.title.text = category.title.trim()
        ListTouchUIDelegate.applyTopPadding(binding, isFiltered())
    }

    override fun applyObretroCategoryItems(category: ObretroCategory, categories: List<*>) {
        binding.title.run {
            visibility = View.VISIBLE
            text = category.title
        }
    }

    override fun showObretroContent(config: ObretroConfigData, sliders: List<*>, blocks: ArrayList<*>, uid: String) {
        // A filtered view shows only the category blocks. Otherwise the home layout with sliders
        // and blocks is attached.
        if (isFiltered()) {
            ListTouchUIDelegate.applyTopPadding(binding, isFiltered())
            CommonUtils.attachController(binding.list, categoryItems(blocks))
            return
        }
        CommonUtils.attachController(binding.list, homeItems(config, sliders, blocks))
    }

    override fun onProgress(progress: Int) {
        ListTouchUIDelegate.applyTopPadding(binding, isFiltered())
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The delegate must exist before onViewCreated and the callbacks cast it to
        // ListTouchUIDelegate.
        resultBus = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(2), 1)
        // Inflated with the activity's inflater and no container, so the view is not attached
        // here.
        navigator = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        binding.title.setOnClickListener(ViewClickListener(view, 5))
        (resultBus as ListTouchUIDelegate).bind(binding, uiState)
        // The delegate is bound to the binding before the base class runs its own setup.
        super.onViewCreated(view, state)
    }
}

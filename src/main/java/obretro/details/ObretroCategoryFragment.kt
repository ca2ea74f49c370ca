/*
 * Presents an obretro category list. createView builds a ListTouchUIDelegate and inflates the list
 * layout. The apply and show callbacks then fill the title and attach either category items or
 * home items, depending on isFiltered. The binding getter and every delegate use cast their
 * fields, so createView must run before any callback.
 */
package obretro.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.effects.IntEffectListener
import app.ui.base.BaseEpoxyFragment
import app.ui.sections.ContentPresenter
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel
import util.thunk.ListItemSpecFactory

class ObretroCategoryFragment(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: ObretroViewModel
) : ContentPresenter(fragment, playbackViewModel, viewModel), IntEffectListener {
    /**
     * Casts on each read, so it works only after createView has set rawBinding.
     */
    val binding: FragmentListContentBinding
        get() = rawBinding as FragmentListContentBinding

    override fun applyObretroCategory(category: ObretroCategory) {
        // Trimmed here but set untrimmed in applyObretroCategoryItems.
        binding.title.text = category.title.trim()
        (delegate as ListTouchUIDelegate).applyTopPadding(binding, isFiltered())
    }

    override fun applyObretroCategoryItems(category: ObretroCategory, categories: List<*>) {
        binding.title.run {
            // Made visible explicitly; this path does not reapply the top padding.
            visibility = View.VISIBLE
            text = category.title
        }
    }

    override fun showObretroContent(config: ObretroConfigData, sliders: List<*>, blocks: ArrayList<*>, uid: String) {
        // A filtered view shows only items built from blocks and ignores config and sliders;
        // otherwise the home layout uses all three.
        if (isFiltered()) {
            (delegate as ListTouchUIDelegate).applyTopPadding(binding, isFiltered())
            binding.list.attachController(categoryItems(blocks))
            return
        }
        binding.list.attachController(homeItems(config, sliders, blocks))
    }

    /**
     * Any progress value only recomputes the top padding; the number itself is not used.
     */
    override fun onProgress(progress: Int) {
        (delegate as ListTouchUIDelegate).applyTopPadding(binding, isFiltered())
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // This must be a ListTouchUIDelegate, because every other method casts delegate to that
        // type.
        delegate = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(2), 1)
        // Inflated without a parent, using the activity's inflater instead of the one passed in.
        rawBinding = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        // Clicking the title calls rewind on the root view.
        binding.title.setOnClickListener { view.rewind() }
        (delegate as ListTouchUIDelegate).bind(binding, uiState)
        super.onViewCreated(view, state)
    }

    // The other services' screen callbacks: this list shows obretro content only.
    override fun applyIviCategory(category: tv.evrodor.kartinatv.vod.ivi.dto.IviCategory) {}
    override fun applyIviCategoryItems(category: tv.evrodor.kartinatv.vod.ivi.dto.IviCategory, list: List<*>) {}
    override fun showBlocks(query: String, list: List<*>) {}
    override fun showEpgFilter(query: String) {}
    override fun showFavorites(list: List<*>) {}
    override fun showIviCategories(list: List<*>) {}

    /** A slider's video click (ItemClickHandler kind 12): opened as the list's other video clicks open theirs. */
    fun openVod(item: tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem) = openObretroItem(item)
}

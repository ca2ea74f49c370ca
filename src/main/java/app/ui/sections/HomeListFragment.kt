/*
 * Shows home screen blocks as carousels in a list layout, acting as a ContentPresenter for
 * HomeViewModel. createView creates a ListTouchUIDelegate and inflates the layout into binding.
 * onViewCreated binds the delegate to that binding before calling the base class, and showBlocks
 * hands the blocks to carousel inside withAsyncModels. Every binding cast here depends on
 * createView having run first.
 */
package app.ui.sections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delegate.ListTouchCallback
import app.epoxy.withAsyncModels
import app.ui.base.BaseEpoxyFragment
import app.ui.blocks.carousel
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import util.thunk.ListItemSpecFactory

class HomeListFragment(
    fragment: BaseEpoxyFragment,
    viewModel: PlaybackViewModel,
    homeViewModel: HomeViewModel,
) : ContentPresenter(fragment, viewModel, homeViewModel), ListTouchCallback {

    /**
     * The signature accepts null uid and blocks; blocks is passed to carousel as is, together with
     * this presenter.
     */
    override fun showBlocks(uid: String?, blocks: List<*>?) {
        val recyclerView = (binding as FragmentListContentBinding).list
        recyclerView.withAsyncModels {
            carousel(blocks, this@HomeListFragment)
        }
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        delegate = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(2), 1)
        // binding is assigned inside apply, so it is already set when root is returned to the
        // caller.
        return FragmentListContentBinding.inflate(inflater, parent, false).apply {
            binding = this
        }.root
    }

    /**
     * Casting binding requires that createView has already stored a FragmentListContentBinding.
     */
    override fun onViewCreated(view: View, state: Bundle?) {
        (delegate as ListTouchUIDelegate).bind(binding as FragmentListContentBinding, getUiState())
        super.onViewCreated(view, state)
    }

    /**
     * Progress values have no effect on this list, unlike IviListFragment.onProgress, which
     * recomputes its top padding.
     */
    override fun onProgress(value: Int) {

    }

    // The other screens' hooks of ContentPresenter; the home list draws only blocks.
    override fun applyIviCategory(category: IviCategory?) {}

    override fun applyIviCategoryItems(category: IviCategory?, list: List<*>?) {}

    override fun applyObretroCategory(category: ObretroCategory?) {}

    override fun applyObretroCategoryItems(category: ObretroCategory?, list: List<*>?) {}

    override fun showEpgFilter(query: String?) {}

    override fun showFavorites(list: List<*>?) {}

    override fun showIviCategories(list: List<*>?) {}

    override fun showObretroContent(config: ObretroConfigData?, list: List<*>?, blocks: java.util.ArrayList<*>?, query: String?) {}
}

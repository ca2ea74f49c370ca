/*
 * Shows a channel list as a grid inside a host fragment and also acts as a PlayerController.
 * createView builds the touch delegate and inflates the binding; onViewCreated then pads and lays
 * out the list, binds the delegate to the binding and sets up the title and search menu before
 * handing over to super. The spanCount and the binding are shared by these steps, so createView
 * has to run before onViewCreated or any binding access.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.IndexedClickListener
import app.channel.db.CommonUtils
import app.context.AppContext
import app.controller.PlayerController
import app.delegate.ViewHelper
import app.epg.TVManageFragmentArgs
import app.host.HostTask
import app.player.PlayerActivity
import app.player.state.PlayerScreenController
import app.ui.base.BaseEpoxyFragment
import app.ui.sections.ContentPresenter
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel
import util.thunk.ListItemSpecFactory

class TvListFragment(
    fragment: BaseEpoxyFragment,
    viewModel: TVManageViewModel,
    args: TVManageFragmentArgs,
) : ContentPresenter(fragment, viewModel, args), PlayerController {

    /**
     * Casts the inherited binding that createView sets; called before that, or with another
     * binding type, the cast throws.
     */
    fun getBinding(): FragmentListContentBinding = binding as FragmentListContentBinding

    /**
     * Only the top padding changes, to v, and left, right and bottom keep their values; for
     * example v = 48 moves the first row down to 48 px from the top.
     */
    override fun onProgress(v: Int) {
        val list: View = getBinding().list
        list.setPadding(list.getPaddingLeft(), v, list.getPaddingRight(), list.getPaddingBottom())
    }

    /**
     * Portrait is checked first; a device matching neither tablet case gets one column. The value
     * is fixed when the presenter is constructed and is not recomputed afterwards.
     */
    val spanCount = when {
        ViewHelper.isTabletPortrait() -> 2
        ViewHelper.isTabletLandscape() -> 3
        else -> 1
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The delegate is created before the binding exists and is only bound to it in
        // onViewCreated.
        delegate = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(0), spanCount)
        binding = FragmentListContentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onScreenResume() {
        val activity = hostFragment().currentActivity()
        // Returns without effect unless the host's current activity is a PlayerActivity, which
        // includes a null activity.
        val playerActivity = activity as? PlayerActivity ?: return
        (playerActivity.screenController() as PlayerScreenController).clickPrimaryControl()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = getBinding().list
        // The epg_filters_visible flag and the top inset go into the list's padding before the
        // grid is attached.
        CommonUtils.applyRecyclerPadding(
            list, 
            AppContext.resources().getBoolean(R.bool.epg_filters_visible), 
            CommonUtils.getTopInset()
        )
        // Uses the same column count that createView gave the delegate, so both agree.
        val layoutManager = GridLayoutManager(fragment.requireContext(), spanCount)
        // The layout manager has to be in place before the delegate is bound to the binding.
        getBinding().list.setLayoutManager(layoutManager)
        (delegate as ListTouchUIDelegate).bind(binding as FragmentListContentBinding, listConfig())
        // Title
        getBinding().title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // Any compound drawables were cleared just above, so the title shows text only.
        getBinding().title.text = fragment.getString(R.string.display_all_channels)
        getBinding().title.setVisibility(View.VISIBLE)
        // Menu
        ViewHelper.setTooltipCompat(getBinding().menu, fragment.getString(R.string.select_content_description))
        getBinding().menu.setImageResource(R.drawable.rounded_search_24)
        getBinding().menu.setVisibility(View.VISIBLE)
        // Clicks on the menu icon come back to this presenter through listener index 18.
        getBinding().menu.setOnClickListener(IndexedClickListener(18, this))
        // Super runs last, once the list, title and menu are ready.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showEpgFilter(uid: String) {
        // The uid argument is not read; a HostTask with index 25 for this presenter is attached to
        // the list.
        CommonUtils.attachController(
            getBinding().list, 
            HostTask(25, this)
        )
    }

    // The other screens' callbacks of ContentPresenter (home, favourites, ivi, obretro); the
    // management list (kind 2) has none of them.
    override fun applyIviCategory(category: tv.evrodor.kartinatv.vod.ivi.dto.IviCategory?) {}

    override fun applyIviCategoryItems(category: tv.evrodor.kartinatv.vod.ivi.dto.IviCategory?, list: List<*>?) {}

    override fun applyObretroCategory(category: tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory?) {}

    override fun applyObretroCategoryItems(category: tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory?, list: List<*>?) {}

    override fun showBlocks(query: String?, list: List<*>?) {}

    override fun showFavorites(list: List<*>?) {}

    override fun showIviCategories(list: List<*>?) {}

    override fun showObretroContent(
        config: tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData?,
        list: List<*>?,
        blocks: java.util.ArrayList<*>?,
        query: String?,
    ) {}
}

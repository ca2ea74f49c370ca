/*
 * Shows a list screen as a grid inside a BaseEpoxyFragment, on top of ContentScreenBinder.
 * createView builds a ListTouchUIDelegate and inflates the list binding. It stores both in the
 * inherited delegate and binding fields. onViewCreated then casts those fields back, so it must
 * run after createView. It pads the recycler, gives it a grid layout, binds the delegate to the
 * view model's listState and only then calls the superclass. showChannels fills the same recycler
 * by attaching a controller built from the given list.
 */
package app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.BaseEpoxyFragment
import app.context.AppContext
import app.delegate.ViewHelper
import app.effects.IntEffectListener
import app.list.ListItemCallback
import app.ui.applyRecyclerPadding
import app.ui.attachController
import app.ui.getTopInset
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.account.dto.AccountSettings
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel
import util.thunk.ModelMapBuilder

class ListContentPresenter(
    fragment: BaseEpoxyFragment,
    viewModel: TVViewModel,
    playbackViewModel: PlaybackViewModel,
    settings: AccountSettings?
) : ContentScreenBinder(fragment, viewModel, playbackViewModel, settings), IntEffectListener {
    /**
     * Portrait tablets are checked first, giving 2 columns, then landscape tablets with 3; phones
     * get 1. The delegate and the grid layout manager both receive this value, so their column
     * counts match.
     */
    val spanCount = when {
        ViewHelper.isTabletPortrait() -> 2
        ViewHelper.isTabletLandscape() -> 3
        else -> 1
    }

    /**
     * Progress updates from IntEffectListener are ignored.
     */
    override fun onProgress(progress: Int) {}
    override fun createView(inflater: LayoutInflater?, group: ViewGroup?): View {
        // Created before the binding exists. onViewCreated later binds it to the inflated list and
        // a listState.
        delegate = ListTouchUIDelegate(fragment, this, this, ListItemCallback(0), spanCount)
        val listBinding = FragmentListContentBinding.inflate(inflater, group)
        binding = listBinding
        return listBinding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        (binding as FragmentListContentBinding).list.applyRecyclerPadding(
            AppContext.resources().getBoolean(R.bool.allow_tv_scroll),
            getTopInset()
        )
        // A spanCount of 1 turns the grid into a single column.
        val layoutManager = GridLayoutManager(fragment.m(), spanCount)
        (binding as FragmentListContentBinding).list.layoutManager = layoutManager
        // kind 0 is backed by the TV view model, any other kind by the media library one
        (delegate as ListTouchUIDelegate).bind(binding as FragmentListContentBinding, when (kind) {
            // A kind other than 0 needs a RenrovelViewModel here, or the cast throws
            // ClassCastException.
            0 -> (viewModel as TVViewModel).listState
            else -> (viewModel as RenrovelViewModel).listState
        })
        // The superclass hook runs last, after the layout manager and delegate are already in
        // place.
        super.onViewCreated(view, bundle)
    }

    /**
     * Each call attaches a new ModelMapBuilder over list to the recycler. The cast needs the
     * binding that createView set.
     */
    override fun showChannels(uid: String, list: List<*>?) {
        (binding as FragmentListContentBinding).list.attachController(
            ModelMapBuilder(list, 12, this)
        )
    }

    // The renrovel kind's callbacks (ContentScreenBinder kind 1); the TV list (kind 0) has none.
    override fun onCategoryChanged(category: tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory?) {}

    override fun onCategoryLoaded(category: tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory?, content: List<*>?) {}

    /**
     * Block content is ignored on this list screen.
     */
    override fun showBlocks(list: List<*>?, list2: ArrayList<*>?, str: String?) {}
}

/*
 * Drives a list screen of content blocks through the ContentScreenBinder callbacks. createView
 * sets up the ListTouchUIDelegate and the view binding, and every later callback casts these two.
 * onViewCreated binds that delegate to the list state of the TV or Renrovel view model before
 * handing over to the base class. The category callbacks set the title and recompute alpha from
 * hasCategory(). showBlocks attaches a model builder to the list: blocks alone when a category is
 * set, blocks with favorites when none is.
 */
package app.renrovel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.channel.db.CommonUtils
import app.effects.IntEffectListener
import app.favorites.ContentScreenBinder
import app.listeners.ViewActionListener
import util.thunk.ListItemSpecFactory
import app.ui.base.BaseEpoxyFragment
import app.util.thunk.FavoritesModelBuilder
import app.epoxy.ModelBuilderLambda2
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

class ListContentFragment(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: RenrovelViewModel,
    tag: String,
) : ContentScreenBinder(fragment, playbackViewModel, viewModel, tag), IntEffectListener {

    /**
     * If viewBinding holds another binding type, this cast throws ClassCastException; createView
     * stores the matching type.
     */
    val contentBinding: FragmentListContentBinding
        get() = viewBinding as FragmentListContentBinding

    /**
     * The progress value is not passed on; the alpha depends only on the binding and on whether a
     * category is set.
     */
    override fun onProgress(progress: Int) {
        (delegate as ListTouchUIDelegate).computeAlpha(contentBinding, hasCategory())

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        delegate = ListTouchUIDelegate(
            fragment, this, this,
            ListItemSpecFactory(2), 1
        )
        // Inflated from the activity's layout inflater with no parent view.
        viewBinding = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater, null)

        return contentBinding.root

    }

    override fun onViewCreated(view: View, sessionId: Bundle?) {
        contentBinding.title.setOnClickListener(ViewActionListener(view, 4))

        val listTouchDelegate = delegate as ListTouchUIDelegate
        val binding = contentBinding
        // kind 0 is the TV screen, any other kind the Renrovel one
        val state = when (kind) {
            0 -> (viewModel as TVViewModel).listState
            else -> (viewModel as RenrovelViewModel).listState
        }
        listTouchDelegate.bind(binding, state)

        // The base class is called only after the delegate has been bound to the list state.
        super.onViewCreated(view, sessionId)

    }

    override fun onCategoryChanged(category: RenrovelCategory) {
        contentBinding.title.text = category.title.trim()

        (delegate as ListTouchUIDelegate).computeAlpha(contentBinding,
            hasCategory()
        )

    }

    override fun onCategoryLoaded(category: RenrovelCategory, categories: List<*>) {
        // The title shows only when there are at least two categories; a list of size 1 or 0 gives
        // GONE.
        contentBinding.title.visibility =
            if (categories.size > 1) View.VISIBLE else View.GONE
        // Set untrimmed here, while onCategoryChanged trims the title.
        contentBinding.title.text = category.title

    }

    override fun showBlocks(favorites: List<*>, blocks: ArrayList<*>, uid: String) {
        // With a category set, the blocks go to a ModelBuilderLambda2 with 15 and this binder, and
        // favorites are not shown.
        if (hasCategory()) {
            val recyclerView = contentBinding.list
            CommonUtils.attachController(recyclerView, ModelBuilderLambda2(
                    blocks, 15, this
                ))
            return
        }
        // Without a category, the favorites are shown together with the blocks through
        // FavoritesModelBuilder kind 8.
        val recyclerView = contentBinding.list
        CommonUtils.attachController(
            recyclerView,
            FavoritesModelBuilder(blocks, favorites,
                this, 8
            )
        )

    }

    // The channel list callback: this screen shows the renrovel blocks only.
    override fun showChannels(str: String, list: List<*>) {}
}

/*
 * Shows IviVodItem blocks in a list layout as a ContentPresenter. createView creates a
 * ListTouchUIDelegate and inflates the layout into binding, onViewCreated binds the delegate, and
 * showBlocks then builds the list's models from the blocks. When isFiltered() is true, every
 * non-empty block becomes a header plus a carousel; otherwise the first non-empty block becomes a
 * grid listing and the rest become carousels. Category callbacks update the title view and the top
 * padding, while the callbacks for the other content sources are empty. The binding and delegate
 * fields exist only after createView, so every other method relies on that call order.
 */
package app.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.carousel.dsl.carouselBuilder
import app.carousel.dsl.iviFilmListing
import app.delegate.ListTouchCallback
import app.epoxy.withAsyncModels
import app.ui.model.IviVodModel
import app.ui.model.IviVodPlaybackModel
import app.menu.fragments.ViewClickListener
import app.ui.base.BaseEpoxyFragment
import app.ui.models3.HeaderModel
import app.ui.sections.ContentPresenter
import app.vod.grid.VodGridSpecs
import app.vod.model.VodBlock
import app.vod.model.DefaultBlockType
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel
import util.thunk.ListItemSpecFactory

class IviListFragment(
    fragment: BaseEpoxyFragment,
    viewModel: PlaybackViewModel,
    iviViewModel: IviViewModel,
) : ContentPresenter(fragment, viewModel, iviViewModel), ListTouchCallback {

    override fun showBlocks(uid: String, blockList: List<*>) {
        // The cast is unchecked, so a list whose elements are not VodBlock fails only when a block
        // is read, with a ClassCastException.
        val blocks = blockList as List<VodBlock>
        // For example, with blocks [A empty, B, C], the filtered path gives headers and carousels
        // for B and C, while the unfiltered path gives a listing of B and a carousel for C.
        if (isFiltered()) {
            val recycler = listBinding().list
            recycler.withAsyncModels {
                blocks.forEach { block ->
                    if (block.items.isNotEmpty()) {
                        // Blocks titled DefaultBlockType.defaultType get IviVodPlaybackModel items
                        // with an onClick property; other blocks get IviVodModel items wired
                        // through setClickListener.
                        val defaultType = block.title == DefaultBlockType.defaultType
                        val title = block.title
                        val header = HeaderModel()
                        // Header and carousel ids embed the block title and item ids embed itemId,
                        // so each model's id follows its data from one build to the next.
                        header.id("ivi_carousel_header_$title")
                        header.title = title
                        add(header)
                        carouselBuilder {
                            withKey("ivi_carousel_${block.title}")
                            (block.items as List<IviVodItem>).forEach { item ->
                                if (defaultType) {
                                    IviVodPlaybackModel().apply {
                                        id("ivi_carousel_playback_item_${item.itemId}")
                                        video = item
                                        // The last listener argument differs by branch and model
                                        // type (0 and 1 here, 3 and 4 below) and is passed through
                                        // unchanged.
                                        onClick = IviItemClickListener(item, this@IviListFragment, 0)
                                    }
                                } else {
                                    IviVodModel().apply {
                                        id("ivi_carousel_item_${item.itemId}")
                                        video = item
                                        setClickListener(IviItemClickListener(item, this@IviListFragment, 1))
                                    }
                                }.also { add(it) }
                            }
                        }
                    }
                }
            }
            return
        } else {
            val recycler = listBinding().list
            recycler.withAsyncModels {
                // Filtering first makes index 0 the first non-empty block rather than the first
                // entry of blockList.
                val filtered = blocks.filter {
                    it.items.isNotEmpty()
                }
                filtered.mapIndexed { index, block ->
                    if (index == 0) {
                        // The first block is shown as a listing of at most 12 items
                        val spec = VodGridSpecs.create(true)
                        // take(12) keeps the whole list when it is shorter, so a block with 5
                        // items gives a listing of 5.
                        val contentList = block.items.take(12)
                        iviFilmListing(
                            contentList = contentList,
                            spec = spec,
                            fragment = this@IviListFragment
                        )
                    } else {
                        if (block.items.isEmpty()) return@mapIndexed
                        val defaultType = block.title == DefaultBlockType.defaultType
                        val title = block.title
                        val header = HeaderModel()
                        header.id("ivi_carousel_header_$title")
                        header.title = title
                        add(header)
                        carouselBuilder {
                            withKey("ivi_carousel_${block.title}")
                            (block.items as List<IviVodItem>).forEach { item ->
                                if (defaultType) {
                                    IviVodPlaybackModel().apply {
                                        id("ivi_carousel_playback_item_${item.itemId}")
                                        video = item
                                        onClick = IviItemClickListener(item, this@IviListFragment, 3)
                                    }
                                } else {
                                    IviVodModel().apply {
                                        id("ivi_carousel_item_${item.itemId}")
                                        video = item
                                        setClickListener(IviItemClickListener(item, this@IviListFragment, 4))
                                    }
                                }.also { add(it) }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The cast holds only once createView has assigned binding; calling this earlier throws.
     */
    fun listBinding(): FragmentListContentBinding = binding as FragmentListContentBinding

    /**
     * The progress value is ignored; each call recomputes the top padding from isFiltered().
     */
    override fun onProgress(value: Int) {
        (delegate as ListTouchUIDelegate).apply {
            listBinding().applyTopPadding(isFiltered())
        }
    }

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        // The delegate must exist before onViewCreated casts and binds it, so it is created here
        // together with the binding.
        delegate = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(2), 1)
        binding = FragmentListContentBinding.inflate(inflater, parent, false)
        return listBinding().root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        listBinding().title.setOnClickListener(ViewClickListener(view, 3))
        (delegate as ListTouchUIDelegate).bind(listBinding(), getUiState())
        super.onViewCreated(view, state)
    }

    override fun applyIviCategory(category: IviCategory) {
        listBinding().title.apply {
            // Surrounding whitespace is trimmed before display, and the padding is then recomputed
            // from isFiltered() as in onProgress.
            setText(category.title.trim())
        }
        (delegate as ListTouchUIDelegate).apply {
            listBinding().applyTopPadding(isFiltered())
        }
    }

    /**
     * Forces the title view visible and shows category.title as given, without touching the
     * padding.
     */
    override fun applyIviCategoryItems(category: IviCategory, categories: List<*>) {
        listBinding().title.apply {
            isVisible = true
            text = category.title
        }
    }

    // The other services' screen callbacks: this list shows ivi content only.
    override fun applyObretroCategory(category: tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory) {}
    override fun applyObretroCategoryItems(category: tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory, list: List<*>) {}
    override fun showEpgFilter(query: String) {}
    override fun showFavorites(list: List<*>) {}
    override fun showIviCategories(list: List<*>) {}
    override fun showObretroContent(config: tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData, list: List<*>, blocks: ArrayList<*>, query: String) {}
}

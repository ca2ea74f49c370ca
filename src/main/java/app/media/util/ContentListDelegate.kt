/*
 * Drives a favourites screen with two tabs over one list, choosing between a narrow and a wide
 * grid by the selected tab. createView must run first, storing the touch delegate in resultBus and
 * the binding in navigator, which the binding getter casts back. onViewCreated builds the title
 * and tabs, selects the tab given by the view model's count, and sizes the list from the header
 * height before the base presenter continues. Favourites arrive through showFavorites, which feeds
 * the list and, when the fetch state allows, shows an empty-state message if the current tab has
 * nothing to show. The Ivi, Obretro, block and EPG filter callbacks do nothing.
 */
package app.media.util

import app.channel.db.withAsyncModels
import app.common.ResourceProvider
import app.effects.IntEffectListener
import app.ui.models2.EmptyTextTouchModel
import app.state.FetchCompleted
import app.tabs.SpaceRenderer
import app.ui.actions.ModelClickAction
import app.ui.base.BaseEpoxyFragment
import app.ui.sections.ContentPresenter
import util.thunk.ListItemSpecFactory
import app.viewmodel.DispatchLambda
import app.vod.model.MarginHolder
import app.vod.model.VodResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchUIDelegate
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel
import serial.unsigned.toPx
import app.delegate.ViewHelper
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData

class ContentListDelegate(fragment: BaseEpoxyFragment,
                          playbackViewModel: PlaybackViewModel,
                          viewModel: FavoritesViewModel,
                          val accountViewModel: AccountViewModel)
    : ContentPresenter(fragment, playbackViewModel, viewModel), IntEffectListener
{
    // Fixed when the object is built: 3 columns on phones, 5 on tablets in portrait, 7 in
    // landscape.
    private val wideSpanCount: Int = when
    {
        ViewHelper.isTabletPortrait() -> 5
        ViewHelper.isTabletLandscape() -> 7
        else -> 3
    }

    // Column count for the first tab: 1 on phones, 2 on tablets in portrait, 3 in landscape.
    val spanCount: Int = when
    {
        ViewHelper.isTabletPortrait() -> 2
        ViewHelper.isTabletLandscape() -> 3
        else -> 1
    }
    // Both layout managers are built once and swapped in updatePadding rather than recreated.
    private val spanLayoutManager = GridLayoutManager(fragment.requireContext(), spanCount)
    private val wideLayoutManager = GridLayoutManager(fragment.requireContext(), wideSpanCount)

    private val binding: FragmentListContentBinding
        get() = navigator as FragmentListContentBinding

    val tabsCallback = NavigationServiceStub(0, this)
    // Registered on the tabs in onViewCreated, after the starting tab is selected.
    private val tabSelectedListener = SpaceRenderer(1, this)
    val lazyAdapter: Lazy<*> =
        lazy(LazyThreadSafetyMode.NONE, DispatchLambda(13, this))
    // Created without locking on first access, so reads should come from one thread.
    val lazyPaddingSpec: Lazy<MarginHolder> =
        lazy(LazyThreadSafetyMode.NONE, DefaultPaddingSpec.DEFAULT)

    // True for the first tab, and also when no tab is selected, where the position is -1.
    fun hasNoTabs() = binding.tabs.selectedTabPosition <= 0

    /** The column count of the wide grid (lists with tabs), which sizes its cells. */
    val columnCount: Int
        get() = wideSpanCount

    private fun updatePadding(progress: Int) {
        // Example on a small device: horizontal is 24 through toPx, so a later tab gets left 24
        // minus 12 and right 24, while the first tab gets no side padding. Top is progress and
        // bottom is 30.
        val horizontalPadding = (if (ResourceProvider.resources().getBoolean(R.bool.is_small_device)) 24 else 16).toPx()
        binding.list.setPadding(if (hasNoTabs()) 0 else horizontalPadding - 12.toPx(),
            progress, if (hasNoTabs()) 0 else horizontalPadding, 30.toPx())
        binding.list.layoutManager = if (hasNoTabs()) spanLayoutManager else wideLayoutManager
    }

    override fun onProgress(progress: Int) = updatePadding(progress)

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        resultBus = ListTouchUIDelegate(fragment, this,this, ListItemSpecFactory(1), 1)
        navigator = FragmentListContentBinding.inflate(inflater, parent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (resultBus as ListTouchUIDelegate).bind(binding, getUiState())
        binding.title.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        binding.title.text = fragment.getString(R.string.title_favorite)
        binding.title.visibility = View.VISIBLE
        // The two tabs: the favourite channels (the first: hasNoTabs, the one-column grid) and the services' titles.
        listOf(R.string.tab_tv, R.string.tab_vod).forEach { binding.tabs.addTab(binding.tabs.newTab().setText(it)) }
        // The view model's count picks the starting tab; an index with no tab gives null and
        // selects nothing. The listener is added afterwards, so this selection does not reach it.
        binding.tabs.getTabAt(((viewModel as FavoritesViewModel).count.value as Number).toInt())?.select()
        binding.tabs.visibility = View.VISIBLE
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)

        // Lets list items draw outside the list's bounds.
        binding.list.clipChildren = false

        // The header's current height serves as the starting top padding and picks the grid for
        // the selected tab.
        updatePadding(binding.headerContainer.height)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showFavorites(list: List<*>?)  {
        // Unchecked cast: each item is treated as a VodResult.
        val result = list as List<VodResult>
        binding.list.withAsyncModels { fave_content(this@ContentListDelegate, result) }
        // The empty state is checked only when the fetch state's show flag is set.
        if (((viewModel as FavoritesViewModel).visibilityState.value as FetchCompleted).show) updateEmptyState(result)
    }


    fun updateEmptyState(value: List<VodResult>) {
        // Example: on the first tab, an empty list gets the clickable empty-content message, but
        // any channels entry leaves the list as built. On the other tab, a list holding only a
        // channels entry has no categories, so the no-categories message is shown; any other entry
        // leaves it as built.
        val isEmpty = hasNoTabs()
        val hasChannels = value.firstOrNull { it.type == "channels" } != null

        if (isEmpty && hasChannels) return
        val hasCategories = (hasChannels && value.size > 1) || (!hasChannels && value.isNotEmpty())
        if (!isEmpty && hasCategories) return
        binding.list
            .apply {
                withAsyncModels {
                    // Removing before adding keeps the build listener registered once, however
                    // often this runs.
                    removeModelBuildListener(tabsCallback)
                    addModelBuildListener(tabsCallback)
                    if (isEmpty) {
                        val model = EmptyTextTouchModel(2)
                        model.id(fragment.getString(R.string.section_empty_content))
                        model.text(fragment.getString(R.string.section_empty_content))
                        model.clickListener = ModelClickAction(this@ContentListDelegate, 2)
                        add(model)
                    } else {
                        val model = EmptyTextTouchModel(2)
                        model.id(fragment.getString(R.string.error_no_categories_title))
                        model.text(fragment.getString(R.string.error_no_categories))
                        add(model)
                    }
                }
            }
    }

    // The other kinds' content does not reach the favourites list.
    override fun applyIviCategory(category: IviCategory?) {
    }

    override fun applyIviCategoryItems(category: IviCategory?, list: List<*>?) {
    }

    override fun applyObretroCategory(category: ObretroCategory?) {
    }

    override fun applyObretroCategoryItems(category: ObretroCategory?, list: List<*>?) {
    }

    override fun showBlocks(query: String?, list: List<*>?) {
    }

    override fun showEpgFilter(query: String?) {
    }

    override fun showIviCategories(list: List<*>?) {
    }

    override fun showObretroContent(config: ObretroConfigData?, list: List<*>?, blocks: ArrayList<*>?, query: String?) {
    }
}

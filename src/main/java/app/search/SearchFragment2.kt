/*
 * Drives the search screen: it builds the result grid, wires up the system search view and turns
 * four view-model flows into presenter effects. createView must run first, because every later
 * step reads the binding it stores. onViewCreated then starts one lifecycle-bound collector per
 * flow (status, loading, error, empty), and each is active only while the view is at least
 * STARTED.
 */
package app.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.delegate.ViewHelper
import app.context.AppContext
import app.channel.db.CommonUtils
import app.listener.SearchTouchListener
import app.search.listener.SearchDebouncer
import app.ui.base.BaseEpoxyFragment
import serial.unsigned.EmptySerializers.dpToPx
import app.vod.model.MarginHolder
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentSearchBinding
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SearchFragment2(
    fragment: BaseEpoxyFragment,
    viewModel: SearchViewModel,
    playbackViewModel: PlaybackViewModel,
    accountViewModel: AccountViewModel
) : SearchPresenter(fragment, viewModel, playbackViewModel, accountViewModel) {

    @JvmField
    val spanCount: Int

    /**
     * Nothing here assigns it, so reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rawValues: String
    val lazyLayoutHelper: Lazy<Any?>
    val lazyPaddingProvider: Lazy<MarginHolder>
    var searchPlate: View? = null
    /** What the spinner effect shows for a short query, or any query while not loading (EffectCollector): the field's clear button, in place of the progress. */
    @JvmField
    var queueSpinnerView: View? = null

    init {
        // Tablet is tested first, so it wins over TV. A tablet gets 5 columns, a TV 7 and anything
        // else 3, and createView uses this as the grid's span count.
        this.spanCount = if (ViewHelper.isTablet()) 5 else if (ViewHelper.isTv()) 7 else 3
        // NONE skips locking, so each lazy must be first read from one thread only.
        // SearchPaddingProvider computes the margins only on that first read.
        this.lazyLayoutHelper = lazy(LazyThreadSafetyMode.NONE, f0.k_2(15, this))
        this.lazyPaddingProvider = lazy(LazyThreadSafetyMode.NONE, SearchPaddingProvider)
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        // The binding is inflated without a parent and stored through the binding setter.
        // searchBinding() fails if it is called before this line.
        this.binding = FragmentSearchBinding.inflate(fragment.requireActivity().layoutInflater)
        
        val paddingXDp = if (AppContext.resources().getBoolean(R.bool.play_tv_height)) 24 else 16
        val paddingX = dpToPx(paddingXDp)
        val startOffset = dpToPx(12)
        val paddingBottom = dpToPx(30)
        
        // The side padding is 24 dp when play_tv_height is set and 16 dp otherwise. The start edge
        // loses another 12 dp, so with 16 dp the list gets about 4 dp at the start, 16 at the end
        // and 30 at the bottom, and the top stays as it was.
        this.searchBinding().list.setPadding(paddingX - startOffset, this.searchBinding().list.paddingTop, paddingX, paddingBottom)
        
        val layoutManager = GridLayoutManager(fragment.requireContext(), spanCount)
        this.searchBinding().list.layoutManager = layoutManager
        // Children may draw beyond their own bounds.
        this.searchBinding().list.setClipChildren(false)
        
        CommonUtils.setupContentView(this.searchBinding().content)
        
        return this.searchBinding().root
    }

    override fun onScreenStart() {
        this.searchBinding().searchView.setOnQueryTextListener(null)
    }

    override fun onScreenResume() {
        // Each resume installs a new SearchDebouncer bound to the view lifecycle owner.
        // setOnQueryTextListener replaces any earlier listener rather than adding one.
        this.searchBinding().searchViewView.setOnQueryTextListener(SearchDebouncer(this.viewLifecycleOwner(), a0.j_2(24, this)))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val context = fragment.requireActivity()
        // The searchable configuration is looked up for the hosting activity's component and
        // handed to the search view.
        val searchManager = context.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val componentName = context.componentName
        val searchableInfo = searchManager.getSearchableInfo(componentName)
        
        val searchSourcesView = this.searchBinding().searchViewView
        searchSourcesView.setSearchableInfo(searchableInfo)

        this.searchBinding().defaultBackground.setOnTouchListener(SearchTouchListener(1, this))

        // Both views are looked up inside the search view, and each stays null if its id is not
        // found.
        this.searchPlate = this.searchBinding().searchViewView.findViewById(R.id.search_plate)
        this.queueSpinnerView = this.searchBinding().searchViewView.findViewById(R.id.search_close_btn)

        val viewModel = this.viewModel
        val statusChannel = viewModel.statusFlow
        val statusOwner = this.viewLifecycleOwner()
        // Each flow needs its own launch, because run suspends in repeatOnLifecycle until the view
        // lifecycle is destroyed; a single coroutine would never reach the later launchers.
        // Collection stops when the view stops and restarts on fresh collectors.
        statusOwner.lifecycleScope.launch {
            SearchStatusLauncher(
                statusOwner,
                Lifecycle.State.STARTED,
                statusChannel,
                this@SearchFragment2
            ).run()
        }

        val loadingChannel = viewModel.loadingFlow
        val loadingOwner = this.viewLifecycleOwner()
        loadingOwner.lifecycleScope.launch {
            SearchLoadingLauncher(
                loadingOwner,
                Lifecycle.State.STARTED,
                loadingChannel,
                this@SearchFragment2
            ).run()
        }

        val events = viewModel.events
        val errorChannel = events.errorFlow
        val errorOwner = this.viewLifecycleOwner()
        errorOwner.lifecycleScope.launch {
            SearchErrorLauncher(
                errorOwner,
                Lifecycle.State.STARTED,
                errorChannel,
                this@SearchFragment2
            ).run()
        }

        val emptyChannel = events.emptyFlow
        val scope = this.viewLifecycleOwner()
        scope.lifecycleScope.launch {
            SearchEmptyLauncher(
                scope,
                Lifecycle.State.STARTED,
                emptyChannel,
                this@SearchFragment2
            ).run()
        }
    }

    /** Called before navigating away from a search result: the soft keyboard is dropped. */
    fun prepareForNavigation() = hideKeyboard()

    fun searchBinding(): FragmentSearchBinding {
        // Throws if the binding is null, which is the case before createView, or if it holds
        // another type.
        return this.binding as FragmentSearchBinding
    }

    /** The screen's binding (BaseBindingFragment.navigator), which createView sets. */
    var binding: FragmentSearchBinding?
        get() = navigator as FragmentSearchBinding?
        set(value) {
            navigator = value
        }

    /** The screen's NavController (BaseBindingFragment.getNavController), which a result click navigates with. */
    fun getHost(): androidx.navigation.NavController = navController

    /** The view lifecycle's owner (BaseBindingFragment.navHostController), which the collectors run in. */
    fun viewLifecycleOwner() = navHostController

    /** The search view model under the name the screen reads it (SearchPresenter.searchViewModel). */
    val viewModel: SearchViewModel
        get() = searchViewModel
}

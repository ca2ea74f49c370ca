package app.downloads.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.delegate.ViewHelper
import app.compat.pip.PlaybackJobs
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import tv.evrodor.databinding.FragmentListContentBinding
import app.effects.EffectListener as ListCallbacks
import app.effects.IntEffectListener as ProgressListener
import app.res.AppResources
import app.ui.base.BaseEpoxyFragment
import app.common.ShimmerSliderModel as ListItemSpecFactory
import app.channel.db.CommonUtils.Companion.applyRecyclerPadding
import app.ui.attachController
import app.channel.db.CommonUtils.Companion.isBusy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.torrovo.downloads.DownloadsSeriesViewModel
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import app.common.BaseBindingFragment
import app.common.ToolbarPresenter as ListTouchUIDelegate
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/**
 * Lists episodes of downloaded series. The list is not built until onProgress has run at least
 * once.
 */
class SeriesDownloadsScreen(
    private val fragment: BaseEpoxyFragment,
    val viewModel: DownloadsSeriesViewModel,
    val playbackViewModel: PlaybackViewModel,
    val titleSource: DownloadsSeriesFragmentArgs,
) : BaseBindingFragment(), ListCallbacks, ProgressListener {

    var listReady: Boolean = false
    /**
     * 2 columns in portrait, 3 on a tablet in landscape, otherwise 1. Fixed at construction; the
     * grid, card sizes and touch delegate all share it.
     */
    val spanCount: Int = if (ViewHelper.isPortrait()) 2 else if (ViewHelper.isTabletLandscape()) 3 else 1

    override fun refresh(force: Boolean) {
        val d = viewModel
        // Runs on the IO dispatcher in the view model's scope, so it is not bound to this view's
        // lifecycle.
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io) {
            ViewModelRefreshCollector(d).collectIn(this)
            d.loadDownloads(force, false)
        }
    }

    override fun onProgress(i: Int) {
        // Set before updateList so the first progress callback builds the list. Earlier updateList
        // calls only toggle the menu.
        listReady = true
        val list: DimensionRecyclerView = getBinding().list
        list.applyRecyclerPadding(AppResources.get().getBoolean(2131034118), i)
        render()
    }

    override fun onFinish() {}

    override fun render() {
        val d = viewModel
        // While the query is busy, both the list and the menu keep their current state.
        if (d.effects.isBusy()) {
            return
        }
        // These casts require Boolean and Set values; anything else throws.
        val booleanValue = d.selectionModeState.value as Boolean
        val value = d.selectionState.value as Set<*>
        val value1 = d.downloadsFlow.value as List<*>?
        val list = value1 ?: emptyList<Any?>()
        val menu: View = getBinding().menu
        // 0 is View.VISIBLE and 8 is View.GONE.
        menu.visibility = if (list.isNotEmpty()) 0 else 8
        if (listReady) {
            val list2: DimensionRecyclerView = getBinding().list
            list2.attachController(SeriesListModelsBuilder(list, this, booleanValue, value, 0))
        }
    }

    override fun getFragment(): BaseEpoxyFragment = fragment

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        // Must run before onViewCreated, which casts barDelegate to ListTouchUIDelegate.
        resultBus = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(1), spanCount)
        navigator = FragmentListContentBinding.inflate(inflater, group, false)
        val root = getBinding().root
        return root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val delegate = resultBus as ListTouchUIDelegate
        val contentBinding = getBinding()
        val d = viewModel
        delegate.bind(contentBinding, d.effects)
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io, block = SeriesDownloadsCollector(d, null) as suspend CoroutineScope.() -> Unit)
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io) {
            SavedDownloadsCollector(d).collectIn()
        }
        getBinding().title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        val titleView = getBinding()
        titleView.title.text = titleSource.title
        val titleField: View = getBinding().title
        titleField.visibility = 0
        getBinding().menu.setBackgroundResource(R.drawable.series_overlay)
        val menuClick = OwnerClickListener(this, 0)
        getBinding().menu.setOnClickListener(menuClick)
        getBinding().actionButton.setOnClickListener(OwnerClickListener(this, 1))
        val gridBinding = getBinding()
        // Uses the same span count as calculateCardSize, so each card fills one column.
        val grid = GridLayoutManager(fragment.requireContext(), spanCount)
        gridBinding.list.layoutManager = grid
        // All four collectors below run only while their owner is at least STARTED.
        val startedState = Lifecycle.State.STARTED
        val selectionMode = d.selectionModeState
        val owner = getNavHostController()
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(startedState) { selectionMode.collect(StateCollector(this, this@SeriesDownloadsScreen, 0)) }
        }
        val downloads = d.downloadsFlow
        val owner1 = getNavHostController()
        owner1.lifecycleScope.launch {
            owner1.repeatOnLifecycle(startedState) { downloads.collect(StateCollector(this, this@SeriesDownloadsScreen, 1)) }
        }
        val selection = d.selectionState
        val owner2 = getNavHostController()
        owner2.lifecycleScope.launch {
            owner2.repeatOnLifecycle(startedState) { selection.collect(StateCollector(this, this@SeriesDownloadsScreen, 2)) }
        }
        val progress = d.progressState
        val owner3 = getNavHostController()
        owner3.lifecycleScope.launch {
            EpisodeListLifecycleCollector(owner3, startedState, progress, this@SeriesDownloadsScreen).collectIn(this)
        }
    }

    /**
     * Throws if binding is null, for example before createView has run.
     */
    fun getBinding(): FragmentListContentBinding {
        val binding = navigator
        return binding as FragmentListContentBinding
    }
}

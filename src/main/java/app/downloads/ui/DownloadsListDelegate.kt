package app.downloads.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import tv.evrodor.databinding.FragmentListContentBinding
import app.channel.db.CommonUtils
import app.channel.db.CommonUtils.Companion.applyRecyclerPadding
import app.ui.attachController
import app.common.BaseBindingFragment
import app.common.ShimmerSliderModel as ListItemSpecFactory
import app.common.ToolbarPresenter as ListTouchUIDelegate
import app.compat.pip.PlaybackJobs
import app.delegate.ViewHelper
import app.effects.EffectListener
import app.effects.IntEffectListener
import app.res.AppResources
import app.ui.base.BaseEpoxyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.torrovo.downloads.DownloadsViewModel
import tv.torrovo.player.PlaybackViewModel

/**
 * Lists every downloaded title, the counterpart of SeriesDownloadsScreen for the downloads screen.
 * A title without episodes plays from here; one with episodes opens its series screen. The list is
 * not built until onProgress has run at least once.
 */
class DownloadsListDelegate(
    private val fragment: BaseEpoxyFragment,
    @JvmField val viewModel: DownloadsViewModel,
    @JvmField val playbackViewModel: PlaybackViewModel,
    /** Offline mode: the downloads screen is the first one, so its series screens show a back button. */
    @JvmField val showBackButton: Boolean,
) : BaseBindingFragment(), EffectListener, IntEffectListener {

    var listReady: Boolean = false

    /** Same columns as the series screen: 2 in portrait, 3 on a tablet in landscape, otherwise 1. */
    val spanCount: Int = if (ViewHelper.isPortrait()) 2 else if (ViewHelper.isTabletLandscape()) 3 else 1

    override fun refresh(force: Boolean) {
        val d = viewModel
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io) {
            ViewModelRefreshCollector(d).collectIn(this)
            d.loadDownloads(force, false)
        }
    }

    override fun onStart() = onProgress(getBinding().list.paddingTop).also { refresh(false) }

    override fun onProgress(i: Int) {
        listReady = true
        val list: DimensionRecyclerView = getBinding().list
        list.applyRecyclerPadding(AppResources.get().getBoolean(2131034118), i)
        updateList()
    }

    override fun onFinish() {}

    override fun render() = updateList()

    fun updateList() {
        val d = viewModel
        // While the effects are busy, both the list and the menu keep their current state.
        if (CommonUtils.isBusy(d.effects)) {
            return
        }
        val selectionMode = d.selectionModeState.value
        val selection = d.selectionState.value
        val list = d.downloadsFlow.value ?: emptyList()
        // 0 is View.VISIBLE and 8 is View.GONE.
        getBinding().menu.visibility = if (list.isNotEmpty()) 0 else 8
        if (listReady) {
            getBinding().list.attachController(SeriesListModelsBuilder(list, this, selectionMode, selection, 1))
        }
    }

    override fun getFragment(): BaseEpoxyFragment = fragment

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        // Must run before onViewCreated, which casts resultBus to ListTouchUIDelegate.
        resultBus = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(1), spanCount)
        navigator = FragmentListContentBinding.inflate(inflater, group, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val delegate = resultBus as ListTouchUIDelegate
        val d = viewModel
        delegate.bind(getBinding(), d.effects)
        // The map of active downloads, then the saved positions.
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io, block = ActiveDownloadsFilter(d, null) as suspend CoroutineScope.() -> Unit)
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io) {
            SavedDownloadsCollector(d).collectIn()
        }
        getBinding().title.setText(R.string.downloads_title)
        getBinding().title.visibility = 0
        getBinding().menu.setOnClickListener(ClickRouter(this, 0))
        getBinding().actionButton.setOnClickListener(ClickRouter(this, 1))
        getBinding().list.layoutManager = GridLayoutManager(fragment.requireContext(), spanCount)
        // The four collectors run only while the owner is at least STARTED.
        val startedState = Lifecycle.State.STARTED
        val owner = getNavHostController()
        owner.lifecycleScope.launch {
            SeasonListLifecycleCollector(owner, startedState, d.selectionModeState, this@DownloadsListDelegate).collectIn(this)
        }
        owner.lifecycleScope.launch {
            SeasonLifecycleCollector(owner, startedState, d.downloadsFlow, this@DownloadsListDelegate).collectIn(this)
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(startedState) { SeasonItemsCollector(d.selectionState, this@DownloadsListDelegate).collectIn(this) }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(startedState) { d.progressState.collect(StateCollector2(this, this@DownloadsListDelegate, 3)) }
        }
    }

    /** Throws if the binding is null, for example before createView has run. */
    fun getBinding(): FragmentListContentBinding = navigator as FragmentListContentBinding
}

/*
 * Shows a series' downloaded episodes as a grid inside a host BaseEpoxyFragment. createView stores
 * the toolbar presenter and the list binding in the base class's fields, so it must run before
 * onViewCreated or any requireBinding call. onViewCreated wires the title, buttons and grid,
 * starts the initial load, and starts four collectors that follow the view model's flows while the
 * owner is STARTED. updateList rebuilds the models from current view model state once onProgress
 * has set listReady.
 */
package app.downloads.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.delegate.ViewHelper
import app.compat.pip.PlaybackJobs
import app.list.ListCallbacks
import app.list.ProgressListener
import app.resources.AppResources
import app.ui.base.BaseEpoxyFragment
import app.common.ShimmerSliderModel as ListItemSpecFactory
import app.channel.db.CommonUtils
import app.channel.db.CommonUtils.Companion.applyRecyclerPadding
import app.ui.attachController
import com.bumptech.glide.d_2
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import tv.torrovo.downloads.DownloadsSeriesViewModel
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.databinding.FragmentListContentBinding
import app.common.BaseBindingFragment
import app.common.ToolbarPresenter as ListTouchUIDelegate
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

class SeriesDownloadsScreen(
    private val fragment: BaseEpoxyFragment,
    @JvmField val viewModel: DownloadsSeriesViewModel,
    @JvmField val playbackViewModel: PlaybackViewModel,
    val titleSource: TitleSource,
) : BaseBindingFragment(), ListCallbacks, ProgressListener {

    var listReady: Boolean = false
    /**
     * Fixed at construction: 2 columns in portrait, 3 on a tablet in landscape, otherwise 1; the
     * grid, the toolbar presenter and the card size all read it.
     */
    val spanCount: Int = if (ViewHelper.isPortrait()) 2 else if (ViewHelper.isTabletLandscape()) 3 else 1

    /**
     * Runs a SeriesRefreshCollector with the force flag in the view model's scope on its IO
     * dispatcher.
     */
    override fun refresh(force: Boolean) {
        val d = viewModel
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io) {
            SeriesRefreshCollector(d, force).collectIn(this)
        }
    }

    /**
     * Reapplies padding with the list's current top padding, which also marks the list ready and
     * rebuilds it, then asks for a non-forced refresh.
     */
    override fun onStart() = onProgress(requireBinding().list.paddingTop).also { refresh(false) }

    /**
     * Setting listReady first lets the updateList call below attach models; the padding flag comes
     * from a boolean app resource.
     */
    override fun onProgress(i: Int) {
        listReady = true
        val list: DimensionRecyclerView = requireBinding().list
        list.applyRecyclerPadding(AppResources.get().getBoolean(2131034118), i)
        updateList()
    }

    override fun onReset() {}

    override fun updateList() {
        val d = viewModel
        // While the effects report busy, the menu keeps its visibility and the models are not
        // rebuilt.
        if (CommonUtils.isBusy(d.effects)) {
            return
        }
        // Selection mode must hold a Boolean and selection a Set, or the casts throw; a null
        // downloads value counts as an empty list.
        val booleanValue = d.selectionModeState.value as Boolean
        val value = d.selectionState.value as Set<*>
        val value1 = d.downloadsFlow.value as List<*>?
        val list = value1 ?: emptyList<Any?>()
        val menu: View = requireBinding().menu
        // 0 is View.VISIBLE and 8 is View.GONE, so an empty downloads list hides the menu.
        menu.visibility = if (list.isNotEmpty()) 0 else 8
        if (listReady) {
            val list2: DimensionRecyclerView = requireBinding().list
            // Kind 0 makes the builder treat this screen as host and render the first download's
            // episodes.
            list2.attachController(SeriesListModelsBuilder(list, this, booleanValue, value, 0))
        }
    }

    override fun hostFragment(): BaseEpoxyFragment = fragment

    override fun getFragment(): BaseEpoxyFragment = fragment

    /** The toolbar presenter and the list binding, kept in BaseBindingFragment's fields. */
    var barDelegate: Any?
        get() = resultBus
        set(value) {
            resultBus = value as app.effects.EffectListener?
        }

    var binding: FragmentListContentBinding?
        get() = navigator as FragmentListContentBinding?
        set(value) {
            navigator = value
        }

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        // onViewCreated casts barDelegate back to ListTouchUIDelegate and every requireBinding
        // call needs the binding set on the next line.
        barDelegate = ListTouchUIDelegate(fragment, this, this, ListItemSpecFactory(1), spanCount)
        binding = FragmentListContentBinding.inflate(inflater, group, false)
        val root = requireBinding().root
        return root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val delegate = barDelegate as ListTouchUIDelegate
        val contentBinding = requireBinding()
        val d = viewModel
        delegate.bind(contentBinding, d.effects)
        PlaybackJobs.viewModelScope(d).launch(d.dispatchers.io) {
            SeriesLoadCollector(d).collectIn(this)
        }
        requireBinding().title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        val titleView = requireBinding()
        titleView.title.text = titleSource.title()
        val titleField: View = requireBinding().title
        titleField.visibility = 0
        requireBinding().menu.setBackgroundResource(R.drawable.series_overlay)
        // One listener class serves both buttons: 0 for the menu, 1 for the action button.
        val menuClick = ButtonClickListener(this, 0)
        requireBinding().menu.setOnClickListener(menuClick)
        requireBinding().actionButton.setOnClickListener(ButtonClickListener(this, 1))
        val gridBinding = requireBinding()
        val grid = GridLayoutManager(fragment.requireContext(), spanCount)
        gridBinding.list.layoutManager = grid
        // Each flow gets its own collector that only runs while the owner is at least STARTED, so
        // stopping the screen pauses these updates and restarting resumes them.
        val startedState = Lifecycle.State.STARTED
        val selectionMode = d.selectionModeState
        val owner = getNavHostController()
        d_2.x(owner).launch {
            SelectionModeLifecycleCollector(owner, startedState, selectionMode, this@SeriesDownloadsScreen).collectIn(this)
        }
        val downloads = d.downloadsFlow
        val owner1 = getNavHostController()
        d_2.x(owner1).launch {
            DownloadsLifecycleCollector(owner1, startedState, downloads, this@SeriesDownloadsScreen).collectIn(this)
        }
        val selection = d.selectionState
        val owner2 = getNavHostController()
        d_2.x(owner2).launch {
            SelectionLifecycleCollector(owner2, startedState, selection, this@SeriesDownloadsScreen).collectIn(this)
        }
        val progress = d.progressState
        val owner3 = getNavHostController()
        d_2.x(owner3).launch {
            EpisodeListLifecycleCollector(owner3, startedState, progress, this@SeriesDownloadsScreen).collectIn(this)
        }
    }

    /**
     * The cast throws while the binding is still null, for example before createView has run.
     */
    fun requireBinding(): FragmentListContentBinding {
        val binding = binding
        return binding as FragmentListContentBinding
    }
}

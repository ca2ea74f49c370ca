package app.downloads.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.compat.pip.PlaybackJobs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The name SeriesDownloadsScreen gives its click listener (kind 0 the menu, 1 the action button). */
typealias ButtonClickListener = OwnerClickListener

/** The series screen's navigation arguments, read for its title. */
typealias TitleSource = DownloadsSeriesFragmentArgs

fun DownloadsSeriesFragmentArgs.title(): String = getTitle()

/** Keeps the manager's map in step with the tracker in scope, then reads the saved positions. */
class SeriesRefreshCollector(
    private val viewModel: DownloadsBaseViewModel,
    private val force: Boolean,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        viewModel.dataSource.launchUpdates(scope)
        viewModel.loadDownloads(force, false)
    }
}

/** Fills the manager's map with the series' downloads, then reads the saved positions. */
class SeriesLoadCollector(
    private val viewModel: tv.torrovo.downloads.DownloadsSeriesViewModel,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        scope.launch(block = SeriesDownloadsCollector(viewModel, null) as suspend CoroutineScope.() -> Unit)
        viewModel.loadDownloads(false, false)
    }
}

/** Collects the edit mode (kind 0) while the owner is at least in the given state. */
class SelectionModeLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val screen: SeriesDownloadsScreen,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) { flow.collect(StateCollector(this, screen, 0)) }
    }
}

/** Collects the titles (kind 1) while the owner is at least in the given state. */
class DownloadsLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val screen: SeriesDownloadsScreen,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) { flow.collect(StateCollector(this, screen, 1)) }
    }
}

/** Collects the selection (kind 2) while the owner is at least in the given state. */
class SelectionLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val screen: SeriesDownloadsScreen,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) { flow.collect(StateCollector(this, screen, 2)) }
    }
}

package app.start.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The start details screen's seven collectors, under the names DetailsFragment builds them with:
// each collects its view model flow into a StartDetailsCollector of its type (0 the vod info, 1 the
// history, 2 the localization, 3 the season, 4 the season state, 5 the content state, 6 the
// episodes state) while the owner is at least minState.

@Suppress("UNCHECKED_CAST")
private fun launcher(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter, type: Int) =
    StartDetailsLauncher(owner, minState, collected(flow as Flow<Any?>, type), presenter, type)

/**
 * Collectors 1, 4 and 6 only re-render, and take their values as an ArrayList, a Map and a
 * LinkedHashMap: the values of the flows handed to them (a list, the season, the positions map,
 * which starts as the shared empty map) reach them in those forms.
 */
private fun collected(flow: Flow<Any?>, type: Int): Flow<Any?> = when (type) {
    1 -> flow.map { ArrayList((it as? Collection<*>).orEmpty()) }
    4 -> flow.map { it as? Map<*, *> ?: emptyMap<Any?, Any?>() }
    6 -> flow.map { LinkedHashMap((it as? Map<*, *>).orEmpty()) }
    else -> flow
}

internal class DownloadsSeriesViewModel2(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter) {
    private val launcher = launcher(owner, minState, flow, presenter, 0)
    suspend fun run() = launcher.run()
}

internal class IviHistoryItemCompanion(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter) {
    private val launcher = launcher(owner, minState, flow, presenter, 1)
    suspend fun run() = launcher.run()
}

internal class IviLocalizationCompanion(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter) {
    private val launcher = launcher(owner, minState, flow, presenter, 2)
    suspend fun run() = launcher.run()
}

internal class IviLoginResultCompanion(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter) {
    private val launcher = launcher(owner, minState, flow, presenter, 3)
    suspend fun run() = launcher.run()
}

internal class SeasonStateLauncher(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter) {
    private val launcher = launcher(owner, minState, flow, presenter, 4)
    suspend fun run() = launcher.run()
}

internal class ContentStateLauncher(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter) {
    private val launcher = launcher(owner, minState, flow, presenter, 5)
    suspend fun run() = launcher.run()
}

internal class EpisodesStateLauncher(owner: LifecycleOwner, minState: Lifecycle.State, flow: Any?, presenter: StartDetailsPresenter) {
    private val launcher = launcher(owner, minState, flow, presenter, 6)
    suspend fun run() = launcher.run()
}

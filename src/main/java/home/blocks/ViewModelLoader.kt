/*
 * Handles a callback taking a flow collector and an optional throwable by casting the shared
 * EffectsViewModel to the concrete view model chosen by modelType and starting that model's
 * loader. Neither argument affects which path runs, so each call starts a loader even when a
 * throwable is passed. Most branches build their loader inside withContext on the model's own
 * dispatcher and suspend until that finishes. The favorites branch instead launches a job in the
 * model's scope and returns without waiting.
 */
package home.blocks

import androidx.lifecycle.viewModelScope
import app.effects.EffectsViewModel
import app.renrovel.coroutines.RenrovelLoader
import app.search.ui.SearchLoader
import app.suspend.delegates.FlowCollector
import kotlin.coroutines.Continuation
import app.vod.detail.ResetDetailsState
import favorites.FavoritesDelayedRefresh
import ivi.loader.ContentRefresher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

class ViewModelLoader(
    private val viewModel: EffectsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val modelType: Int,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable?) = invokeForModel(flowCollector, throwable)

    suspend fun invokeForModel(flowCollector: FlowCollector<*>, throwable: Throwable?) {
        // modelType must match the concrete class of viewModel, or the cast throws
        // ClassCastException. Types 0 to 4 are explicit, and any other value, negatives included,
        // falls to the ObretroViewModel branch.
        when (modelType) {
            0 -> {
                val model = viewModel as HomeViewModel
                withContext(model.dispatchers.dispatcher) {
                    HomeScreenLoader(model)
                }
            }
            1 -> {
                val model = viewModel as FavoritesViewModel
                // Cancel the previous job before starting a new one
                model.loadJob?.cancel(null)
                // Keeping the job lets a later call cancel this refresh before it starts its own.
                model.loadJob = model.viewModelScope.launch {
                    FavoritesDelayedRefresh(model).invoke()
                }
            }
            2 -> {
                val model = viewModel as SearchViewModel
                withContext(model.dispatchers.dispatcher) {
                    SearchLoader(model)
                }
            }
            3 -> {
                val model = viewModel as IviViewModel
                withContext(model.dispatchers.dispatcher) {
                    ContentRefresher(model)
                }
            }
            4 -> {
                val model = viewModel as RenrovelViewModel
                withContext(model.dispatchers.dispatcher) {
                    RenrovelLoader(model)
                }
            }
            else -> {
                val model = viewModel as ObretroViewModel
                withContext(model.dispatchers.dispatcher) {
                    ResetDetailsState(model)
                }
            }
        }
    }
}

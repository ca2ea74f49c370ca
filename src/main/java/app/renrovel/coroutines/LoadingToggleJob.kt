package app.renrovel.coroutines

import app.effects.EffectsViewModel
import app.events.ConsumableEvent
import app.result.Result
import app.result.Status2
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

/**
 * The onEach of RenrovelViewModel.loadCategories: SUCCESS publishes the categories (and, with none
 * selected yet, selects the first, the picker's own fallback, so that its titles load), ERROR shows
 * a snackbar and LOADING passes the refresh flag on.
 */
class LoadingToggleJob(private val status: RenrovelViewModel, private val isRestored: Boolean) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        // The result is applied on the main dispatcher, and the caller suspends until it
        // completes.
        withContext(status.dispatchers.main) {
            when (result.status) {
                Status2.SUCCESS -> {
                    status.categoriesSource.value = result.data
                    val first = (result.data as? List<*>)?.firstOrNull()
                    if ((status.categoriesState.value as ConsumableEvent).value == null && first != null) {
                        status.categoriesState.value = ConsumableEvent(first)
                    }
                }
                Status2.ERROR -> EffectsViewModel.mapErrorToSnackBarFailure2(status, result.error!!.message)
                Status2.LOADING -> EffectsViewModel.startLoading(status, isRestored)
            }
        }
    }
}

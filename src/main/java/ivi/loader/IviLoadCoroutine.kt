package ivi.loader

import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

/**
 * The onEach step of IviViewModel.loadCategories (the categories with collections): a loaded list
 * goes to CollectionLoader on the main dispatcher (loading off, list posted); an error shows its
 * message.
 */
class IviLoadCoroutine(
    private val viewModel: IviViewModel,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(controller: Result<*>) {
        when (controller.status) {
            Status2.SUCCESS -> withContext(
                viewModel.dispatchers.main,
                CollectionLoader(viewModel, ArrayList(controller.data as List<*>), null) as suspend CoroutineScope.() -> Any?
            )
            Status2.ERROR -> withContext(viewModel.dispatchers.main) {
                controller.error?.let { EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, it.message) }
            }
            else -> {}
        }
    }
}

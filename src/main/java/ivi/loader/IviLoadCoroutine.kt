package ivi.loader

import app.vod.start.StartResult as Result
import app.effects.EffectsViewModel
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

class IviLoadCoroutine(
    private val viewModel: IviViewModel
) : suspend (Result) -> Unit {
    /** As IviViewModel.loadCategories builds it: (view model, continuation). */
    constructor(viewModel: IviViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(controller: Result) {
        // Runs RemoteDataSources on the view model's IO dispatcher and suspends until it returns.
        withContext(viewModel.dispatchers.io) {
            RemoteDataSources(controller, viewModel)
        }
    }
}

/**
 * The categories with collections (IviViewModel.loadCategories): a loaded list goes to
 * CollectionLoader on the main dispatcher (loading off, list posted); an error shows its message.
 */
internal suspend fun RemoteDataSources(controller: Result, viewModel: IviViewModel) {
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

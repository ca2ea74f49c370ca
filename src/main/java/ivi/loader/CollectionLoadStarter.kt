package ivi.loader

import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

/**
 * The onEach step of IviViewModel.loadCollections (a category's collections), built with the view
 * model, the refresh flag and a null continuation: loading shows, the loaded collections' blocks
 * are loaded (IviViewModel.loadCollectionBlocks) with loading turned off, an error shows its message.
 */
class CollectionLoadStarter(
    private val viewModel: IviViewModel,
    private val refresh: Boolean,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        withContext(viewModel.dispatchers.main) {
            when (result.status) {
                Status2.LOADING -> EffectsViewModel.startLoading(viewModel, refresh)
                Status2.SUCCESS -> {
                    EffectsViewModel.emitScreenEmptyDefault(viewModel, false, 3)
                    viewModel.loadCollectionBlocks(result.data as List<*>)
                }
                Status2.ERROR -> result.error?.let { EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, it.message) }
            }
        }
    }
}

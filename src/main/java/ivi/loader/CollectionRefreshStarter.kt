package ivi.loader

import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

/**
 * The onEach step of IviViewModel.loadCategories2 (the ivi genre categories), built with the view
 * model, the refresh flag and a null continuation: loading shows (shimmer, or the swipe indicator
 * on refresh), the loaded categories are kept in sliderItems and start the blocks' load, an error
 * shows its message.
 */
class CollectionRefreshStarter(
    private val viewModel: IviViewModel,
    private val refresh: Boolean,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        withContext(viewModel.dispatchers.main) {
            when (result.status) {
                Status2.LOADING -> EffectsViewModel.startLoading(viewModel, refresh)
                Status2.SUCCESS -> {
                    (viewModel.sliderItems as MutableStateFlow<Any?>).value = result.data
                    viewModel.loadSliderBlocks(result.data as List<*>, refresh)
                }
                Status2.ERROR -> result.error?.let { EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, it.message) }
            }
        }
    }
}

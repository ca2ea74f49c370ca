package app.vod.detail

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class DetailsToggleJob(
    private val viewModel: ObretroDetailsViewModel,
    private val favorite: Boolean
) : suspend (Result<*>) -> Unit {
    /** The shrunk lambda's form: the continuation is not used. */
    constructor(viewModel: ObretroDetailsViewModel, favorite: Boolean, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, favorite)


    override suspend operator fun invoke(result: Result<*>) {
        val dispatcher = viewModel.dispatchers.main
        // Handles the config result: SUCCESS stores the config and loads the info, ERROR shows a
        // snackbar, LOADING passes the flag on as the refreshing state.
        withContext(dispatcher) {
            LoadVodInfoCoroutine(result, viewModel, favorite, null).invoke(this, null)
        }
    }
}

package app.vod.detail

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

class ViewActionLaunchJob(private val viewModel: ObretroViewModel) {

    /**
     * Provides same actions as for [ViewActionJob.invoke]
     */
    suspend operator fun invoke(result: Result) {
        // Running on main also covers ViewActionJob's error branch, which does not switch
        // dispatcher.
        withContext(viewModel.dispatchers.main) {
            ViewActionJob(result, viewModel)()
        }
    }
}

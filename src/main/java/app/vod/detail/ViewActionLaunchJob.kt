/*
 * Adapts ViewActionJob into a function of a result and runs it on main, so its error branch, which
 * does not switch dispatchers itself, runs there too.
 */
package app.vod.detail

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

class ViewActionLaunchJob(private val viewModel: ObretroViewModel) : suspend (Result<*>) -> Unit {

    /**
     * Provides same actions as for [ViewActionJob.invoke]
     */
    override suspend operator fun invoke(result: Result<*>) {
        withContext(viewModel.dispatchers.main) {
            ViewActionJob(result, viewModel)()
        }
    }
}

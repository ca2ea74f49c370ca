package app.vod.start

import kotlinx.coroutines.withContext
import app.vod.model.VodBlock
import app.result.Result
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

internal suspend fun StartResultCoroutine(result: Result, viewModel: StartViewModel) {
    when (result.status) {
        Status2.SUCCESS -> {
            val vodBlock = result.data as VodBlock
            // Appends to a copy of the current blocks, so blocksState stays the same until
            // StartListUpdateCoroutine runs.
            val blocks = ArrayList(viewModel.blocksState.value).apply {
                add(vodBlock)
            }.apply { s5.k_2.r1(this) }

            withContext(viewModel.dispatchers.main) {
                StartListUpdateCoroutine(blocks, viewModel)
            }
        }
        // On ERROR the whole result goes to StartReloadCoroutine; other non-success statuses are
        // ignored.
        Status2.ERROR -> {
            withContext(viewModel.dispatchers.main) {
                StartReloadCoroutine(result, viewModel)
            }
        }
        else -> {}
    }
}

package app.api

import app.api.VodRepository as ObretroRepository
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import kotlinx.coroutines.flow.FlowCollector
import app.vod.model.VodBlock
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory

class VideoListLoader(
    val category: ObretroCategory,
    val selectedCategory: ObretroCategory,
    val categories: MutableList<ObretroCategory>,
    val id: String,
    val repository: ObretroRepository,
) {

    suspend operator fun invoke(emitter: FlowCollector<Result<VodBlock>>) {
        // category decides what is fetched, while selectedCategory supplies the block title and
        // position, so the two may differ.
        val result = RetryHelper.retryDefault {
            // Negative ids mark the special categories
            when (category.id) {
                -3 -> repository.fetchFavorites()
                -2 -> repository.fetchHistory()
                else -> repository.fetchSelectedCategory(category.id)
            }
        }
        if (result.status != Status.SUCCESS || result.data == null) {
            return emitter.emit(ResultFactory.error(result.error!!))
        }
        // The position comes from indexOf, so it is -1 when selectedCategory is not in categories.
        val resultData = VodBlock(
            selectedCategory.title,
            result.data!!.videos,
            categories.indexOf(selectedCategory),
        )
        emitter.emit(ResultFactory.success(resultData))
    }
}

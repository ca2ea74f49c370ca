package app.api

import app.api.VodRepository as ObretroRepository
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.suspend.delegates.FlowCollector
import app.vod.model.VodBlock
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory

class VideoListLoader(
    val category: ObretroCategory,
    val selectedCategory: ObretroCategory,
    val categories: MutableList<ObretroCategory>,
    val id: String,
    val repository: ObretroRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The load as CategoryVodFlow builds it (a compiled lambda: the category it runs for, a null
     * continuation, the category again as the selected one, the category list, the category in the
     * id's place, the repository).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        category: Any?,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        selectedCategory: Any?,
        categories: List<*>,
        id: Any?,
        repository: ObretroRepository,
    ) : this(
        category as ObretroCategory,
        selectedCategory as ObretroCategory,
        categories as MutableList<ObretroCategory>,
        id.toString(),
        repository,
    )

    @JvmName("emitTo")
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

    /** The load as CombinedFlow runs it (a suspend FlowCollector lambda). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = invoke(collector as FlowCollector<Result<VodBlock>>)
}

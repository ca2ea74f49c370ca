package app.api

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre
import kotlin.coroutines.Continuation

/*
 * The obretro loads as the Java repositories build them (compiled lambdas handed to CombinedFlow:
 * the arguments in the order they captured them, a null continuation among them): each emits the
 * flow of the loader function of the same name.
 */

/** VodRepository.mggConfigFlow's load: the config (fetchConfigCoroutine). */
class FetchConfigCoroutine(
    private val key: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val api: VodRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(fetchConfigCoroutine(key.orEmpty(), api))
    }
}

/**
 * CategoryDetailFlow's load of one genre's block: the genre (which the flow also hands on as the
 * value that names the block), the genre list, the repository and the category.
 */
class LoadGenreIndexCoroutine(
    private val genre: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    private val genres: List<*>,
    private val value: Any?,
    private val api: VodRepository,
    private val category: ObretroCategory,
) : suspend (FlowCollector<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(
            loadGenreIndexCoroutine(genre as ObretroGenre, category, genres as List<ObretroGenre>, api, value as Any)
        )
    }
}

/**
 * The obretro title's info for its id (LoadVodInfoCoroutine: CombinedFlow under "loadMggVodInfo"),
 * with the default retries: one Result, the info or the fetch error. The call is the client's one
 * call by a string id (fetchOrderStatus, whose body is the ObretroVodInfoEntity).
 */
class ObretroVodInfoFlow(
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    private val contentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: VodRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = app.net.retry.RetryHelper.retryDefault { repository.api.fetchOrderStatus(contentId) }
        val entity = result.data as tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfoEntity?
        if (result.status != app.result.Status2.SUCCESS || entity == null) {
            collector.emit(app.result.ResultFactory.error<tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo>(result.error))
        } else {
            collector.emit(app.result.ResultFactory.success(entity.data))
        }
    }
}

/**
 * The obretro favourite change as FavoriteClickListener builds it (kind 4, "updateMggFavorites"):
 * add (true) or remove the title, then the favourites again (loadVideoCoroutine).
 */
class LoadVideoCoroutine(
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    private val add: Boolean,
    private val api: VodRepository,
    private val contentId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(loadVideoCoroutine(add, api, contentId))
    }
}

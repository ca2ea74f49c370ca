package home

import app.home.HomeRepository
import app.home.ResolveQueryWithFallback
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory

/**
 * The renrovel screen's categories (RenrovelViewModel.loadCategories hands the flow to CombinedFlow):
 * the categories behind the renrovel entry's fetch link, fetched as app.home's ResolveQueryWithFallback
 * fetches a path (the link as source and key). Without an entry (a null path) nothing is emitted.
 */
class ResolveCategories(
    @Suppress("UNUSED_PARAMETER") input: Any?,
    private val fetchPath: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val repository: HomeRepository,
) : suspend (FlowCollector<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) {
        val path = fetchPath ?: return
        // The path's JSON (fetchByUrlB) is the category list, read with the client's Json as the picker's RenrovelCategory.
        FlowCollector<Result<*>> { r -> val data = r.data
            (p1 as FlowCollector<Result<*>>).emit(if (data !is JsonElement) r else Result(r.status,
                repository.remoteApi.json.decodeFromJsonElement(ListSerializer(RenrovelCategory.Companion.serializer() as KSerializer<RenrovelCategory>), data), r.error))
        }.ResolveQueryWithFallback(path, path, repository)
    }
}

/**
 * A renrovel category's collections (RenrovelViewModel.loadCollections): the blocks behind the
 * category's url (StreamApiClient.fetchByUrlD, a list of blocks), emitted as one Result; a failed
 * fetch or one without data emits its error.
 */
class ResolveCollections(
    @Suppress("UNUSED_PARAMETER") input: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val category: RenrovelCategory,
    private val repository: HomeRepository,
) : suspend (FlowCollector<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) {
        val collector = p1 as FlowCollector<Result<*>>
        val result = RetryHelper.retryDefault { repository.remoteApi.fetchByUrlD(category.url) }
        val data = result.data
        if (result.status == Status.SUCCESS && data != null) {
            collector.emit(Result(Status.SUCCESS, data, null))
        } else {
            collector.emit(ResultFactory.error<Any?>(result.error!!))
        }
    }
}

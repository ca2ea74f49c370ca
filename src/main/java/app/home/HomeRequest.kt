package app.home

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.home.db.Block

/**
 * One block's load of the home screen (ObserveLambda builds it for each block of the list, the
 * block in three of its places): the block resolved through its fetch links
 * (HomeRepository.resolveBlock), emitted as one Result.
 */
class HomeRequest(
    private val block: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") key: Any?,
    @Suppress("UNUSED_PARAMETER") blocks: List<*>,
    @Suppress("UNUSED_PARAMETER") item: Any?,
    private val repository: HomeRepository,
) : suspend (FlowCollector<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<*>) {
        (collector as FlowCollector<Result<*>>).emit(repository.resolveBlock(block as Block))
    }
}

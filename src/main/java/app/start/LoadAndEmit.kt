/*
 * Runs one retried start-screen fetch for a path and passes its outcome to a flow collector, as
 * either a success result holding the data or an error result.
 */
package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class LoadAndEmit(
    private val argument: Any?,
    private val path: String,
    private val source: StartRepository,
    private val forceRefresh: Boolean,
) : suspend (FlowCollector<*>) -> Unit {
    /** The form the start view models build it in (continuation third, unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(argument: Any?, path: String, continuation: Continuation<*>?, source: StartRepository, forceRefresh: Boolean) :
        this(argument, path, source, forceRefresh)

    /** CombinedFlow's block form: the collector it hands in gets this loader's results. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) = invoke(p1 as FlowCollector<Result<Any>>)

    /**
     * Both invoke overloads take a FlowCollector, so they would erase to the same JVM signature
     * without this rename.
     */
    @JvmName("emitTo")
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>) {
        val result: Result<*> = RetryHelper.retryDefault {
            val key = argument as String
            // forceRefresh picks fetchSection; otherwise fetchFeed is used.
            if (forceRefresh) source.dataSource.fetchSection(path) else source.dataSource.fetchFeed(path)
        }
        if (result.status == Status.SUCCESS) {
            val data = result.data
            if (data != null) {
                collector.emit(Result(result.status, data, null))
                return
            }
        }
        // Reached on any non-success status or on null data; the result must then carry an error,
        // or the non-null assertion throws.
        collector.emit(ResultFactory.error<Any?>(result.error!!))
    }
}

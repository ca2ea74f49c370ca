package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class SourceFetchEmitter(
    private val argument: Any?,
    private val source: StartRepository,
) : suspend (FlowCollector<*>) -> Unit {
    /** The form the start view model builds it in (continuation second, unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(argument: Any?, continuation: Continuation<*>?, source: StartRepository) : this(argument, source)

    /** CombinedFlow's block form: the collector it hands in gets this loader's results. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) = invoke(p1 as FlowCollector<Result<Any>>)

    @JvmName("emitTo")
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>) {
        val result: Result<*> = RetryHelper.retryDefault { fetchList(argument, source) } as Result<*>
        if (result.status == Status.SUCCESS) {
            val data = result.data
            if (data != null) {
                collector.emit(Result(result.status, data, null))
                return
            }
        }
        // Reached on failure and also on a success whose data is null; both cases emit an error
        // built from result.error.
        collector.emit(ResultFactory.error<Any?>(result.error!!))
    }
}

/*
 * Loads data for a profile id through ProfileByIdFetcher with default retries and emits one Result
 * to a flow collector. The class also implements a suspend function type over FlowCollector<*>, so
 * it can be handed over as such a block. That entry casts the collector and forwards to the typed
 * invoke. The secondary constructor drops its continuation argument.
 */
package app.start

import app.start.ResultBuilder as StringFormatter

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal class StartProfileLoader(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) : suspend (FlowCollector<*>) -> Unit {
    /** The form the start details view model builds it in (continuation third, unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(input: StartActionInput, profileId: String, continuation: Continuation<*>?, deps: StartRepository) :
        this(input, profileId, deps)

    /** CombinedFlow's block form: the collector it hands in gets this loader's results. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) = invoke(p1 as FlowCollector<Result<Any?>>)

    /**
     * The distinct JVM name keeps this overload from clashing with the override above, because
     * both parameters erase to the same FlowCollector type.
     */
    @JvmName("emitTo")
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val response = RetryHelper.retryDefault {
            ProfileByIdFetcher(input, profileId, deps).invoke()
        }
        // Both checks are needed: a SUCCESS that carries null data falls through to the error
        // branch.
        if (response.status == Status2.SUCCESS && response.data != null) {
            collector.emit(
                StringFormatter.build(
                    status = Status2.SUCCESS,
                    data = response.data,
                    error = null
                )
            )
        } else {
            collector.emit(ResultFactory.error<Any?>(response.error))
        }
    }
}

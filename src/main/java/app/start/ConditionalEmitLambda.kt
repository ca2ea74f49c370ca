/*
 * Emits a loading Result to the collector only when showLoading is true, and nothing otherwise;
 * the class wraps that check in a suspend function object that holds the flag and ignores its
 * continuation argument.
 */
package app.start

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Result<Any>>.conditionalEmit(showLoading: Boolean) {
    if (showLoading) {
        this.emit(ResultFactory.loading())
    }
    return@conditionalEmit Unit
}

/**
 * conditionalEmit as the onStart action the Java flows build (new ConditionalEmitLambda(flag, null)).
 */
class ConditionalEmitLambda(
    private val showLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Result<Any>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any>>) = collector.conditionalEmit(showLoading)
}

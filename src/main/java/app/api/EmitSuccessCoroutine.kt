package app.api

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * When isSuccess is false, the flow completes without emitting anything.
 */
fun emitSuccessCoroutine(isSuccess: Boolean): Flow<Result<*>> = flow {
    if (isSuccess) {
        emit(ResultFactory.loading<Any?>())
    }
}

/**
 * The same step as the onStart action that the Java flows (app/api/CategoryDetailFlow) pass: emits
 * one loading Result when isSuccess is true; the trailing continuation of the shrunk lambda is unused.
 */
class EmitSuccessCoroutine(
    private val isSuccess: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.flow.FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Result<*>>) {
        if (isSuccess) {
            collector.emit(ResultFactory.loading<Any?>())
        }
    }
}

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

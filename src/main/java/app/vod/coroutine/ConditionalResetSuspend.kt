/*
 * Emits a loading Result only when condition is true; otherwise nothing is emitted.
 */
package app.vod.coroutine

import app.result.Result
import app.result.ResultFactory
import app.suspend.delegates.FlowCollector

internal suspend fun FlowCollector<Result<Any?>>.emitLoadingIf(condition: Boolean) {
    if (condition) {
        val result = ResultFactory.loading<Any?>()
        emit(result)
    }
}

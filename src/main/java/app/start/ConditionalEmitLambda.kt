package app.start

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading result only when showLoading is true; otherwise nothing.
 */
suspend inline fun FlowCollector<Result<Any>>.conditionalEmit(showLoading: Boolean) {
    if (showLoading) {
        this.emit(ResultFactory.loading())
    }
    return@conditionalEmit Unit
}

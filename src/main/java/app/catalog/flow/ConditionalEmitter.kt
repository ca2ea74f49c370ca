/*
 * Emits a loading Result into the flow only when flag is true; otherwise it emits nothing.
 */
package app.catalog.flow

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<*>>.ConditionalEmitter(flag: Boolean) {
    if (flag) {
        emit(ResultFactory.loading<Any?>())
    }
}

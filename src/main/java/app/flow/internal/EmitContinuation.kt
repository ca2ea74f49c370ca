/*
 * Wraps emit on the given collector as a suspending one-argument lambda.
 */
package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal fun emitContinuation(flow: FlowCollector<Any?>): suspend (Any?) -> Unit = { value ->
    flow.emit(value)
}

/*
 * Suspends until the flow ends, passing each value to one collector wrapping the emitter and
 * action.
 */
package app.carousel

import P5.B_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun navSetup(emitterLambda: FlowCollector<Any?>, flow: Flow<Any?>, action: (Any?, Any?) -> Any?) {
    flow.collect(B_2(emitterLambda, action, 2))
}

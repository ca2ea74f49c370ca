package app.carousel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the flow completes; each value goes to action together with the collector (the
 * body of a transform).
 */
internal suspend fun navSetup(emitterLambda: FlowCollector<Any?>, flow: Flow<Any?>, action: (Any?, Any?) -> Any?) {
    flow.collect { value -> action(emitterLambda, value) }
}

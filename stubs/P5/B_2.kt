package P5

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shrunk name of a kotlinx.coroutines flow operator's collector lambda (app/carousel/NavSetupLambda,
 * kind 2: transform's, which hands each value to the action together with the downstream collector).
 */
class B_2(val collector: FlowCollector<Any?>, val action: (Any?, Any?) -> Any?, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(collector, value)
    }
}

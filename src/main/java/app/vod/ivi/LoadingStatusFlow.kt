/*
 * Emits one loading Result into the collector if emitLoading is set; otherwise it returns without
 * emitting anything.
 */
package app.vod.ivi

import kotlinx.coroutines.flow.FlowCollector
import app.result.ResultFactory

class LoadingStatusFlow(private val emitLoading: Boolean) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        if (this.emitLoading) {
            flowCollector.emit(ResultFactory.loading<Any?>())
        }
    }
}

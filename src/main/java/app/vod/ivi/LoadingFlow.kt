package app.vod.ivi

import kotlinx.coroutines.flow.FlowCollector as h_2
import app.result.ResultFactory

class LoadingFlow(private val emitLoading: Boolean) :
    suspend (h_2<Any?>) -> Unit {
    override suspend operator fun invoke(flowCollector: h_2<Any?>) {
        // When false, nothing is emitted and collectors see no loading state.
        if (this.emitLoading) {
            flowCollector.emit(ResultFactory.loading<Any?>())
        }
    }
}

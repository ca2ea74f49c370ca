package app.vod.ivi

import P5.h_2
import app.result.ResultFactory

class LoadingStatusFlow(private val emitLoading: Boolean) : suspend (h_2<Any?>) -> Unit {
    override suspend operator fun invoke(flowCollector: h_2<Any?>) {
        // When false, nothing is emitted and collectors see no loading state.
        if (this.emitLoading) {
            flowCollector.d(ResultFactory.loading())
        }
    }
}

package app.error

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class ReportEmitterAlt(private val enabled: Boolean) : suspend (FlowCollector<Result<Nothing?>?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Nothing?>?>) {
        // Emits a single loading result only when enabled; otherwise nothing is emitted.
        if (enabled) {
            collector.emit(ResultFactory.loading())
        }
    }
}

package app.error

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class ReportEmitter(private val enabled: Boolean) : suspend (FlowCollector<Result<Nothing?>?>) -> Unit {

    /** The form the callers build it in: the trailing continuation of the shrunk lambda is not used. */
    constructor(enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(enabled)

    override suspend operator fun invoke(collector: FlowCollector<Result<Nothing?>?>) {
        // Emits a single loading result only when enabled; otherwise nothing is emitted.
        if (enabled) {
            collector.emit(ResultFactory.loading())
        }
    }
}

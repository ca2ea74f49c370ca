package app.flow

import app.error.ErrorMessageCollector
import app.error.ReportEmitter
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch step of the view models' request flows: the failure goes out as an error Result with
 * a user-facing message, reported under the tag (ErrorMessageCollector of kind 0).
 */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<*>.emitError(tag: String, cause: Throwable) {
    ErrorMessageCollector(0, tag).create(this as FlowCollector<Result<Nothing>>, cause)
}

/** The onStart step: a loading Result first when enabled (ReportEmitter). */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<*>.emitLoading(enabled: Boolean) {
    ReportEmitter(enabled).invoke(this as FlowCollector<Result<Nothing?>?>)
}

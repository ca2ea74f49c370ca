/*
 * Emits one loading result to the collector when loadingFlag is true, and emits nothing otherwise.
 */
package app.catalog.flow

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class PendingFlagUpdate(private val loadingFlag: Boolean) {
	suspend operator fun invoke(collector: FlowCollector<Result<*>?>) {
		if (loadingFlag) collector.emit(ResultFactory.loading<Any?>())
	}
}

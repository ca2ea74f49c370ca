/*
 * Emits one loading Result into the collector when showLoading is true, and nothing otherwise.
 */
package app.vod.ivi

import app.result.Result
import app.result.ResultFactory
import kotlinx.coroutines.flow.FlowCollector

class EmitFlagLambda(
    val showLoading: Boolean
) {
    // Emits a loading state first when requested
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        if (showLoading) {
            collector.emit(ResultFactory.loading())
        }
    }
}

/*
 * Runs StartProfileIdFetcher under RetryHelper's default retry and emits one Result to the given
 * flow collector. A success with non-null data is rebuilt through the builder as a success with a
 * null error. Any other outcome is emitted as an error carrying the response's error, and that
 * includes a success whose data is null.
 */
package app.start

import app.start.ResultBuilder as StringFormatter

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFromPrefsLoader(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository,
    private val timeFrom: Long,
    private val timeTo: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val response = RetryHelper.retryDefault {
            // The fetcher is built inside the block, so each retry attempt uses a new instance.
            StartProfileIdFetcher(input, profileId, deps, timeFrom, timeTo).invoke()
        }
        if (response.status == Status2.SUCCESS && response.data != null) {
            collector.emit(
                StringFormatter.build(
                    status = Status2.SUCCESS,
                    data = response.data,
                    error = null
                )
            )
        } else {
            collector.emit(ResultFactory.error(response.error))
        }
    }
}

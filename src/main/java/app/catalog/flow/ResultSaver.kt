package app.catalog.flow

import app.net.retry.RetryHelper.retryDefault as safeApiCall
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

class ResultSaver(private val item: Any?, private val repository: ApiSource) {
	suspend operator fun invoke(collector: FlowCollector<Result<*>?>) {
		// item must be a String for TokenFetcher. The fetched user info is emitted unchanged as
		// the success data.
		val userResponse = safeApiCall { TokenFetcher(item, repository)() } as Result<*>?
		if (userResponse != null && userResponse.status == Status2.SUCCESS && userResponse.data != null) {
			val data = userResponse.data
			collector.emit(Result(Status2.SUCCESS, data, null))
		} else {
			collector.emit(ResultFactory.error<Any?>(userResponse!!.error!!))
		}
	}
}

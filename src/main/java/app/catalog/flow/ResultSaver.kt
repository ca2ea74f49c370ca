package app.catalog.flow

import app.net.retry.RetryHelper.retryDefault as safeApiCall
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

class ResultSaver(private val item: Any?, private val repository: ApiSource) : suspend (FlowCollector<Result<*>?>) -> Unit {
	/**
	 * The form SearchViewModel (Java) builds it in: the item, the completion (null), the repository. A
	 * null item (it is not sent) becomes "", which TokenFetcher's `as String` takes.
	 */
	constructor(item: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, repository: ApiSource) : this(item ?: "", repository)

	override suspend operator fun invoke(collector: FlowCollector<Result<*>?>) {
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

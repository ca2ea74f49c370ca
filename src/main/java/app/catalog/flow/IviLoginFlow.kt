package app.catalog.flow

import app.net.retry.RetryHelper.retryDefault as safeApiCall
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.vod.ivi.saveSession
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.ivi.dto.IviLogin

internal class IviLoginFlow(private val apiUrl: Any?, private val repository: ApiSource, private val service: VodService, private val authService: VodService) : suspend (FlowCollector<Result<*>?>) -> Unit {
	/**
	 * The form LoginViewModel (Java) builds it in: the api url, the completion (null), then the rest. A
	 * null api url (it is not sent) becomes "", which VodServiceUrlLoader's `as String` takes.
	 */
	constructor(apiUrl: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, repository: ApiSource, service: VodService, authService: VodService) : this(apiUrl ?: "", repository, service, authService)

	override suspend operator fun invoke(collector: FlowCollector<Result<*>?>) {
		val login = safeApiCall { VodServiceUrlLoader(apiUrl, repository, authService)() } as Result<*>?
		if (login != null && login.status == Status2.SUCCESS && login.data != null) {
			// The success payload must be an IviLogin or this cast throws.
			val loginData = login.data!! as IviLogin
			val loginResult = loginData.result
			// The session is stored before success is emitted. The success carries service.id, not
			// the login payload.
			repository.converter.saveSession(loginResult.id, loginResult.session)
			collector.emit(Result(Status2.SUCCESS, service.id, null))
		} else {
			collector.emit(ResultFactory.error<Any?>(login!!.error!!))
		}
	}
}

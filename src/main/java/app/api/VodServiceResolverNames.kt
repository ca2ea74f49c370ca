package app.api

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import repository.TvRepository
import tv.evrodor.kartinatv.base.dto.VodService
import app.api.topics.find

/*
 * Names that VodServiceResolver uses for what TvRepository and VodService declare under others.
 */

/** RetryHelper's success check (a SUCCESS status with data), called with the result as argument. */
@Suppress("UNCHECKED_CAST")
fun RetryHelper.isSuccess(result: Result<*>): Boolean = with(this) { (result as Result<Any?>).isSuccess() }

/**
 * The service's current access (id = login, sign = key, token), as the service list gives it on a
 * new request: a guess, no call of the first commit names the endpoint.
 */
@Suppress("UNCHECKED_CAST")
suspend fun TvRepository.getServiceCode(service: VodService): Result<VodService.Access?> {
    val topics = fetchTopics()
    val data = topics.data ?: return topics as Result<VodService.Access?>
    return ResultFactory.success(data.find { it.id == service.id }?.access)
}

/** The access's key (sign), login (id) and token under the names the resolver reads. */
val VodService.Access.vodKey: String? get() = sign
val VodService.Access.vod_login: String? get() = id
val VodService.Access.vod_token: String? get() = token

/** The service's access key, login and token: setting one replaces the access with the new value. */
var VodService.vodKey: String?
    get() = access.sign
    set(value) { access = VodService.Access(7, access.id, access.token, value) }

var VodService.vod_login: String?
    get() = access.id
    set(value) { access = VodService.Access(7, value, access.token, access.sign) }

var VodService.vod_token: String?
    get() = access.token
    set(value) { access = VodService.Access(7, access.id, value, access.sign) }

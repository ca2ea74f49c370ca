/*
 * Cold flow: on collection it fetches the profile through the retry helper, then emits one Result,
 * either success with the config or an error.
 */
package app.api

import app.api.ObretroRetry as RetryHelper
import app.result.Result
import app.api.ObretroResults as ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfig

fun fetchConfigCoroutine(
    key: String,
    api: VodRepository
): Flow<Result<*>> = flow {

    val response = RetryHelper.retryDefault<ObretroConfig> {
        api.service.fetchProfile()
    }

    // Success needs both the status and a non-null payload; any other response takes the error
    // branch.
    if (response?.status == Status2.SUCCESS && response.data != null) {
        val config = response.data!!.data
        emit(Result(Status2.SUCCESS, config, null))
    } else {
        emit(ResultFactory.error(response!!.error!!))
    }
}

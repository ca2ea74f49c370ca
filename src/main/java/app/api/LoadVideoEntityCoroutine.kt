/*
 * Cold flow that fetches the history with retry and emits its items list as one success Result, or
 * an error Result built from the response's error.
 */
package app.api

import app.api.ObretroRetry as RetryHelper
import app.result.Result
import app.api.ObretroResults as ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity

fun loadVideoEntityCoroutine(key: String, api: VodRepository): Flow<Result<*>> = flow {

    val response = RetryHelper.retryDefault<ObretroVideoEntity> {
        api.service.fetchHistory()
    }

    if (response?.status == Status2.SUCCESS && response.data != null) {
        // Only items travel onward, and the entity's other fields are dropped.
        emit(Result(Status2.SUCCESS, response.data!!.data.items, null))
    } else {
        emit(ResultFactory.error(response!!.error!!))
    }
}

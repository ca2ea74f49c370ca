/*
 * Cold flow that fetches the balance digest with retry, rewrites each slider video's genre names,
 * then emits one success or error Result.
 */
package app.api

import app.api.ObretroRetry as RetryHelper
import app.result.Result
import app.api.ObretroResults as ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigest

fun loadDigestCoroutine(key: String, api: VodRepository): Flow<Result<*>> = flow {

    val response = RetryHelper.retryDefault<ObretroDigest> {
        api.service.fetchBalance()
    }

    if (response?.status == Status2.SUCCESS && response.data != null) {
        val data = response.data!!.data

        // Null sliders skip the rewrite; clearing before appending makes genre hold only the names
        // mapped from genres, replacing whatever it held.
        data.sliders?.forEach { slider ->
            slider.video.genre.clear()
            slider.video.genre += ObretroGenreMapper.mapGenreNames(slider.video.genres)
        }

        emit(Result(Status2.SUCCESS, data, null))
    } else {
        emit(ResultFactory.error(response!!.error!!))
    }
}

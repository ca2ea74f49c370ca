/*
 * Cold flow that fetches one category and genre page with retry, wraps its items in a VodBlock,
 * and emits one success or error Result.
 */
package app.api

import app.api.ObretroRetry as RetryHelper
import app.result.Result
import app.api.ObretroResults as ResultFactory
import app.result.Status2
import app.vod.model.VodBlock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity

fun loadGenreIndexCoroutine(
    genre: ObretroGenre,
    category: ObretroCategory,
    genres: List<ObretroGenre>,
    api: VodRepository,
    value: Any
): Flow<Result<*>> = flow {

    val response = RetryHelper.retryDefault<ObretroVideoEntity> {
        // The request uses both ids, but value, not genre, supplies the block title and index.
        api.service.fetchMonthlyReport(category.id, genre.id)
    }

    if (response?.status == Status2.SUCCESS && response.data != null) {
        // value must be a ObretroGenre, or this cast throws ClassCastException.
        val blockGenre = value as ObretroGenre
        // The block's position is value's index in genres, or -1 when it is absent; for example,
        // the third entry gives 2.
        val data = VodBlock(blockGenre.title, response.data!!.data.items, genres.indexOf(blockGenre))
        emit(Result(Status2.SUCCESS, data, null))
    } else {
        emit(ResultFactory.error(response!!.error!!))
    }
}

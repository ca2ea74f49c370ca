/*
 * Returns the repository's fetchHistory result directly, from one call with no retry or wrapping.
 */
package app.api

import app.api.VodRepository as ObretroRepository
import app.result.Result as Response
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity

class SimpleRefreshAction(
    private val repository: ObretroRepository,
) {

    suspend operator fun invoke(): Response<ObretroVideoEntity> {
        return repository.fetchHistory()
    }
}

/*
 * Calls fetchRoot on the API client and casts the reply to a videos-entity Result.
 */
package app.vod.ivi

import app.result.Result
import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity

class LoadConfig(private val repo: IviRepository) {
    suspend operator fun invoke(): Result<IviVideosEntity> = repo.apiService.fetchRoot() as Result<IviVideosEntity>
}

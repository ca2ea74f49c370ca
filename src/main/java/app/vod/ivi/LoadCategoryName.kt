/*
 * Fetches the categories entity through fetchDefault and casts the reply unchecked to
 * Result<IviCategoriesEntity>.
 */
package app.vod.ivi

import app.result.Result
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategoriesEntity

class LoadCategoryName(private val key: Any?, private val repo: IviRepository) {
    suspend operator fun invoke(): Result<IviCategoriesEntity> {
        key as String?
        return repo.apiService.fetchDefault() as Result<IviCategoriesEntity>
    }
}

/*
 * Fetches the contents of one category through the repository's API service, as a suspend function
 * that can be handed to retry logic.
 */
package app.vod.ivi

import app.result.Result
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory

class CategoryLoader(
    private val first: Any?,
    private val category: IviCategory,
    private val repository: IviRepository
) : suspend () -> Result<*> {
    override suspend operator fun invoke(): Result<*> {
        // The ids -4, -3 and -2 pick the dedicated list, latest and root calls, and any other id
        // fetches by the category itself.
        return when (category.id) {
            -4 -> this.repository.apiService.fetchList()
            -3 -> this.repository.apiService.fetchLatest()
            -2 -> this.repository.apiService.fetchRoot()
            else -> this.repository.apiService.fetchCategory(this.category)
        }
    }
}

package app.download

import app.result.LoadResult
import kotlinx.coroutines.withContext

class RefreshCollector(
    private val owner: PromoBaseViewModel
) {
    suspend operator fun invoke(input: LoadResult) {
        // The refresh result is handled on the main dispatcher.
        withContext(owner.dispatchers.main) {
            suspendedCollect(input, owner)
        }
    }
}

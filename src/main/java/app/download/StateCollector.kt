package app.download

import app.result.LoadResult
import kotlinx.coroutines.withContext

class StateCollector(
    private val owner: PromoBaseViewModel,
    private val contentId: String
) {
    suspend operator fun invoke(input: LoadResult) {
        // Moves to the main dispatcher before continuing the promo state handling.
        withContext(owner.dispatchers.main) {
            promoStateContinuation(input, owner, contentId)
        }
    }
}

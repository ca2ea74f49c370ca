/*
 * Waits five seconds, then runs FavoritesLoader for the view model on its main dispatcher,
 * suspending the caller through both steps.
 */
package favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel

class FavoritesDelayedRefresh(
    private val viewModel: FavoritesViewModel,
) {
    suspend operator fun invoke() {
        delay(5000)
        @Suppress("UNCHECKED_CAST")
        withContext(viewModel.dispatchers.main, FavoritesLoader(viewModel, null) as suspend CoroutineScope.() -> Any?)
    }
}

/*
 * Handles a loaded favorites result: on success, each favorite with non-empty data is appended to
 * a fresh copy of the view model's current items, and FavoritesSaver runs with that copy on the
 * main dispatcher. The untyped invoke casts its argument to Result and delegates to the typed one.
 */
package favorites

import app.result.Result
import app.result.Status2
import app.vod.model.VodResult
import kotlin.coroutines.Continuation
import s5.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel

class FavoritesLoadCoroutine(
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = invoke(value as Result<*>)

    suspend operator fun invoke(ignored: Result<*>) {
        // Any status other than SUCCESS ends handling with no change.
        if (ignored.status != Status2.SUCCESS) return
        val favorites = ignored.data!! as Iterable<VodResult>
        favorites.forEach { favorite ->
            if (favorite.data.isNotEmpty()) {
                // Read again for each favorite, so every copy starts from items as they stand at
                // that step.
                val registered = viewModel.items.value as List<VodResult>
                // A negative order is replaced by the current list size
                if (favorite.order < 0) favorite.order = registered.size
                val items = ArrayList(registered).also { it.add(favorite) }
                k_2.r1(items)
                withContext(viewModel.dispatchers.main, FavoritesSaver(viewModel, items, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}

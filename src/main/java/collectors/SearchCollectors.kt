package collectors

import app.result.Result
import app.result.Status2
import app.search.ui.SearchEventCollector
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel

/**
 * SearchViewModel.search's collector (the "loadSearchHistory" pipeline): each service's search
 * Result goes to the results list (SearchEventCollector); the loading Result changes nothing.
 */
class HistoryCollector(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(value: Result<*>) = SearchEventCollector(viewModel).invoke(value)
}

/**
 * The collector of the search screen's first load (the "loadSearchGenres" pipeline): a list that
 * it brings becomes the recent queries (SearchViewModel.history); errors and loading change nothing.
 */
class ItemsCollector(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(value: Result<*>) {
        val data = value.data
        if (value.status == Status2.SUCCESS && data is List<*>) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.history as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = data.filterIsInstance<String>()
        }
    }
}

package collectors

import app.result.Result
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel

/**
 * SearchViewModel.search's collector (the "loadSearchHistory" pipeline: the search history for the
 * query, TvApi.getSearchHistory): the list it brings becomes the recent queries
 * (SearchViewModel.history); errors and the loading Result change nothing.
 */
class HistoryCollector(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Result<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Result<*>) {
        val data = value.data
        if (value.status == Status2.SUCCESS && data is List<*>) {
            (viewModel.history as MutableStateFlow<Any?>).value = data.filterIsInstance<String>()
        }
    }
}

/**
 * The collector of the search screen's first load (the "loadSearchGenres" pipeline: the search
 * genres, TvApi.getServiceGenres): the list it brings is kept as SearchViewModel.genres; errors and
 * the loading Result change nothing.
 */
class ItemsCollector(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Result<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Result<*>) {
        val data = value.data
        if (value.status == Status2.SUCCESS && data is List<*>) {
            (viewModel.genres as MutableStateFlow<Any?>).value = data.filterIsInstance<String>()
        }
    }
}

package app.search.ui

import app.effects.EffectsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel

/** Search: once a block load completes, the shimmer is reset (as the other view models' completion steps do). */
suspend fun SearchLoader(model: SearchViewModel): Any? {
    EffectsViewModel.resetShimmer(model)
    return Unit
}

/** The search results by service (SearchViewModel.results, its channelsState). */
@Suppress("UNCHECKED_CAST")
internal val SearchViewModel.items: MutableStateFlow<List<Any?>>
    get() = results as MutableStateFlow<List<Any?>>

/** Publishes the sorted results. */
internal fun SearchViewModel.updateList(list: List<Any?>) {
    items.value = list
}

/** A failed service search brings no more results (null): the loading shimmer stops. */
internal fun SearchViewModel.loadMore(result: Any?) {
    if (result == null) EffectsViewModel.resetShimmer(this)
}

package a0

import app.search.SearchFragment2

/**
 * A merged lambda class; kind 24 is the search field's debounced query: it runs the search view
 * model's search with the typed text.
 */
class j_2(private val kind: Int, private val owner: Any?) : (String) -> Unit {
    override fun invoke(query: String) {
        when (kind) {
            else -> (owner as SearchFragment2).searchViewModel.search(query)
        }
    }
}

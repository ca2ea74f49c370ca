package app.search.listener

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LifecycleOwner
import app.debounce.Debouncer

/**
 * The search field's query listener: each text change goes through a Debouncer on the owner's
 * lifecycle scope, so only the latest text reaches onQuery (after 500 ms, the first at once).
 * Submitting adds nothing: the typed text was already handed on.
 */
class SearchDebouncer(owner: LifecycleOwner, onQuery: (String) -> Unit) : SearchView.OnQueryTextListener {
    val debouncer = Debouncer(owner, onQuery)

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        debouncer.schedule(newText ?: "")
        return false
    }
}

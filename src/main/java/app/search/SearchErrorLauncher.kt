/*
 * Collects the error flow only while the owner is at least minState, with a fresh
 * SearchErrorCollector each time that state is reached again.
 */
package app.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SearchErrorLauncher(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val presenter: SearchPresenter
) {
    suspend fun run() {
        this.owner.repeatOnLifecycle(this.minState) {
            SearchErrorCollector(flow, presenter).collect(this)
        }
    }
}

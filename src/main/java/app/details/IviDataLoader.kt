/*
 * Collects the flow into an IviCategoriesCollector built with 0 whenever the lifecycle is at least
 * state; repeatOnLifecycle cancels collection below it and restarts it on return.
 */
package app.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.sections.ContentPresenter
import kotlinx.coroutines.flow.Flow

class IviDataLoader(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: ContentPresenter,
) {
    suspend fun load() {
        lifecycle.repeatOnLifecycle(state) {
            flow.collect(IviCategoriesCollector(this, fragment, 0))
        }
    }
}

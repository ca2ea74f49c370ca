/*
 * Collects the flow into an IviCategoriesCollector built with 1 while the lifecycle is at least
 * state; collection stops below that state and restarts once it is reached again.
 */
package app.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.sections.ContentPresenter
import kotlinx.coroutines.flow.Flow

class IviPageLoader(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: ContentPresenter,
) {
    suspend fun load() {
        lifecycle.repeatOnLifecycle(state) {
            flow.collect(IviCategoriesCollector(this, fragment, 1))
        }
    }
}

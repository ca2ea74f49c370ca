/*
 * Collects the flow into a PresenterFlowCollector built with 5 whenever the lifecycle is at least
 * state; repeatOnLifecycle cancels collection below it and restarts it afterwards.
 */
package app.ui.sections

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flow.PresenterFlowCollector
import kotlinx.coroutines.flow.Flow

class HomeDataLoader(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val fragment: ContentPresenter,
) {
    suspend fun load() {
        lifecycle.repeatOnLifecycle(state) {
            flow.collect(PresenterFlowCollector(this, 5, fragment))
        }
    }
}

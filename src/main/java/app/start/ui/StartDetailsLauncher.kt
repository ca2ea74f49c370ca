package app.start.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects one of the start details view model's flows into a StartDetailsCollector of the given
 * type while owner is at least minState; collection restarts each time owner gets there again and
 * run suspends until owner is destroyed.
 */
internal class StartDetailsLauncher(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val presenter: StartDetailsPresenter,
    private val type: Int,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(minState) {
            flow.collect(StartDetailsCollector(this, presenter, type))
        }
    }
}

package app.start.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class SeasonCollectorLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: StartContentController,
) {
    suspend fun run() {
        // A new SeasonCollector is built on every block run and is bound to that run's scope.
        owner.repeatOnLifecycle(state) { SeasonCollector(this, flow, fragment).collect() }
    }
}

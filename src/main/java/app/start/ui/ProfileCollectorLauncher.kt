/*
 * Runs ProfileCollector inside ViewHelper.repeatOnLifecycle for the given owner and state, and
 * passes the block's own coroutine scope to the collector.
 */
package app.start.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.delegate.ViewHelper
import kotlinx.coroutines.flow.Flow

internal class ProfileCollectorLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: StartContentController,
) {
    suspend fun run() {
        ViewHelper.repeatOnLifecycle(owner, state) { ProfileCollector(this, flow, fragment).collect() }
    }
}

/*
 * Runs an EpisodeListCollector on the flow each time the owner reaches the given lifecycle state;
 * repeatOnLifecycle cancels it when the lifecycle drops below that state and suspends until the
 * owner is destroyed.
 */
package app.downloads.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EpisodeListLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val screen: SeriesDownloadsScreen,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            EpisodeListCollector(flow, screen).collectIn(this)
        }
    }
}

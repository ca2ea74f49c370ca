/*
 * Feeds each value of the flow to a StateCollector built with the scope, the screen and 3.
 */
package app.downloads.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class EpisodeListCollector(
    private val flow: Flow<Any?>,
    private val screen: SeriesDownloadsScreen,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        flow.collect(StateCollector(scope, screen, 3))
    }
}

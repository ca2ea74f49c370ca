/*
 * Feeds each flow value to a StateCollector2 built with the scope, the list delegate and 0.
 */
package app.downloads.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SeasonDownloadCollector(
    private val flow: Flow<Any?>,
    private val screen: DownloadsListDelegate,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        flow.collect(StateCollector2(scope, screen, 0))
    }
}

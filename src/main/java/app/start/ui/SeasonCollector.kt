/*
 * Collects the flow with a StartFlowCollector in mode 2, passing along the given scope and
 * controller.
 */
package app.start.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class SeasonCollector(
    private val scope: CoroutineScope,
    private val flow: Flow<*>,
    private val fragment: StartContentController,
) {
    suspend fun collect() {
        flow.collect(StartFlowCollector(scope, fragment, 2))
    }
}

package app.start.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class SeasonCollector(
    private val scope: CoroutineScope,
    private val flow: Flow<*>,
    private val fragment: StartContentController,
) {
    /**
     * This suspends until the flow completes. Mode 2 is passed to StartGenreCollector.
     */
    suspend fun collect() {
        flow.collect(StartGenreCollector(scope, fragment, 2))
    }
}

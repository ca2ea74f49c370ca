/*
 * Collects a flow inside the given coroutine scope and passes each value to a
 * RenrovelDetailsUpdater built with the owning controller and mode 4.
 */
package app.renrovel.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает [flow] в RenrovelDetailsUpdater (режим 4).
 */
internal class SecondFlowValueLambda(
    private val flow: Flow<*>,
    private val owner: RenrovelPlaybackController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = RenrovelDetailsUpdater(scope, owner, 4)
        flow.collect(collector)
    }
}

/*
 * Collects a flow inside the given coroutine scope and passes each value to a
 * RenrovelDetailsUpdater built with the owning controller and mode 6.
 */
package app.renrovel.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает [flow] в RenrovelDetailsUpdater (режим 6).
 */
internal class FourthFlowValueLambda(
    private val flow: Flow<*>,
    private val owner: RenrovelPlaybackController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = RenrovelDetailsUpdater(scope, owner, 6)
        flow.collect(collector)
    }
}

/*
 * Ties a flow's collection to a lifecycle: invoke hands a FlowValueLambda to repeatOnLifecycle, so
 * the flow's values reach RenrovelDetailsUpdater in mode 3.
 */
package app.renrovel.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Пока жизненный цикл находится в состоянии [state], собирает [flow] через FlowValueLambda.
 */
internal class SecondSourceCollectLambda(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val owner: RenrovelPlaybackController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collectFlow = FlowValueLambda(flow, owner)
        // Suspends until the lifecycle is destroyed, and collection starts over each time the
        // state is re-entered.
        lifecycle.repeatOnLifecycle(state, collectFlow)
    }
}

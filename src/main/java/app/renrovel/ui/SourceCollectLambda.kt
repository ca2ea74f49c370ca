/*
 * Ties a flow's collection to a lifecycle: each time the given state is reached, a
 * CollectEpisodesFlow runs, built from the flow, a null second argument and the owning controller.
 */
package app.renrovel.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Пока жизненный цикл находится в состоянии [state], собирает [flow] через CollectEpisodesFlow.
 */
internal class SourceCollectLambda(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val owner: RenrovelPlaybackController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collectFlow = CollectEpisodesFlow(flow as Flow<Any?>, null, owner)
        // The cast lets CollectEpisodesFlow serve as repeatOnLifecycle's block, which runs again
        // each time the state is re-entered.
        lifecycle.repeatOnLifecycle(state, collectFlow as suspend CoroutineScope.() -> Unit)
    }
}

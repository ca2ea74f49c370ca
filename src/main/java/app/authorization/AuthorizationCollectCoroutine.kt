/*
 * Suspends while collecting every event from the view model flow, passing each to a collector
 * built from the scope, the constant 3 and this view.
 */
package app.authorization

import account.FlowMarker
import app.favorites2.EventCollector as CollectFlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun AuthorizationView.authorizationCollectCoroutine(
    coroutineScope: CoroutineScope,
    viewModelFlow: Flow<FlowMarker>,
) {
    viewModelFlow.collect(CollectFlowCollector(coroutineScope, 3, this))
}

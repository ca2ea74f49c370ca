package app.viewmodel

import kotlinx.coroutines.flow.Flow

// Collects the flow, handing each value to the given scope.
class StateCollector(val flow: Flow<*>) : suspend (EmitScope) -> Unit {

    /**
     * Returns once the flow completes, with each value passed on through scope.
     */
    override suspend fun invoke(scope: EmitScope) {
        flow.collect(ScopeCollector(scope))
    }
}

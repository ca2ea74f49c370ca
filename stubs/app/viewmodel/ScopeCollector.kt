package app.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector

// Stand-in: the collector lambda of androidx.lifecycle's Flow.asLiveData (collect { emit(it) }),
// handing each value to the LiveData builder's scope.
class ScopeCollector(private val scope: LiveDataScope<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.emit(value)
    }
}

/** androidx.lifecycle's LiveDataScope of the asLiveData block, under the name StateCollector uses. */
typealias EmitScope = LiveDataScope<Any?>

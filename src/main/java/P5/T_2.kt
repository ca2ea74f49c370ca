package P5

import app.favorites2.EventCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapping flow of kotlinx.coroutines (the shrunk build's merged transform class) as
 * AuthorizationViewModel builds it: T_2(states, 1, viewModel) hands each authorization state on as
 * a LoginUiState with the view model's showBoarding flag (EventCollector's mode 4).
 */
class T_2(private val upstream: Flow<*>, private val kind: Int, private val target: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(EventCollector(collector, 4, target))
    }
}

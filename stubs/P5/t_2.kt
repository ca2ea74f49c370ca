package P5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The flow that Flow.catch(action) builds (an internal class of the library), as the Java files
 * construct it: new t_2(upstream, action), action being the suspend (FlowCollector, Throwable) lambda.
 */
@Suppress("UNCHECKED_CAST")
class t_2<T>(upstream: Flow<T>, action: Function3<*, *, *, *>) : Flow<T> {
    private val flow: Flow<T> = upstream.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}

package app.suspend.delegates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * The flow that Flow.onStart(action) builds (an internal class of the library, like P5.r_2), as the
 * files construct it: FlowDelay(action, upstream), action being the suspend FlowCollector lambda.
 */
class FlowDelay<T>(action: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>) :
    Flow<T> by upstream.onStart(action)

/**
 * The flow that Flow.catch(action) builds (an internal class of the library, like P5.t_2), as the
 * files construct it: FlowTransform(upstream, action), action being the suspend (FlowCollector,
 * Throwable) lambda.
 */
class FlowTransform<T>(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit) :
    Flow<T> by upstream.catch(action)

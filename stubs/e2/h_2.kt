package e2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The flow that flow { block } builds (the library's internal SafeFlow) under this shrunk name, as
 * the start and home Java files construct it: new h_2(block), block being the suspend FlowCollector
 * lambda (the same stand-in as app.favorites2.h_2).
 */
@Suppress("UNCHECKED_CAST")
class h_2<T>(block: Function2<*, *, *>) : Flow<T> by flow(block as suspend FlowCollector<T>.() -> Unit)

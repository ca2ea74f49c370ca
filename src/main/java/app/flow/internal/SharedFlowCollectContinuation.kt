/*
 * Builds a scope block that has the channel flow produce into a channel in the given scope, then
 * emits everything received to this collector.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.flow.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal fun FlowCollector<Any?>.collect(flow: ChannelFlow<Any?>): suspend (CoroutineScope) -> Unit = { scope ->
    emitAll(flow.produceImpl(scope))
}

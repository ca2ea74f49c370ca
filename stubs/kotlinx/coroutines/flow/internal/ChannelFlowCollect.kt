@file:OptIn(InternalCoroutinesApi::class)

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

/**
 * Stand-in: ChannelFlow.collectTo (protected) for app/flow/internal/SlotCollectContinuation, through
 * ChannelFlowAccess.
 */
suspend fun <T> ChannelFlow<T>.collectTo(scope: ProducerScope<T>): Unit =
    suspendCoroutineUninterceptedOrReturn { ChannelFlowAccess.collectTo(this, scope, it) }

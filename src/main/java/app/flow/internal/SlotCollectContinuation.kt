/*
 * Builds a producer block that runs this channel flow's collectTo, sending its values to the given
 * producer scope.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.flow.internal

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.collectTo

internal fun ChannelFlow<Any?>.collect(): suspend (ProducerScope<Any?>) -> Unit = { scope ->
    collectTo(scope)
}

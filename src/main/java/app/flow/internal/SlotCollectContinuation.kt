package app.flow.internal

import kotlinx.coroutines.channels.ProducerScope

/**
 * Delegates to collectTo with the producer scope it is given.
 */
internal fun ChannelFlow<Any?>.collect(): suspend (ProducerScope<Any?>) -> Unit = { scope ->
    collectTo(scope)
}

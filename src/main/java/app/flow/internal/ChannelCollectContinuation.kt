/*
 * Builds a scope block that collects flow into the sending collector and releases the semaphore in
 * finally, so the permit is returned even when collection fails or is cancelled.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.flow.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Semaphore

internal fun collect(
    flow: Flow<Any?>,
    collector: SendingCollector<Any?>,
    semaphore: Semaphore
): suspend (CoroutineScope) -> Unit = {
    try {
        flow.collect(collector)
    } finally {
        semaphore.release()
    }
}

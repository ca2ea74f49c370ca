/*
 * Runs a Callable on a chosen dispatcher and forwards its results to a flow collector through a
 * rendezvous channel. A conflated ready signal and an access object built from the load keys are
 * handed to loadCallableResult, and emitAll returns only once the result channel is closed or
 * fails.
 */
package app.loader

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

suspend fun <T> CoroutineScope.callableLoadJob(
    isCacheBeforeLoad: Boolean,
    loadSource: RoomDatabase,
    proxyChannel: FlowCollector<T?>,
    loadKeys: Array<out String?>,
    callable: Callable<T>,
) {
    val readySignal = Channel<Unit>(Channel.CONFLATED)

    val callableAccess = AccessCompanion(loadKeys, readySignal)

    // The signal is queued before the loader starts, so one is already pending when it first
    // receives. A conflated channel holds at most one pending value, so repeated sends merge.
    readySignal.trySend(Unit)

    // The dispatcher of the surrounding context wins; otherwise one is picked from the load source
    val loadSourceDispatcher = HttpResponse.dispatcher(this.coroutineContext) ?: run {
        if (isCacheBeforeLoad) {
            com.bumptech.glide.d_2.I(loadSource)
        } else {
            com.bumptech.glide.d_2.E(loadSource)
        }
    }

    // With no buffer, each send from the loader suspends until the collector has taken the
    // previous result.
    val resultChannel = Channel<T?>(Channel.RENDEZVOUS)

    launch(loadSourceDispatcher) {
        loadCallableResult(loadSource, callableAccess, readySignal, callable, resultChannel)
    }

    proxyChannel.emitAll(resultChannel)
}

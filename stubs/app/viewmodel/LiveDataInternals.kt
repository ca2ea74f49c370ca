package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stand-ins for androidx.lifecycle internals that the app's copy of CoroutineLiveData
// (app/viewmodel/JobHolder) reaches: CoroutineLiveData's MediatorLiveData base with onActive/onInactive
// under the names the copy overrides, and the internal BlockRunner, LiveDataScopeImpl and BlockRunner's
// two launch lambdas (maybeRun's and cancel's).

/** MediatorLiveData, whose onActive/onInactive the copy overrides as onBecameActive/onBecameInactive. */
abstract class ObservableValue : MediatorLiveData<Any?>() {
    open fun onBecameActive() {
    }

    open fun onBecameInactive() {
    }

    final override fun onActive() = onBecameActive()

    final override fun onInactive() = onBecameInactive()
}

/** androidx.lifecycle's internal BlockRunner: runs [block] while [liveData] is active. */
class DateModelHolder(
    val liveData: MediatorLiveData<Any?>,
    val block: suspend LiveDataScope<Any?>.() -> Unit,
    val timeoutInMs: Long,
    val scope: CoroutineScope,
    val onDone: () -> Unit,
) {
    var runningJob: Job? = null
    var cancellationJob: Job? = null
}

/** BlockRunner.maybeRun's launch lambda: runs the block in a LiveDataScope, then onDone. */
class RunJob(val holder: DateModelHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.block(JobHolderScope(holder.liveData, scope.coroutineContext))
        holder.onDone()
    }
}

/** BlockRunner.cancel's launch lambda: after the timeout, cancels the block if nothing observes. */
class CancelJob(val holder: DateModelHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(holder.timeoutInMs)
        if (!holder.liveData.hasActiveObservers()) {
            holder.runningJob?.cancel()
            holder.runningJob = null
        }
    }
}

/** androidx.lifecycle's internal LiveDataScopeImpl: emits into [target] on the main thread. */
class JobHolderScope(val target: MediatorLiveData<Any?>, context: CoroutineContext) : LiveDataScope<Any?> {
    private val coroutineContext = context + Dispatchers.Main.immediate
    private var emittedSource: LiveData<Any?>? = null

    override val latestValue: Any?
        get() = target.value

    private fun clearSource() {
        emittedSource?.let { target.removeSource(it) }
        emittedSource = null
    }

    override suspend fun emit(value: Any?) = withContext(coroutineContext) {
        clearSource()
        target.value = value
    }

    override suspend fun emitSource(source: LiveData<Any?>): DisposableHandle = withContext(coroutineContext) {
        clearSource()
        target.addSource(source) { target.value = it }
        emittedSource = source
        DisposableHandle {
            val main = CoroutineScope(Dispatchers.Main.immediate)
            main.launch {
                if (emittedSource === source) clearSource()
            }
        }
    }
}

/*
 * Ties a worker's coroutines to whether this value has active observers. Becoming active launches
 * the run job, and becoming inactive schedules a cancel job on the immediate main dispatcher. Both
 * callbacks reach the worker only when jobs is empty, because any entry ends in a thrown
 * exception.
 */
package app.viewmodel

import guards.Unreachable
import iterables.LinkedIterableMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JobHolder : ObservableValue() {
    lateinit var jobs: LinkedIterableMap
    var worker: DateModelHolder? = null

    override fun onBecameActive() {
        val iterator = jobs.iterator()
        if (iterator.hasNext()) {
            Unreachable.check((iterator.next() as Map.Entry<*, *>).value)
            throw NullPointerException()
        }
        val holder = worker
        // A pending cancel is dropped so that a quick inactive-then-active switch keeps the
        // current run going. A new run starts only when none exists.
        if (holder != null) {
            val cancellationJob = holder.cancellationJob
            if (cancellationJob != null) {
                cancellationJob.cancel(null)
            }
            holder.cancellationJob = null
            if (holder.runningJob == null) {
                holder.runningJob = holder.scope.launch(block = RunJob(holder, null))
            }
        }
    }

    override fun onBecameInactive() {
        val iterator = jobs.iterator()
        if (iterator.hasNext()) {
            Unreachable.check((iterator.next() as Map.Entry<*, *>).value)
            throw NullPointerException()
        }
        val holder = worker
        if (holder != null) {
            // Each inactive call must follow an active call that cleared the previous cancel job.
            if (holder.cancellationJob != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            holder.cancellationJob = holder.scope.launch(Dispatchers.Main.immediate, block = CancelJob(holder, null))
        }
    }

    // Returns without suspending.
    suspend fun awaitCompletion() {
    }

}

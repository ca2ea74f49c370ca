package app.util2

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/** Stand-in: WorkManager's CoroutineWorker.future (internal), through WorkerFutures. */
val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = WorkerFutures.futureOf(this)

/** app/util2/WorkerCoroutine's ResultFuture: the worker's result future (SettableFuture, WorkManager). */
typealias ResultFuture = SettableFuture<ListenableWorker.Result>

package app.util2;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Stand-in: CoroutineWorker.future is internal to WorkManager (2.9.1); Java reaches its getter under the
 * name the Kotlin compiler gives it. app/util2/CoroutineWorkerRunner reads it through WorkerFutures.kt.
 */
public final class WorkerFutures {
    private WorkerFutures() {
    }

    public static SettableFuture<ListenableWorker.Result> futureOf(CoroutineWorker worker) {
        return worker.getFuture$work_runtime_release();
    }
}

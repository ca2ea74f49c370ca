/*
 * Exposes a ThreadPoolExecutor through the ExecutorService interface, passing each call, toString
 * included, straight to the wrapped pool with the same arguments and results. It adds no queuing,
 * state or checks of its own, so lifecycle rules such as rejecting tasks after shutdown are the
 * delegate's. The class also carries a static volatile counter and a fixed shutdown timeout in
 * milliseconds.
 */
package app.glide.executor;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Static and volatile: one value is shared by all instances, and a write from one thread is
     * visible to reads on others.
     */
    public static volatile int activeCount = 0;
    public static final long SHUTDOWN_TIMEOUT_MILLIS;
    /**
     * Typed as the interface, although the constructor accepts only a ThreadPoolExecutor.
     */
    public final ExecutorService delegate;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Ten seconds converted to milliseconds gives 10000.
        SHUTDOWN_TIMEOUT_MILLIS = timeUnit.toMillis(10);
    }

    public DelegatingExecutorService(ThreadPoolExecutor execService) {
        this.delegate = execService;
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // Blocks until the pool has finished after a shutdown, the timeout passes or the thread is
        // interrupted, and returns false on timeout.
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        // The returned list holds the tasks the pool never started.
        return this.delegate.shutdownNow();
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable task) {
        // The Future comes from the pool itself, so cancelling it acts directly on the pooled
        // task.
        return this.delegate.submit(task);
    }

    @Override // java.util.concurrent.ExecutorService
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        // Tasks still unfinished when the timeout ends are cancelled by the pool.
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        // Returns the result of one task that completed without throwing; the others are
        // cancelled.
        return this.delegate.invokeAny(collection);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Runnable task, Object result) {
        return this.delegate.submit(task, result);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Future submit(Callable task) {
        return this.delegate.submit(task);
    }

    @Override // java.util.concurrent.ExecutorService
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Logs therefore show the pool's own description, including its counts.
        return this.delegate.toString();
    }
}

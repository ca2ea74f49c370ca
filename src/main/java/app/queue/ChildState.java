package app.queue;

import java.util.concurrent.Executor;

/**
 * A listener in QueueSynchronizer's stack: the task, the executor that runs it, and the next node.
 */
public final class ChildState {
    public final Runnable task;
    public final Executor executor;
    public ChildState next;

    public ChildState(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}

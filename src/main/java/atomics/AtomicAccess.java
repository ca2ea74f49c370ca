package atomics;

import app.queue.ChildState;
import app.queue.QueueSynchronizer;
import app.queue.Waiter;

/**
 * The atomic operations that QueueSynchronizer needs on its own fields and on its waiters.
 */
public abstract class AtomicAccess {
    public abstract boolean compareAndSetListeners(QueueSynchronizer queueSynchronizer, ChildState cas, ChildState newState);

    public abstract boolean compareAndSetValue(QueueSynchronizer queueSynchronizer, Object cas, Object newState);

    public abstract boolean compareAndSetWaiters(QueueSynchronizer queueSynchronizer, Waiter cas, Waiter newState);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}

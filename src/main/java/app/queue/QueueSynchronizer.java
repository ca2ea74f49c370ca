package app.queue;

import atomics.AtomicAccess;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * State of a result that threads wait on: its value, the stack of listeners and the stack of
 * waiting threads, each changed only through ACCESSOR's compare-and-set.
 */
public class QueueSynchronizer {
    /**
     * Field updaters for Waiter's thread and next, and this class's waiters, listeners and value,
     * in the order that QueueAccessor takes them.
     */
    public static final AtomicAccess ACCESSOR = new QueueAccessor(
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(QueueSynchronizer.class, Waiter.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(QueueSynchronizer.class, ChildState.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(QueueSynchronizer.class, Object.class, "value"));

    public volatile Object value;
    public volatile ChildState listeners;
    public volatile Waiter waiters;
}

/*
 * Carries out the AtomicAccess operations through five injected AtomicReferenceFieldUpdaters that
 * act on QueueSynchronizer and Waiter objects. The three compareAndSet methods share one loop:
 * retry while the field still holds the expected value, return true on success, and return false
 * once another value is seen. putNext and putThread use lazySet, an ordered write whose visibility
 * to other threads may lag.
 */
package app.queue;

import atomics.AtomicAccess;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueAccessor extends AtomicAccess {

    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    public QueueAccessor(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final boolean compareAndSetListeners(QueueSynchronizer queueSynchronizer, ChildState cas, ChildState newState) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.tailUpdater;
            if (updater.compareAndSet(queueSynchronizer, cas, newState)) {
                return true;
            }
        } while (updater.get(queueSynchronizer) == cas);

        return false;
    }

    @Override
    public final boolean compareAndSetValue(QueueSynchronizer queueSynchronizer, Object cas, Object newState) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(queueSynchronizer, cas, newState)) {
                return true;
            }
        } while (updater.get(queueSynchronizer) == cas);

        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(QueueSynchronizer queueSynchronizer, Waiter cas, Waiter newState) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(queueSynchronizer, cas, newState)) {
                return true;
            }
        } while (updater.get(queueSynchronizer) == cas);

        return false;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        // lazySet omits the full volatile fence, so another thread reading thread right after this
        // call may still see the old value.
        this.threadUpdater.lazySet(waiter, thread);
    }
}

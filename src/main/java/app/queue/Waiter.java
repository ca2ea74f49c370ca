package app.queue;

public final class Waiter {

    /**
     * Shared sentinel whose thread stays null.
     */
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter() {
        // Records the creating thread through the accessor's lazySet.
        QueueSynchronizer.ACCESSOR.putThread(this, Thread.currentThread());
    }

    // Leaves the thread unset; used for the shared sentinel.
    public Waiter(int ignored) {}
}

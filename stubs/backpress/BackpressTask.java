package backpress;

/** Stand-in: the library's release task posted for the analytics collector (kind 10); inert (see util.HandlerWrapper). */
public final class BackpressTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackpressTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}

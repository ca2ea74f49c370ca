package motion;

/** Stand-in: MotionLayout's DecelerateInterpolator holder (DecelerateInterpolator(layout)), as its copied constructor makes it. */
public final class EventHandler {
    public final Object layout;

    public EventHandler(Object layout) {
        this.layout = layout;
    }
}

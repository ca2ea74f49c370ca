package constraints;

/** Stand-in: constraintlayout's R.styleable arrays (MotionLayout). */
public final class Styleable {
    public static final int[] motionLayout = androidx.constraintlayout.widget.R.styleable.MotionLayout;

    private Styleable() {
    }
}

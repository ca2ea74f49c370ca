package android.support.v4.media.session;

/** Stand-in: MotionLayout's KeyCache (its copied constructor makes one); the real layout keeps its own. */
public final class F_2 {
    public final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }
}

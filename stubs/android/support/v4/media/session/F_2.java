package android.support.v4.media.session;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for a shrunk name that merges several classes: MotionLayout's KeyCache (its copied
 * constructor makes one; the real layout keeps its own), and androidx.core.view.WindowInsetsCompat.Builder
 * over the WindowInsetsCompat stand-in M.N0_2, with build under the shrunk name C (app/search/SearchDispatcher's
 * insetter listener; N3.B2_2.a(builder, type, insets, types, ignoreVisibility) is the insetter's consumeType on it).
 */
public final class F_2 {
    public final int kind;
    public final WindowInsetsCompat.Builder builder;

    public F_2(int kind) {
        this.kind = kind;
        this.builder = null;
    }

    public F_2(M.N0_2 insets) {
        this.kind = 0;
        this.builder = new WindowInsetsCompat.Builder(insets.insets);
    }

    public M.N0_2 C() {
        return new M.N0_2(builder.build());
    }
}

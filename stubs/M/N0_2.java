package M;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for a shrunk name: androidx.core.view.WindowInsetsCompat (held and handed on to): b is
 * CONSUMED, d() getSystemWindowInsetTop, a() getSystemWindowInsetBottom, the field a its Impl with
 * g(typeMask) = getInsets (app/search/SearchDispatcher, d/f_2).
 */
public final class N0_2 {
    public static final N0_2 b = new N0_2(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;
    public final Impl a;

    public N0_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public N0_2(N0_2 other) {
        this(new WindowInsetsCompat(other.insets));
    }

    @SuppressWarnings("deprecation")
    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    @SuppressWarnings("deprecation")
    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    /** WindowInsetsCompat's Impl: g is getInsets(typeMask). */
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public i0.b_2 g(int typeMask) {
            return new i0.b_2(insets.getInsets(typeMask));
        }
    }
}

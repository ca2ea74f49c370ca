package i0;

import androidx.core.graphics.Insets;

/**
 * Stand-in for a shrunk name: androidx.core.graphics.Insets, its sides under the shrunk fields a left,
 * b top, c right, d bottom (app/search/SearchDispatcher, d/f_2).
 */
public final class b_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public b_2(Insets insets) {
        this.a = insets.left;
        this.b = insets.top;
        this.c = insets.right;
        this.d = insets.bottom;
    }

    public Insets toInsets() {
        return Insets.of(a, b, c, d);
    }
}

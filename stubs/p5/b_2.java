package p5;

import dev.chrisbanes.insetter.ViewDimensions;

/**
 * Stand-in for a shrunk name: dev.chrisbanes.insetter.ViewDimensions (final, so its values are handed
 * on): a left, b top, c right, d bottom (app/search/SearchDispatcher).
 */
public final class b_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public b_2(ViewDimensions dimensions) {
        this.a = dimensions.getLeft();
        this.b = dimensions.getTop();
        this.c = dimensions.getRight();
        this.d = dimensions.getBottom();
    }
}

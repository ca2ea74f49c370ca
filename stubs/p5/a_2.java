package p5;

import androidx.core.graphics.Insets;

import dev.chrisbanes.insetter.SideApply;

/**
 * Stand-in for a shrunk name: dev.chrisbanes.insetter.Insetter (its fields are private), as its window
 * insets listener merged into app/search/SearchDispatcher reads it: a the padding types, b the margin
 * types, c the app's OnApplyInsetsListener (app.insets.ScreenHolder), d consume, e ignoreVisibility,
 * a() the persistent types (padding and margin types together).
 */
public final class a_2 {
    public final Sides a;
    public final Sides b;
    public final app.insets.ScreenHolder c;
    public final int d;
    public final boolean e;

    public a_2(SideApply paddingTypes, SideApply marginTypes, app.insets.ScreenHolder listener, int consume, boolean ignoreVisibility) {
        this.a = new Sides(paddingTypes);
        this.b = new Sides(marginTypes);
        this.c = listener;
        this.d = consume;
        this.e = ignoreVisibility;
    }

    /** The types applied on any side, padding or margin (Insetter's persistent types). */
    public Sides a() {
        return new Sides(a.sides.plus(b.sides));
    }

    /** SideApply: b(deferred) gives the type masks of the four sides without the deferred types (minus). */
    public static final class Sides {
        public final SideApply sides;

        public Sides(SideApply sides) {
            this.sides = sides;
        }

        public i0.b_2 b(int deferredTypes) {
            SideApply applied = sides.minus(deferredTypes);
            return new i0.b_2(Insets.of(applied.getLeft(), applied.getTop(), applied.getRight(), applied.getBottom()));
        }

        public int all() {
            return sides.getAll();
        }
    }
}

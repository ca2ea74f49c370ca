package p5;

import dev.chrisbanes.insetter.ViewState;

/**
 * Stand-in for a shrunk name: dev.chrisbanes.insetter.ViewState (final, so its values are handed on): a
 * the paddings, b the margins, toString its own (app/search/SearchDispatcher).
 */
public final class c_2 {
    public final ViewState state;
    public final b_2 a;
    public final b_2 b;

    public c_2(ViewState state) {
        this.state = state;
        this.a = new b_2(state.getPaddings());
        this.b = new b_2(state.getMargins());
    }

    @Override
    public String toString() {
        return state.toString();
    }
}

package com.bumptech.glide;

/**
 * Stand-in for a shrunk name (not Glide's own): the shrinker merged static members of several
 * library classes under it. Only the members that the code calls are here, each handing on to the
 * real call.
 */
public final class c_2 {
    private c_2() {
    }

    /** androidx.core.math.MathUtils.clamp(int, int, int). */
    public static int c(int value, int min, int max) {
        return androidx.core.math.MathUtils.clamp(value, min, max);
    }

    /**
     * The window's system-bar insets (top, bottom) in pixels, which the shrunk build kept as a static
     * field of this merged class: set on each insets pass (app/search/SearchDispatcher,
     * app/player/PlayerActivity) and read by app/channel/db/CommonUtils' getTopInset/getBottomInset;
     * null until the first pass.
     */
    public static kotlin.Pair<Integer, Integer> i;
}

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
     * The player screen's last system bar insets (top, bottom), kept across configuration changes
     * (a static field of the app that the shrinker merged in here); null before any are known.
     */
    public static kotlin.Pair<Integer, Integer> i;

    /**
     * The season player's title step (SeriesPlayerDelegate.buildTitle, on the parent and season
     * titles): taken as Kotlin's String.capitalize() (the stdlib's non-inline StringsKt call, the
     * first character in title case), which keeps an already capitalized title as it is.
     */
    @SuppressWarnings("deprecation")
    public static String h(String title) {
        return kotlin.text.StringsKt.capitalize(title);
    }
}

package styles;

/**
 * Stand-in: androidx.core's R.styleable.ColorStateListItem as the library declares it (color,
 * alpha, lStar, app alpha, app lStar), for resources/ColorStateListInflater. The R that this build's
 * aapt makes lacks android:lStar (aapt knows the framework of API 29 only), which would shift the
 * indexes that the inflater reads.
 */
public final class StyleableAttrs {
    public static final int[] COLOR_STATE_LIST_ITEM = {
        android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar,
        androidx.core.R.attr.alpha, androidx.core.R.attr.lStar,
    };

    private StyleableAttrs() {
    }
}

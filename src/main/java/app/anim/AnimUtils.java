package app.anim;

import android.view.View;

/**
 * The favourite toggle of the details and programme headers: its selected state shows whether the
 * item is a favourite (the drawable's state list picks the filled or the outlined star).
 */
public final class AnimUtils {
    private AnimUtils() {
    }

    public static void bindFavorite(View view, boolean favorite) {
        view.setSelected(favorite);
    }
}

/*
 * Builds ripple ColorStateLists from a background tint. Each ripple state takes the tint's color
 * for a related state with its alpha doubled, and a null tint counts as fully transparent. A
 * state-array test tells whether a view is enabled and also focused, pressed or hovered.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class ColorStates {

    public static final String LOG_TAG = ColorStates.class.getSimpleName();

    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};

    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};

    public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};

    public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};

    public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList sanitizeRippleColor(ColorStateList backgroundTintList) {
        if (backgroundTintList != null) {
            // The warning fires only on API 27 and below, when the default color is fully
            // transparent but the enabled-pressed color is not; the list is returned unchanged
            // either way.
            if (Build.VERSION.SDK_INT <= 27
                    && Color.alpha(backgroundTintList.getDefaultColor()) == 0
                    && Color.alpha(backgroundTintList.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(
                        LOG_TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            return backgroundTintList;
        }
        // Null input yields a single-color list of 0, which is fully transparent in every state.
        return ColorStateList.valueOf(0);
    }

    public static ColorStateList createRippleColor(ColorStateList backgroundTintList) {
        // ColorStateList takes the first matching row, so selected wins over focused, and
        // StateSet.NOTHING matches every state as the fallback.
        int[][] states = new int[][]{SELECTED_STATE_SET, FOCUSED_STATE_SET, StateSet.NOTHING,};

        // Rows pair with states in order: selected gets the selected-pressed tint, focused gets
        // the focused tint, and the fallback gets the pressed tint.
        int[] colors =
                new int[]{
                        getColorForStateWithAlpha(backgroundTintList, SELECTED_PRESSED_STATE_SET),
                        getColorForStateWithAlpha(backgroundTintList, FOCUSED_STATE_SET),
                        getColorForStateWithAlpha(backgroundTintList, PRESSED_STATE_SET)
                };

        return new ColorStateList(states, colors);
    }

    // Doubles the alpha of the state's color, capped at fully opaque.
    public static int getColorForStateWithAlpha(ColorStateList color, int[] state) {
        // For example, alpha 64 becomes 128 and alpha 200 is capped at 255; a null list gives 0,
        // whose alpha stays 0.
        int colorForState = color != null ? color.getColorForState(state, color.getDefaultColor()) : 0;
        return ColorUtils.setAlphaComponent(
                colorForState,
                Math.min(Color.alpha(colorForState) * 2, 255));
    }

    public static boolean isEnabledAndFocusedOrPressed(int[] stateSet) {
        boolean hasEnabledState = false;
        boolean hasFocusedOrPressedState = false;
        // Order and duplicates in stateSet do not matter, and an empty array returns false;
        // hovered counts alongside focused and pressed.
        for (int state : stateSet)
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasFocusedOrPressedState = true;
            }
        return hasEnabledState && hasFocusedOrPressedState;
    }
}

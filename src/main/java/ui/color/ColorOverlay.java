/*
 * Tints one themed color toward an overlay color by an amount that grows with a numeric level
 * relative to screen density. The constructor reads the enable flag, three theme colors and the
 * density once, and applyOverlay uses them on each call. Colors that differ from the stored
 * target, and all colors while disabled, come back unchanged, and the input's alpha is always
 * kept.
 */
package ui.color;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

public final class ColorOverlay {
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int targetAlpha;
    public final float density;
    /**
     * Evaluates to 5 and is used as an alpha (5 of 255) for the surface layer.
     */
    public static final int defaultRadius = (int) Math.round(5.1000000000000005d);

    public ColorOverlay(Context context) {
        boolean z = MaterialAttributes.resolveBoolean(context, 2130969063, false);
        int themeInt = MaterialColors.getColor(context, 2130969062, 0);
        int themeInt2 = MaterialColors.getColor(context, 2130969061, 0);
        int themeInt3 = MaterialColors.getColor(context, 2130968929, 0);
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = z;
        this.overlayColor = themeInt;
        this.surfaceColor = themeInt2;
        this.targetAlpha = themeInt3;
        this.density = f;
    }

    public final int applyOverlay(int i, float f) {
        float coerceAtMost;
        // Compares the color made opaque against targetAlpha, so the same hue at any alpha
        // matches.
        if (!this.enabled || ColorUtils.setAlphaComponent(i, 255) != this.targetAlpha) {
            return i;
        }
        // Blend ratio grows logarithmically with f relative to the density, capped at 1
        if (this.density <= 0.0f || f <= 0.0f) {
            coerceAtMost = 0.0f;
        } else {
            // Example with density 2 and f 8: log1p(4) is about 1.609, times 4.5 is 7.24, plus 2
            // gives 9.24, so the ratio is about 0.092.
            coerceAtMost = Math.min(((((float) Math.log1p(f / this.density)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        // The original alpha is saved because blending works on the opaque color, and it is
        // restored on return.
        int alpha = Color.alpha(i);
        int blendColor = MaterialColors.layer(ColorUtils.setAlphaComponent(i, 255), this.overlayColor, coerceAtMost);
        if (coerceAtMost > 0.0f && this.surfaceColor != 0) {
            // Adds a faint surface layer on top only when some overlay was applied and a surface
            // color exists.
            blendColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.surfaceColor, defaultRadius), blendColor);
        }
        return ColorUtils.setAlphaComponent(blendColor, alpha);
    }
}

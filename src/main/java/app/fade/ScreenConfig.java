/*
 * Immutable holder of display metrics, two ranges and an orientation, with equality, hashing and
 * text form over all four fields. GestureController reads metrics.widthPixels to split the screen
 * into bands and yRange to scale vertical scroll deltas.
 */
package app.fade;

import kotlin.jvm.internal.Intrinsics;

import android.util.DisplayMetrics;

import app.error.StringFormatter;

public final class ScreenConfig {
    public final DisplayMetrics metrics;

    public final int xRange;

    /**
     * Divisor for vertical scroll deltas in GestureController; a delta equal to it changes volume
     * or brightness by 1.25 times the full range.
     */
    public final int yRange;

    public final int orientation;

    public ScreenConfig(DisplayMetrics displayMetrics, int xRange, int yRange, int orientation) {
        this.metrics = displayMetrics;
        this.xRange = xRange;
        this.yRange = yRange;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenConfig)) {
            return false;
        }
        ScreenConfig screenConfig = (ScreenConfig) obj;
        return Intrinsics.areEqual(this.metrics, screenConfig.metrics) && this.xRange == screenConfig.xRange && this.yRange == screenConfig.yRange && this.orientation == screenConfig.orientation;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals compares, so equal configs hash alike.
        return Integer.hashCode(this.orientation) + StringFormatter.combineHash(this.yRange, StringFormatter.combineHash(this.xRange, this.metrics.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ScreenConfig(metrics=" + this.metrics + ", xRange=" + this.xRange + ", yRange=" + this.yRange + ", orientation=" + this.orientation + ")";
    }
}

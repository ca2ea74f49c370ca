/*
 * Holds two SideMasks along with a config, duration and reversed flag, and merges the masks side
 * by side. mergeInsets ORs each of the four sides of secondaryInsets into primaryInsets and leaves
 * both inputs unmodified.
 */
package app.layout;

import config.InsetsConfig;

import insets.SideMasks;

import support.Checks;

import java.util.ArrayList;

public final class InsetsCombiner {

    public final SideMasks primaryInsets;

    public final SideMasks secondaryInsets;

    public final InsetsConfig config;

    public final int duration;

    public final boolean reversed;

    // The int and list arguments are accepted but not stored.
    public InsetsCombiner(SideMasks primaryInsets,
                          SideMasks secondaryInsets,
                          InsetsConfig config,
                          int duration,
                          int flags,
                          ArrayList list,
                          boolean reversed) {
        this.primaryInsets = primaryInsets;
        this.secondaryInsets = secondaryInsets;
        this.config = config;
        this.duration = duration;
        this.reversed = reversed;
    }

    public final SideMasks mergeInsets() {
        SideMasks merged = primaryInsets;
        SideMasks other = secondaryInsets;
        Checks.checkParameter(other, "other");
        int left = other.left;
        int top = other.top;
        int right = other.right;
        int bottom = other.bottom;
        // When every side of other is 0 the OR would change nothing, so no new object is made and
        // the caller gets primaryInsets back by identity.
        if ((left | top | right | bottom) != 0) {
            SideMasks combined = new SideMasks(0);
            // Each side is a bitwise OR, so a primary left of 0b01 and a secondary left of 0b10
            // give a combined left of 0b11.
            combined.left = left | merged.left;
            combined.top = merged.top | top;
            combined.right = merged.right | right;
            combined.bottom = merged.bottom | bottom;
            merged = combined;
        }
        return merged;
    }
}

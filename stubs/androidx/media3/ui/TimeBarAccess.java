package androidx.media3.ui;

import android.graphics.Rect;

import java.lang.reflect.Field;

/**
 * Stand-in for a library internal that ui/animation/AnimatorUpdateHandler (kind 5) reaches:
 * DefaultTimeBar's scrubber animation step, which sets its private scrubberScale and invalidates
 * its private seekBounds.
 */
public final class TimeBarAccess {
    private TimeBarAccess() {
    }

    public static void setScrubberScale(DefaultTimeBar timeBar, float scale) {
        try {
            Field scaleField = DefaultTimeBar.class.getDeclaredField("scrubberScale");
            scaleField.setAccessible(true);
            scaleField.setFloat(timeBar, scale);
            Field boundsField = DefaultTimeBar.class.getDeclaredField("seekBounds");
            boundsField.setAccessible(true);
            timeBar.invalidate((Rect) boundsField.get(timeBar));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

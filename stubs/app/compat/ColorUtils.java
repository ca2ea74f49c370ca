package app.compat;

/**
 * Stand-in for a made-up library name (app/vod/start2/StartProfilePickerModel): ContextCompat's
 * private lock object, which the shrinker inlined into the caller together with getColor; the
 * caller only reads it.
 */
public final class ColorUtils {
    public static final Object lock = new Object();

    private ColorUtils() {
    }
}

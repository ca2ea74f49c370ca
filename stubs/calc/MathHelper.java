package calc;

/**
 * Stand-in: the shrinker's outlined float step (PlayerProgress's fill edge).
 */
public final class MathHelper {
    private MathHelper() {
    }

    /** (a - b) * c + d. */
    public static float scaleOffset(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}

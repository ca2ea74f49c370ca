package numbers;

/** Stand-in: Kotlin's roundToInt (kotlin.math), which throws IllegalArgumentException for NaN. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}

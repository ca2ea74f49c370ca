package jvm;

import kotlin.ranges.RangesKt;

/**
 * Stand-in for a made-up library name (app/fade/GestureController): static members of
 * kotlin.jvm.internal.Intrinsics and RangesKt merged; coerceIn(value, max) is coerceIn(value, 0, max).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * With maximum 10, -3 gives 0; a negative maximum empties the range and RangesKt throws
     * IllegalArgumentException.
     */
    public static int coerceIn(int value, int maximumValue) {
        return RangesKt.coerceIn(value, 0, maximumValue);
    }
}

package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in: kotlin.jvm.internal.Intrinsics' null checks under a made-up name (app/source); each member
 * hands on to the real call.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Intrinsics.checkNotNullParameter */
    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullExpressionValue (app/start/ui/StartGenreCollector) */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter (app/start/ui/StartContentController) */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.areEqual (app/start/ui/StartContentController) */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull (app/start/ui click handlers) */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Guava's ObjectArrays.checkElementsNotNull (package-private there): the first count elements must not be null. */
    public static Object[] requireElementsNonNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}

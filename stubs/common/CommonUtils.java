package common;

/**
 * Stand-in for a shrunk name that merges static helpers of the Kotlin standard library; only the
 * members that the code calls are here.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The first index in [fromIndex, toIndex) of values that holds element, or -1. */
    public static int indexOf(int[] values, int element, int fromIndex, int toIndex) {
        for (int i = fromIndex; i < toIndex; i++) {
            if (values[i] == element) {
                return i;
            }
        }
        return -1;
    }

    /** Intrinsics.checkNotNull(value, message) (favorites/FavoritesSaver). */
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}

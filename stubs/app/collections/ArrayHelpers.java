package app.collections;

import kotlin.collections.ArraysKt;

/** Stand-in for a made-up library name (app/vod/login): ArraysKt.contains. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** ArraysKt.contains(array, element). */
    public static <T> boolean containsElement(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}

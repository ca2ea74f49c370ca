package app.collections;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt.indexOf under the name the settings dialogs call. */
public final class ContainerUtils {
    private ContainerUtils() {
    }

    public static <T> int indexOf(T[] array, T element) {
        return ArraysKt.indexOf(array, element);
    }
}

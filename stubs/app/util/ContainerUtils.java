package app.util;

import kotlin.collections.ArraysKt;

/** Stand-in for a made-up library name (app/download): kotlin.collections.ArraysKt.contains. */
public final class ContainerUtils {
    private ContainerUtils() {
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}

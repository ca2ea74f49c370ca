package app.collections;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stand-in for a made-up library name (app/vod/login): CollectionsKt.toSet / toMutableSet. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** CollectionsKt.toSet(iterable). */
    public static <T> Set<T> readOnlyCopy(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** CollectionsKt.toMutableSet(iterable). */
    public static <T> Set<T> mutableCopy(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}

package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for a made-up library name (app/vod/login): SetsKt.plus(set, elements). */
public final class SetUtils {
    private SetUtils() {
    }

    /** SetsKt.plus(set, elements). */
    public static <T> Set<T> merge(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}

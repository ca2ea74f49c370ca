package s5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a shrunk library class: kotlin.collections.CollectionsKt's list accessors merged
 * under this name (the vod view models). Each member hands on to the real call.
 */
public final class m_2 {
    private m_2() {
    }

    /** CollectionsKt.firstOrNull(List). */
    public static <T> T x1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.first(List). */
    public static <T> T w1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.last(List). */
    public static <T> T C1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** CollectionsKt.toList(iterable). */
    public static List M1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toSet(iterable) (app/favorites2/FavoritesCollectLambda). */
    public static java.util.Set Q1(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}

package s5;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Stand-in for a shrunk library class: kotlin.collections.SetsKt's plus under this name
 * (app/favorites2/FavoritesCollectLambda).
 */
public final class y_2 {
    private y_2() {
    }

    /** SetsKt.plus(set, element): a new set with the element added. */
    public static <T> Set<T> f0(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}

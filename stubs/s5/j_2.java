package s5;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a shrunk library class: kotlin.collections.CollectionsKt's collectionSizeOrDefault
 * (published internal) under this name (app/favorites2/SpecFilterLambda).
 */
public final class j_2 {
    private j_2() {
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, default). */
    public static int q1(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

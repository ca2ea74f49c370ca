package app.collections;

import kotlin.collections.CollectionsKt;

/** Stand-in for a made-up library name (app/vod/login): CollectionsKt.collectionSizeOrDefault. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, defaultSize). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

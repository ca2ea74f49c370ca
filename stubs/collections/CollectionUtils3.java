package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for a made-up library name (the obretro view models): kotlin.collections helpers. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** CollectionsKt.plus(collection, elements), as the ArrayList the caller keeps. */
    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    /** CollectionsKt.firstOrNull(List). */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}

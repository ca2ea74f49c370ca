// Stand-in: a made-up name that merges static members of kotlin.collections (CollectionsKt); each hands on.
package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** CollectionsKt.toList. */
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** CollectionsKt.toMutableList (a new ArrayList). */
    public static List toMutableList(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** CollectionsKt.first (NoSuchElementException on an empty list). */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}

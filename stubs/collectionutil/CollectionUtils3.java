package collectionutil;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt's toSet/toList under the name the favourites view model calls. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}

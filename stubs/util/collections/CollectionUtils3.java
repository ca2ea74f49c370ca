package util.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for a made-up library name (StartDetailsViewModel): kotlin.collections list helpers. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    /** CollectionsKt.firstOrNull(List). */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}

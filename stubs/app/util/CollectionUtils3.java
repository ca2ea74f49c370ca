package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for a made-up library name (app/download): kotlin.collections.CollectionsKt.first. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}

package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for a made-up library name (app/search/ui): kotlin.collections.CollectionsKt.sort (in place, natural order). */
public final class ListUtils {
    private ListUtils() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sortInPlace(List list) {
        CollectionsKt.sort(list);
    }
}

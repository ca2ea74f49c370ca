package s5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a shrunk library name: kotlin.collections' in-place sort of a list of comparables
 * (app/vod/start: the loaded blocks, sorted by their order). Hands on to the real call.
 */
public final class k_2 {
    private k_2() {
    }

    /** CollectionsKt.sort(list). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r1(List list) {
        CollectionsKt.sort(list);
    }
}

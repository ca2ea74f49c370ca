package s5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for a shrunk library class: static members of kotlin.collections.CollectionsKt merged
 * under one name. Only the members that the code calls are here, each handing on to the real call.
 */
public final class m_2 {
    private m_2() {
    }

    /** CollectionsKt.toList(iterable). */
    public static List M1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}

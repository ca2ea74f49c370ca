package s5;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for a shrunk library class: static members of kotlin.collections.ArraysKt merged under
 * one name. Only the members that the code calls are here, each handing on to the real call.
 */
public final class i_2 {
    private i_2() {
    }

    /** ArraysKt.contains(array, element). */
    public static boolean r1(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}

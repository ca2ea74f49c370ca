package i2;

/**
 * Stand-in for a shrunk library name that merges static members of Kotlin library classes; only
 * the members that the code calls are here, each handing on to the real call.
 */
public final class o_2 {
    private o_2() {
    }

    /** kotlin.collections.AbstractList.Companion.checkElementIndex (internal in kotlin-stdlib). */
    public static void d(int index, int size) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }
}

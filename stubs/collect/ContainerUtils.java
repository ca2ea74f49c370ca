// Stand-in: a made-up name that merges static members of kotlin.collections (ArraysKt); each hands on.
package collect;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class ContainerUtils {
    private ContainerUtils() {
    }

    /** ArraysKt.filterNotNull (an ArrayList of the non-null elements, in order). */
    public static ArrayList filterNotNull(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNull(elements);
    }

    /** ArraysKt.asList (a fixed-size list view of the array). */
    public static java.util.List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}

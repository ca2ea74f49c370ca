package util.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for a shrunk or made-up library name: kotlin.collections' empty read-only list (the
 * stdlib's internal EmptyList object), as the vod view models use it for their states' first value.
 */
@SuppressWarnings("rawtypes")
public final class EmptyReadOnlyList extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyReadOnlyList INSTANCE = new EmptyReadOnlyList();

    private EmptyReadOnlyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}

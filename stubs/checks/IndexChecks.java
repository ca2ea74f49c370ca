package checks;

/**
 * Stand-in for the index checks of kotlin.collections.AbstractList's companion, internal to the
 * standard library: same conditions and messages.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** AbstractList.checkElementIndex: 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** AbstractList.checkRangeIndexes: 0 <= fromIndex <= toIndex <= size. */
    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}

package collections;

import kotlin.collections.ArraysKt;

/**
 * Stand-in for a made-up library name (app/downloads/ui/ActiveDownloadsFilter):
 * kotlin.collections.ArraysKt.contains.
 */
public final class ContainerUtils {
    private ContainerUtils() {
    }

    public static boolean containsStatus(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    /** ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) (app/socket/io/SegmentedByteString). */
    public static byte[] copyRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}

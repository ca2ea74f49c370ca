/*
 * Growable int buffer that collects UInt array elements. ensureCapacity grows the buffer, size
 * counts the filled slots, and build copies exactly size elements into a boxed UIntArray.
 */
package serial.unsigned;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import stdlib.UnsignedBoxes;

public final class UIntArrayBuilder extends PrimitiveArrayBuilder {
    public int[] buffer;
    public int size;

    @Override
    public final Object build() {
        // The copy trims unused capacity, so later writes to buffer do not change an array already
        // built.
        int[] copy = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return UnsignedBoxes.boxUIntArray(copy);
    }

    @Override
    public final void ensureCapacity(int i) {
        int[] current = this.buffer;
        if (current.length < i) {
            // The buffer doubles, or jumps straight to the request if that is larger: length 4
            // with a request of 5 gives 8, and a request of 20 gives 20.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            int[] copy = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.buffer = copy;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}

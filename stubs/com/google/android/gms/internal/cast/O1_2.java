package com.google.android.gms.internal.cast;

/**
 * Stand-in for the protobuf writer that Play services' cast library carries (no version of it is
 * served): i0 is computeTagSize, the bytes of a field's tag as a varint.
 */
public final class O1_2 {
    private O1_2() {
    }

    public static int i0(int fieldNumber) {
        // A varint holds 7 bits a byte; the tag is the field number shifted past the 3 wire-type bits.
        int value = fieldNumber << 3;
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}

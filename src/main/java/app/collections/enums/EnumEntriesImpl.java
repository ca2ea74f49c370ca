/*
 * Presents an enum array as a read-only list that assumes each entry sits at the index equal to
 * its ordinal. Membership and index lookups read the one array slot at the element's ordinal and
 * compare by identity, so they cost constant time instead of a scan.
 */
package app.collections.enums;

import N3.B2_2;

import i2.o_2;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

public final class EnumEntriesImpl extends AbstractList implements EnumEntryList, Serializable {
    /**
     * Held by reference as passed to the constructor; the size, get and lookup methods all read
     * this array.
     */
    public final Enum[] entries;

    public EnumEntriesImpl(Enum[] enums) {
        B2_2.u(enums, "entries");
        this.entries = enums;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum input = (Enum) obj;
        B2_2.u(input, "element");
        // getOrNull returns null when the ordinal is past the end, so with 3 entries an enum of
        // ordinal 5 gives false instead of throwing; identity also rejects a constant of another
        // enum type that shares the ordinal.
        return ((Enum) ArraysKt.getOrNull(this.entries, input.ordinal())) == input;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int i) {
        int length = this.entries.length;
        o_2.d(i, length);
        return this.entries[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum input = (Enum) obj;
        B2_2.u(input, "element");
        int ordinal = input.ordinal();
        // The ordinal is returned only if its slot holds this exact constant, which is the same
        // test contains uses.
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == input) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum input = (Enum) obj;
        B2_2.u(input, "element");
        // Only one slot, the one at the ordinal, is ever checked, so there is a single possible
        // index and the last index equals the first.
        return indexOf(input);
    }
}

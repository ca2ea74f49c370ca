/*
 * Integer list view over the slice [fromIndex, toIndex) of an int array, boxing on read and
 * unboxing on set. Each index a caller passes is relative to the slice and is shifted by fromIndex
 * before the array is touched; lookups search only the slice. Writes go straight into the shared
 * array, and subList makes a new view over that same array rather than a copy.
 */
package primitives;

import checks.IndexChecks;

import common.CommonUtils;

public final class IntRangeView extends java.util.AbstractList implements java.util.RandomAccess, java.io.Serializable {
    /**
     * Shared with the creator and with any sub-views; set writes land here.
     */
    public final int[] values;
    public final int fromIndex;
    public final int toIndex;

    /**
     * No bounds are checked here, so callers must keep 0 ≤ from ≤ to ≤ values.length.
     */
    public IntRangeView(int from, int to, int[] values) {
        this.values = values;
        this.fromIndex = from;
        this.toIndex = to;
    }

    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, size());
        // With fromIndex 2, get(1) reads values[3].
        return this.values[this.fromIndex + index];
    }

    public final int size() {
        return this.toIndex - this.fromIndex;
    }

    public final boolean contains(Object element) {
        boolean found;
        boolean stage2Result;
        // Only Integer elements can match; a Long 3L or a null gives false.
        if (element instanceof Integer) {
            int result = CommonUtils.indexOf(this.values, ((Number) (element)).intValue(), this.fromIndex, this.toIndex);
            if (result != -1) {
                found = true;
            } else {
                found = false;
            }
            return found;
        } else {
             stage2Result = false;
        }
        return stage2Result;
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Integer) {
            int result = CommonUtils.indexOf(this.values, ((Number) (element)).intValue(), this.fromIndex, this.toIndex);
            if (result >= 0) {
                // The search yields an array index, so it is shifted back: values [5,6,7,8] with
                // slice 2..4 finds 8 at 3 and returns 1.
                return result - this.fromIndex;
            }
        }
        return -1;
    }

    public final int lastIndexOf(Object element) {
        int formalIndex;
        int comparisonResult;
        if (element instanceof Integer) {
            // Scanning backward from the slice's last slot makes the first match the last
            // occurrence.
            formalIndex = this.toIndex - 1;
            while (formalIndex >= this.fromIndex) {
                if ((this.values[formalIndex] == ((Number) (element)).intValue() ? true : false) ==
                        true) {
                    
                    break;
                }
                formalIndex--;
            }
            // On a miss the loop leaves formalIndex at fromIndex − 1, which is normalised to -1.
            if (formalIndex < this.fromIndex) {
                formalIndex = -1;
            }
            comparisonResult = formalIndex;
            if (comparisonResult >= 0) {
                return formalIndex - this.fromIndex;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object element) {
        // The cast runs before the bounds check, so a non-Integer fails even at a bad index; a
        // null passes the cast and fails at getClass, before the array is written.
        Integer num = (Integer) element;
        IndexChecks.checkElementIndex(index, size());
        int intIndex = this.fromIndex + index;
        int[] vals = this.values;
        int previousValue = vals[intIndex];
        num.getClass();
        vals[intIndex] = num.intValue();
        return previousValue;
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode, with each int as its own hash, so it agrees with equals
        // against other lists: [1, 2] gives (31 + 1) · 31 + 2 = 994.
        int hash = 1;
        int index = this.fromIndex;
        int endExclusive = this.toIndex;
        int valueIndex = index;
        while (index < endExclusive) {
            hash = (hash * 31) + this.values[valueIndex];
            index++;
            valueIndex++;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        boolean requestedInstance;
        if (other == this) {
            requestedInstance = true;
        } else {
            // Two views compare element by element over their own slices, wherever those lie in
            // their arrays; any other object goes to AbstractList.equals.
            if (other instanceof IntRangeView) {
                IntRangeView intRangeView = (IntRangeView) other;
                int viewSize = size();
                if (intRangeView.size() != viewSize) {
                    requestedInstance = false;
                } else {
                    int counter = 0;
                    while (true) {
                        if (counter >= viewSize) {
                            requestedInstance = true;
                            break;
                        }
                        int a = values[counter + fromIndex];
                        int b = intRangeView.values[counter + intRangeView.fromIndex];
                        if (a != b) {
                            requestedInstance = false;
                            break;
                        }
                        counter++;
                    }
                }
            } else {
                requestedInstance = super.equals(other);
            }
        }
        return requestedInstance;
    }

    @Override
    public final String toString() {
        if (this.fromIndex == this.toIndex) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        sb.append(this.values[this.fromIndex]);
        for (int i = this.fromIndex + 1; i < this.toIndex; i++) {
            sb.append(", ");
            sb.append(this.values[i]);
        }
        sb.append(']');
        return sb.toString();
    }

    @Override
    public final boolean isEmpty() {
        return this.fromIndex == this.toIndex;
    }

    @Override
    public final java.util.List subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range yields Collections.emptyList() instead of a view, so the result is not
        // tied to the array.
        if (fromIndex == toIndex) {
            return java.util.Collections.emptyList();
        } else {
            // Offsets are added to this view's fromIndex: for a view starting at 2, subList(1, 3)
            // covers array slots 3 to 5.
            return new IntRangeView(this.fromIndex + fromIndex, this.fromIndex + toIndex, this.values);
        }
    }
}

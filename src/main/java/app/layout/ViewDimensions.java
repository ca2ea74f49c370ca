/*
 * Immutable value of four int sides, with equality over all four and one shared all-zero instance.
 */
package app.layout;

import hashing.HashCodes;

public final class ViewDimensions {

    /**
     * Because instances are immutable, this one zero value can be reused wherever no dimensions
     * exist, as ViewState does when a view has no margins.
     */
    public static final ViewDimensions EMPTY = new ViewDimensions(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public ViewDimensions(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ViewDimensions)) return false;
        ViewDimensions other = (ViewDimensions) obj;
        if (left != other.left) return false;
        if (top != other.top) return false;
        if (right != other.right) return false;
        if (bottom != other.bottom) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from left times 31, folds in top and then right through
        // HashCodes.combine with factor 31, and adds bottom last without multiplying it.
        int result = Integer.hashCode(this.left) * 31;
        result = HashCodes.combine(this.top, result, 31);
        result = HashCodes.combine(this.right, result, 31);
        return Integer.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return "ViewDimensions(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}

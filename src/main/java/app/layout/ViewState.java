/*
 * Snapshots a PlayerMotionLayout's padding and margins into two ViewDimensions at construction, so
 * two snapshots can be compared by value. Later changes to the view do not show up here, because
 * the numbers are copied into immutable fields once.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import tv.evrodor.kartinatv.player.view.PlayerMotionLayout;

public final class ViewState {

    public final ViewDimensions paddings;

    public final ViewDimensions margins;

    public ViewState(PlayerMotionLayout view) {
        this.paddings = new ViewDimensions(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(),
                view.getPaddingBottom()
        );

        ViewGroup.LayoutParams marginLayoutParams = view.getLayoutParams();
        // Margins are read only when the layout params are MarginLayoutParams. Any other params
        // type, or null (which fails instanceof), yields ViewDimensions.EMPTY, so a view without
        // margin support reads as all-zero margins.
        this.margins = marginLayoutParams instanceof ViewGroup.MarginLayoutParams ? new ViewDimensions(
                ((ViewGroup.MarginLayoutParams) marginLayoutParams).leftMargin,
                ((ViewGroup.MarginLayoutParams) marginLayoutParams).topMargin,
                ((ViewGroup.MarginLayoutParams) marginLayoutParams).rightMargin,
                ((ViewGroup.MarginLayoutParams) marginLayoutParams).bottomMargin
        ) : ViewDimensions.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ViewState)) return false;
        ViewState other = (ViewState) obj;
        if (!Intrinsics.areEqual(paddings, other.paddings)) return false;
        if (!Intrinsics.areEqual(margins, other.margins)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the paddings hash times 31 plus the margins hash, in the same field order
        // that equals checks.
        int result = this.paddings.hashCode();
        result = 31 * result + this.margins.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ViewState(paddings=" + this.paddings + ", margins=" + this.margins + ")";
    }
}

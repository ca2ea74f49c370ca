/*
 * Parcelable view state that carries a position, a count and a float offset on top of the parent's
 * saved state.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState implements Parcelable {
    public final int position;
    /**
     * Kept in its own field, as well as passed to the superclass, so that writeToParcel can write
     * it first.
     */
    public final Parcelable superState;
    public final int count;
    public final float offset;

    public static final Parcelable.Creator<SavedState> CREATOR = new TypedParcelCreator(17);

    public SavedState(Parcelable parcelable, int position, int count, float offset) {
        super(parcelable);
        this.superState = parcelable;
        this.position = position;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeParcelable(superState, flags);
        parcel.writeInt(position);
        parcel.writeInt(count);
        parcel.writeFloat(offset);
    }
}

package com.google.android.material.timepicker;

import android.os.Parcel;

/**
 * Stand-in that hands on to the creator of Material's package-private TimeModel (app/parcel's
 * TypedParcelCreator kind 7 is the shrinker's copy of it; the code named it timepicker.g_2).
 */
public final class TimeModelCreator {
    private TimeModelCreator() {
    }

    public static Object createFromParcel(Parcel parcel) {
        return TimeModel.CREATOR.createFromParcel(parcel);
    }

    public static Object[] newArray(int size) {
        return TimeModel.CREATOR.newArray(size);
    }
}

package com.google.android.material.datepicker;

import android.os.Parcel;

/**
 * Stand-in that hands on to the creator of Material's package-private Month (app/parcel's
 * TypedParcelCreator kind 5 is the shrinker's copy of it).
 */
public final class MonthCreator {
    private MonthCreator() {
    }

    public static Object createFromParcel(Parcel parcel) {
        return Month.CREATOR.createFromParcel(parcel);
    }

    public static Object[] newArray(int size) {
        return Month.CREATOR.newArray(size);
    }
}

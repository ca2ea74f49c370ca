package com.google.android.material.navigation;

import android.os.Parcel;

/**
 * Stand-in that hands on to the creator of Material's package-private NavigationBarPresenter.SavedState
 * (selected item id and the badges' ParcelableSparseArray; app/parcel's TypedParcelCreator kind 6 is
 * the shrinker's copy of it, named SelectionState there).
 */
public final class NavigationBarSavedStateCreator {
    private NavigationBarSavedStateCreator() {
    }

    public static Object createFromParcel(Parcel parcel) {
        return NavigationBarPresenter.SavedState.CREATOR.createFromParcel(parcel);
    }

    public static Object[] newArray(int size) {
        return NavigationBarPresenter.SavedState.CREATOR.newArray(size);
    }
}

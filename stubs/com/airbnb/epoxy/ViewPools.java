package com.airbnb.epoxy;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for a library internal that app/viewmodel/DispatchLambda (kind 7) reaches: Epoxy's
 * internal UnboundedViewPool, the pool that EpoxyRecyclerView.createViewPool() makes.
 */
public final class ViewPools {
    private ViewPools() {
    }

    public static RecyclerView.RecycledViewPool unbounded() {
        return new UnboundedViewPool();
    }
}

package com.airbnb.epoxy;

import android.view.View;

/**
 * Stand-in for a shrunk name: com.airbnb.epoxy.OnModelClickListener, with onClick under the shrunk name
 * h; onClick hands on to h (app/search/SearchDispatcher kind 0, a search history entry's click).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface U_2 extends OnModelClickListener {
    void h(EpoxyModel model, Object parentView, View clickedView, int position);

    @Override
    default void onClick(EpoxyModel model, Object parentView, View clickedView, int position) {
        h(model, parentView, clickedView, position);
    }
}

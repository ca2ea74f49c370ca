/*
 * Span-size callback for Epoxy models. An item spans the presenter's spanCount when the list uses
 * a GridLayoutManager and a single span otherwise, whatever totalSpanCount, position and itemCount
 * it is given.
 */
package app.common;

import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.internal.Intrinsics;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

public final class SpanSizeLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public final DimensionRecyclerView list;
    public final BaseListPresenter owner;

    public SpanSizeLookup(BaseListPresenter baseListPresenter, DimensionRecyclerView dimensionRecyclerView) {
        this.list = dimensionRecyclerView;
        this.owner = baseListPresenter;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        DimensionRecyclerView list = this.list;
        Intrinsics.checkNotNullParameter(list, "$list");
        BaseListPresenter presenter = this.owner;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The layout manager is checked on every call, so swapping it takes effect at once. For
        // example, spanCount 3 gives 3 on a grid and 1 on a linear list.
        return list.getLayoutManager() instanceof GridLayoutManager ? presenter.spanCount : 1;
    }
}

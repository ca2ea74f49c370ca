/*
 * Scroll listener that ToolbarPresenter.bind attaches to the list. Its only state is the list, the
 * presenter and the header binding, all given at construction.
 */
package app.common;

import androidx.recyclerview.widget.RecyclerView;

import tv.evrodor.databinding.FragmentListContentBinding;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

public final class ListBinding extends RecyclerView.OnScrollListener {
    /**
     * The same list this listener is registered on.
     */
    public final DimensionRecyclerView list;
    public final ToolbarPresenter presenter;
    public final FragmentListContentBinding bar;

    public ListBinding(DimensionRecyclerView dimensionRecyclerView, ToolbarPresenter toolbarPresenter, FragmentListContentBinding tabbedRefreshBinding) {
        this.list = dimensionRecyclerView;
        this.presenter = toolbarPresenter;
        this.bar = tabbedRefreshBinding;
    }
}

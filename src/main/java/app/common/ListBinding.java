package app.common;

import app.binding.TabbedRefreshBinding;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

/**
 * Ties the list to its presenter and header binding. Each bind call creates and registers one.
 */
public final class ListBinding {
    public final DimensionRecyclerView list;
    public final ToolbarPresenter presenter;
    public final TabbedRefreshBinding bar;

    public ListBinding(DimensionRecyclerView dimensionRecyclerView, ToolbarPresenter toolbarPresenter, TabbedRefreshBinding tabbedRefreshBinding) {
        this.list = dimensionRecyclerView;
        this.presenter = toolbarPresenter;
        this.bar = tabbedRefreshBinding;
    }
}

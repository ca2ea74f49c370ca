package app.common;

import app.list.ListCallbacks;
import app.ui.base.BaseEpoxyFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * refresh, loadMore and retry pass straight to delegate. They are final, so subclasses cannot
 * change this.
 */
public abstract class BaseListPresenter implements ListCallbacks {
    public final BaseEpoxyFragment fragment;
    public final ListCallbacks delegate;
    public final ModelFactory navigator;
    /**
     * Used as the item span size when the list uses a GridLayoutManager.
     */
    public final int spanCount;

    public BaseListPresenter(BaseEpoxyFragment baseEpoxyFragment, ListCallbacks effectListener, ModelFactory listItemSpecFactory, int i) {
        Intrinsics.checkNotNullParameter(baseEpoxyFragment, "fragment");
        Intrinsics.checkNotNullParameter(effectListener, "delegate");
        this.fragment = baseEpoxyFragment;
        this.delegate = effectListener;
        this.navigator = listItemSpecFactory;
        this.spanCount = i;
    }

    @Override
    public final void refresh(boolean z) {
        this.delegate.refresh(z);
    }

    @Override
    public final void loadMore() {
        this.delegate.loadMore();
    }

    @Override
    public final void retry() {
        this.delegate.retry();
    }
}

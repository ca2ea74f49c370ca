package app.common;

import app.effects.EffectListener;
import app.ui.base.BaseEpoxyFragment;

import kotlin.jvm.internal.Intrinsics;

import util.thunk.ListItemSpecFactory;

/**
 * refresh, loadMore and retry pass straight to delegate. They are final, so subclasses cannot
 * change this.
 */
public abstract class BaseListPresenter implements EffectListener {
    public final BaseEpoxyFragment fragment;
    public final EffectListener delegate;
    public final ModelFactory navigator;
    /**
     * Used as the item span size when the list uses a GridLayoutManager.
     */
    public final int spanCount;

    public BaseListPresenter(BaseEpoxyFragment baseEpoxyFragment, EffectListener effectListener, ListItemSpecFactory listItemSpecFactory, int i) {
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

package app.common;

import app.effects.EffectListener;
import app.ui.base.BaseEpoxyFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * refresh, onFinish and render pass straight to delegate. They are final, so subclasses cannot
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
    /**
     * Height of the list when the empty view was last sized (ListBuilderAction), 0 until then.
     */
    public int minHeight;

    public BaseListPresenter(BaseEpoxyFragment baseEpoxyFragment, EffectListener effectListener, ModelFactory listItemSpecFactory, int i) {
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
    public final void onFinish() {
        this.delegate.onFinish();
    }

    @Override
    public final void render() {
        this.delegate.render();
    }
}

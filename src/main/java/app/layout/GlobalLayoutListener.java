package app.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import tv.evrodor.databinding.FragmentListContentBinding;
import app.common.ToolbarPresenter;

/**
 * Layout listener of the list header (ToolbarPresenter.bind, kind 1): each layout pass moves the
 * list below the header while the header is shown, and to the top when it is hidden.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FragmentListContentBinding binding;
    public final int kind;
    public final ToolbarPresenter presenter;

    public GlobalLayoutListener(FragmentListContentBinding binding, int kind, ToolbarPresenter presenter) {
        this.binding = binding;
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onGlobalLayout() {
        ToolbarPresenter.applyTopPadding(this.binding, this.binding.headerContainer.getVisibility() == View.VISIBLE);
    }
}

package app.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import tv.evrodor.databinding.FragmentListContentBinding;
import app.common.ToolbarPresenter;

/**
 * Layout listener of the list header (ToolbarPresenter.bind, kind 1): each layout pass moves the
 * list below the header while the header is shown, and to the top when it is hidden; the first
 * hands the header offset to the screen (ToolbarPresenter.onProgress).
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

    /** Whether the screen's bar delegate has had the header offset (on the first layout pass). */
    private boolean offsetGiven;

    @Override
    public final void onGlobalLayout() {
        ToolbarPresenter.applyTopPadding(this.binding, this.binding.headerContainer.getVisibility() == View.VISIBLE);
        // The screen's bar delegate lays its list out below the header once the header is laid out
        // (ToolbarPresenter.onProgress): the contacts' list shows then.
        if (!this.offsetGiven) {
            this.offsetGiven = true;
            this.presenter.onProgress(this.binding.list.getPaddingTop());
        }
    }
}

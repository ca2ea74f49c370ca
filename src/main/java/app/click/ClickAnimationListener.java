package app.click;

import android.view.View;

import app.common.BaseListPresenter;

/**
 * Click listener of the list header's back button (ToolbarPresenter.bind, kind 8): hands the click
 * to the activity's back dispatcher, as the system back key does.
 */
public final class ClickAnimationListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((BaseListPresenter) this.target).fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}

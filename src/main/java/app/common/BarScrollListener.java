/*
 * Tracks how far a list has scrolled, kept within [0, maxOffset], and on each scroll event
 * launches a StatusBarUpdateAction in the fragment's view lifecycle scope with that offset so the
 * header can shift and be recoloured. The offset is clamped before it is used and only advanced
 * afterwards, so each launch sees the value left by the previous event.
 */
package app.common;

import androidx.recyclerview.widget.RecyclerView;

import tv.evrodor.databinding.FragmentListContentBinding;
import androidx.lifecycle.LifecycleOwner;

import runtime.KotlinSupport;

public final class BarScrollListener extends RecyclerView.OnScrollListener {
    public final FragmentListContentBinding binding;
    public int offset;
    public final int maxOffset;
    public final ToolbarPresenter presenter;

    public BarScrollListener(ToolbarPresenter toolbarPresenter, FragmentListContentBinding tabbedRefreshBinding, int maxOffset) {
        this.presenter = toolbarPresenter;
        this.binding = tabbedRefreshBinding;
        this.maxOffset = maxOffset;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        KotlinSupport.checkNotNullParameter(recyclerView, "recyclerView");
        int current = this.offset;
        int max = this.maxOffset;
        // Keep the tracked offset within [0, maxOffset].
        if (current > max) {
            this.offset = max;
        } else if (current < 0) {
            this.offset = 0;
        }
        float f = this.offset;
        ToolbarPresenter toolbarPresenter = this.presenter;
        LifecycleOwner buttonClickListener = toolbarPresenter.fragment.getViewLifecycleOwnerLiveData().getValue();
        // Nothing is launched while the fragment has no view lifecycle owner.
        if (buttonClickListener != null) {
            KotlinSupport.launch(com.bumptech.glide.d_2.x(buttonClickListener), null, null, new StatusBarUpdateAction(this.binding, f, toolbarPresenter, null), 3);
        }
        int updated = this.offset;
        // The offset grows only while it can still move in that direction, and it may overshoot:
        // with maxOffset 100, offset 90 and dy 30 it becomes 120, and the next call clamps it back
        // to 100.
        if ((updated < max && dy > 0) || (updated > 0 && dy < 0)) {
            this.offset = dy + updated;
        }
    }
}

package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.player.view.YouTubeOverlay;

public final class ListContainerBinding implements androidx.viewbinding.ViewBinding {
    public final View content;
    public final int layoutKind;
    public final ViewGroup container;

    /**
     * The container's type must match layoutKind: 0 needs a DimensionRecyclerView, 1 a
     * FrameLayout, and any other value a YouTubeOverlay. A mismatch makes getRoot() throw
     * ClassCastException.
     */
    public ListContainerBinding(int i, View view, ViewGroup viewGroup) {
        this.layoutKind = i;
        this.container = viewGroup;
        this.content = view;
    }

    @Override // ViewBinding
    public final View getRoot() {
        int i = this.layoutKind;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (DimensionRecyclerView) viewGroup;
            case 1:
                return (FrameLayout) viewGroup;
            default:
                return (YouTubeOverlay) viewGroup;
        }
    }
}

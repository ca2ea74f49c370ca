package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

public final class FrameButtonBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialButton actionButton;
    public final FrameLayout emptyContainer;
    public final DimensionRecyclerView itemList;
    public final FrameLayout root;

    /**
     * root and emptyContainer are both FrameLayouts. The first argument is the root that getRoot()
     * returns; the last is the second frame.
     */
    public FrameButtonBinding(FrameLayout frameLayout, MaterialButton materialButton, DimensionRecyclerView dimensionRecyclerView, FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.actionButton = materialButton;
        this.itemList = dimensionRecyclerView;
        this.emptyContainer = frameLayout2;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

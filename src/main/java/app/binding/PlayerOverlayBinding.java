/*
 * Binds one of two overlay layouts under one type; the ConstraintLayout constructor sets
 * layoutKind to 1 and the FrameLayout constructor sets it to 0, and getRoot() casts root by that
 * flag.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.player.view.CircleClipTapView;
import tv.evrodor.kartinatv.player.view.SecondsView;

public final class PlayerOverlayBinding implements androidx.viewbinding.ViewBinding {
    public final int layoutKind;
    public final ViewGroup root;
    public final ViewGroup secondsView;
    public final View tapView;
    public final View overlayView;

    /**
     * Kind 1 stores a CircleClipTapView in tapView, a ConstraintLayout in overlayView and a
     * SecondsView in secondsView.
     */
    public PlayerOverlayBinding(ConstraintLayout constraintLayout, CircleClipTapView circleClipTapView, ConstraintLayout constraintLayout2, SecondsView secondsView) {
        this.layoutKind = 1;
        this.root = constraintLayout;
        this.tapView = circleClipTapView;
        this.overlayView = constraintLayout2;
        this.secondsView = secondsView;
    }

    @Override // ViewBinding
    public final View getRoot() {
        int i = this.layoutKind;
        ViewGroup viewGroup = this.root;
        switch (i) {
            case 0:
                return (FrameLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }

    /**
     * Kind 0 reuses the fields for other types: overlayView gets an image view, secondsView a
     * DimensionRecyclerView and tapView a FrameLayout, so check layoutKind before casting.
     */
    public PlayerOverlayBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, DimensionRecyclerView dimensionRecyclerView, FrameLayout frameLayout2) {
        this.layoutKind = 0;
        this.root = frameLayout;
        this.overlayView = appCompatImageView;
        this.secondsView = dimensionRecyclerView;
        this.tapView = frameLayout2;
    }
}

/*
 * Binds one of two layouts under one type: one rooted in a PlayerMotionLayout (layoutKind 0) or
 * one rooted in a ScrollView (layoutKind 1). Most fields take a different view type per kind, so
 * code reading a field must check layoutKind first, and getRoot() casts root by the same flag.
 * Some fields alias others so listeners find views under fixed names.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout;

public final class PlayerBinding implements androidx.viewbinding.ViewBinding {
    public final View anchorView;
    public final View bottomPanel;
    public final ViewGroup container;
    public final View controlsLayer;
    /**
     * Typed Object because kind 0 stores a nested ControlsBinding here, which is not a View, while
     * kind 1 stores an AppCompatTextView.
     */
    public final Object controlsView;
    public final View gestureView;
    /** The player view of the player layout (kind 0); null in the other layout. */
    public final DoubleTapPlayerView playerView;
    public final int layoutKind;
    public final AppCompatImageView logoImage;
    /**
     * A DimensionRecyclerView in kind 0, the same object as list, and a FrameLayout in kind 1.
     */
    public final ViewGroup playerContainer;
    public final ViewGroup root;
    public final View sideArea;
    public final View speedView;
    public final AppCompatTextView titleText;
    /**
     * The root (the PlayerMotionLayout in kind 0) and the channel list (@+id/list, playerContainer in
     * kind 0; null in the other layout), under the names the search insets listener reads.
     */
    public final ViewGroup motionLayout;
    public final DimensionRecyclerView list;

    public PlayerBinding(PlayerMotionLayout playerMotionLayout, Guideline guideline, Space space, ControlsBinding playerControlsLayout, View view, DimensionRecyclerView dimensionRecyclerView, BottomNavigationView bottomNavigationView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, DoubleTapPlayerView doubleTapPlayerView, PlayerMotionLayout playerMotionLayout2) {
        this.layoutKind = 0;
        this.root = playerMotionLayout;
        this.anchorView = guideline;
        this.controlsLayer = space;
        this.controlsView = playerControlsLayout;
        this.bottomPanel = view;
        this.playerContainer = dimensionRecyclerView;
        this.sideArea = bottomNavigationView;
        this.logoImage = appCompatImageView;
        this.speedView = appCompatImageView2;
        this.titleText = appCompatTextView;
        // The same DoubleTapPlayerView goes into gestureView and playerView, so both fields point
        // at one view in kind 0.
        this.gestureView = doubleTapPlayerView;
        this.playerView = doubleTapPlayerView;
        // Taken from the last argument, not from the root argument; nothing here requires the two
        // to be different views.
        this.container = playerMotionLayout2;
        this.motionLayout = playerMotionLayout;
        this.list = dimensionRecyclerView;
    }

    @Override // ViewBinding
    public final View getRoot() {
        int i = this.layoutKind;
        ViewGroup viewGroup = this.root;
        // Kind 0 casts root to PlayerMotionLayout and any other kind to ScrollView; each
        // constructor types its root argument to match the kind it sets, so the cast holds.
        switch (i) {
            case 0:
                return (PlayerMotionLayout) viewGroup;
            default:
                return (ScrollView) viewGroup;
        }
    }

    /**
     * Kind 1 spreads its twelve arguments over the same fields: the ScrollView becomes both root
     * and motionLayout, and the ninth argument, a FrameLayout, becomes playerContainer.
     */
    public PlayerBinding(ScrollView scrollView, AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, FrameLayout frameLayout2, AppCompatTextView appCompatTextView5, FrameLayout frameLayout3, AppCompatTextView appCompatTextView6) {
        this.layoutKind = 1;
        this.root = scrollView;
        this.titleText = appCompatTextView;
        this.container = frameLayout;
        this.logoImage = appCompatImageView;
        this.bottomPanel = appCompatTextView2;
        this.anchorView = linearLayout;
        this.controlsLayer = appCompatTextView3;
        this.controlsView = appCompatTextView4;
        this.playerContainer = frameLayout2;
        this.sideArea = appCompatTextView5;
        this.speedView = frameLayout3;
        this.gestureView = appCompatTextView6;
        this.playerView = null;
        this.motionLayout = scrollView;
        this.list = null;
    }
}

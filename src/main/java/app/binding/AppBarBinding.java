/*
 * Holds the views of either of two layouts under one type. The first constructor takes a
 * coordinator layout, app bar, list and toolbar and sets layoutKind to 0. The second takes a
 * linear layout, button, text input and text view and sets it to 1. getRoot() reads layoutKind to
 * cast container back to that root's type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

public final class AppBarBinding implements androidx.viewbinding.ViewBinding {
    public final View appBar;
    public final ViewGroup container;
    public final int layoutKind;
    public final ViewGroup recyclerList;
    public final View toolbarTitle;

    public AppBarBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, DimensionRecyclerView dimensionRecyclerView, MaterialToolbar materialToolbar) {
        this.layoutKind = 0;
        this.container = coordinatorLayout;
        this.appBar = appBarLayout;
        this.recyclerList = dimensionRecyclerView;
        this.toolbarTitle = materialToolbar;
    }

    @Override // ViewBinding
    public final View getRoot() {
        int i = this.layoutKind;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (CoordinatorLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }

    /**
     * In kind 1, appBar, recyclerList and toolbarTitle hold a MaterialButton, a TextInputLayout
     * and a text view, so code must check layoutKind before casting them.
     */
    public AppBarBinding(LinearLayout linearLayout, MaterialButton materialButton, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView) {
        this.layoutKind = 1;
        this.container = linearLayout;
        this.appBar = materialButton;
        this.recyclerList = textInputLayout;
        this.toolbarTitle = appCompatTextView;
    }
}

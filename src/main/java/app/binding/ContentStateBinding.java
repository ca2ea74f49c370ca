/*
 * Holds the views of a message or error state from one of two layouts; layoutKind, set by the
 * constructor, decides which field getRoot() returns as the root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ContentStateBinding implements androidx.viewbinding.ViewBinding {
    public final View errorContainer;
    /**
     * A plain View from the first constructor and an AppCompatImageView from the second.
     */
    public final View icon;
    public final int layoutKind;
    public final LinearLayout messageGroup;
    public final TextView messageText;
    public final View retryContainer;
    /**
     * Holds a LinearLayout when built by the first constructor and a ScrollView when built by the
     * second, so it is typed as ViewGroup.
     */
    public final ViewGroup scrollArea;

    /**
     * The caller picks layoutKind. With 0, errorContainer must be a FrameLayout, or getRoot() throws
     * ClassCastException.
     */
    public ContentStateBinding(LinearLayout linearLayout, View view, View view2, View view3, LinearLayout linearLayout2, TextView textView, int i) {
        this.layoutKind = i;
        this.messageGroup = linearLayout;
        this.errorContainer = view;
        this.retryContainer = view2;
        this.icon = view3;
        this.scrollArea = linearLayout2;
        this.messageText = textView;
    }

    @Override // ViewBinding
    public final View getRoot() {
        // Kind 0 returns errorContainer and any other kind returns messageGroup; for example,
        // passing 1 to the first constructor makes its first LinearLayout argument the root.
        switch (this.layoutKind) {
            case 0:
                return (FrameLayout) this.errorContainer;
            default:
                return this.messageGroup;
        }
    }

    /**
     * Always kind 0, so getRoot() returns the frameLayout argument.
     */
    public ContentStateBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout, FrameLayout frameLayout2, ScrollView scrollView, AppCompatTextView appCompatTextView) {
        this.layoutKind = 0;
        this.errorContainer = frameLayout;
        this.icon = appCompatImageView;
        this.messageGroup = linearLayout;
        this.retryContainer = frameLayout2;
        this.scrollArea = scrollView;
        this.messageText = appCompatTextView;
    }
}

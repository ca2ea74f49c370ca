/*
 * Binds a scrolling screen's views: a ScrollView root, a cover image, a details LinearLayout, a
 * second ScrollView and five text views; getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollableScreenBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView coverImage;
    public final AppCompatTextView descriptionText;
    public final LinearLayout detailsContainer;
    public final ScrollView root;
    public final ScrollView scrollView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView yearText;

    /**
     * The first and fourth arguments are both ScrollViews and become root and scrollView.
     * Arguments five to nine fill title, subtitle, description, rating and year in that order.
     * Same-typed arguments can be swapped without a compile error.
     */
    public ScrollableScreenBinding(ScrollView scrollView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, ScrollView scrollView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        this.root = scrollView;
        this.coverImage = appCompatImageView;
        this.detailsContainer = linearLayout;
        this.scrollView = scrollView2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.descriptionText = appCompatTextView3;
        this.ratingText = appCompatTextView4;
        this.yearText = appCompatTextView5;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

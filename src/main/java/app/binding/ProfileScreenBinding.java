/*
 * Binds a profile screen's views: a SwipeRefreshLayout root, an avatar image, an info container, a
 * footer frame and a set of text views, all fixed at construction; getRoot() returns the first
 * constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProfileScreenBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView bioText;
    public final AppCompatTextView emailText;
    /**
     * Fifth argument, and the only LinearLayout among the parameters, so it cannot be swapped with
     * another argument without a compile error.
     */
    public final LinearLayout infoContainer;
    public final AppCompatTextView joinedText;
    public final AppCompatTextView logoutText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    /**
     * Taken from the eighth argument; this class does not check whether it is the same view as
     * root.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout root;
    public final AppCompatTextView statsText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;
    public final FrameLayout footerContainer;

    /**
     * Argument order differs from field order, and nine of the fourteen arguments are
     * AppCompatTextViews, so a swapped pair compiles and binds the wrong text. root and
     * refreshLayout are both SwipeRefreshLayouts; getRoot() returns the first.
     */
    public ProfileScreenBinding(SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, LinearLayout linearLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, SwipeRefreshLayout swipeRefreshLayout2, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, FrameLayout frameLayout, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // Arguments map to fields by position: text views 2, 4, 6 and 7 become title, name, email
        // and phone; 9 to 11 become bio, joined and stats; 13 and 14 become action and logout;
        // argument 8 is refreshLayout and 12 is footerContainer.
        this.root = swipeRefreshLayout;
        this.titleText = appCompatTextView;
        this.avatarImage = appCompatImageView;
        this.nameText = appCompatTextView2;
        this.infoContainer = linearLayout;
        this.emailText = appCompatTextView3;
        this.phoneText = appCompatTextView4;
        this.refreshLayout = swipeRefreshLayout2;
        this.bioText = appCompatTextView5;
        this.joinedText = appCompatTextView6;
        this.statsText = appCompatTextView7;
        this.footerContainer = frameLayout;
        this.actionText = appCompatTextView8;
        this.logoutText = appCompatTextView9;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

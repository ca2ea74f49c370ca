/*
 * Inflates a tabbed, pull-to-refresh layout and looks up each required child by id, building a
 * nested ListContainerBinding for the page content. Lookups run in a fixed order and stop at the
 * first missing view, which is reported through a NullPointerException naming its id. The inflated
 * root becomes both root and refreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

public final class TabbedRefreshBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView backButton;
    public final FrameLayout headerContainer;
    public final DimensionRecyclerView listView;
    public final ListContainerBinding pageContent;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeRefreshLayout root;
    public final AppCompatImageView searchIcon;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;

    public TabbedRefreshBinding(SwipeRefreshLayout swipeRefreshLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout, ListContainerBinding listContainerBinding, DimensionRecyclerView dimensionRecyclerView, AppCompatImageView appCompatImageView2, SwipeRefreshLayout swipeRefreshLayout2, TabLayout tabLayout, AppCompatTextView appCompatTextView) {
        this.root = swipeRefreshLayout;
        this.backButton = appCompatImageView;
        this.headerContainer = frameLayout;
        this.pageContent = listContainerBinding;
        this.listView = dimensionRecyclerView;
        this.searchIcon = appCompatImageView2;
        this.refreshLayout = swipeRefreshLayout2;
        this.tabLayout = tabLayout;
        this.titleText = appCompatTextView;
    }

    public static TabbedRefreshBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the view is not added to viewGroup; the parent only supplies
        // layout parameters, and the caller must attach getRoot() itself.
        View viewInflate = layoutInflater.inflate(R.layout.component_shared_tabbed_refresh, viewGroup, false);
        // i always holds the id being looked up, so when a check fails and control falls to the
        // final throw, the message names that id; for example, a missing tabLayout leaves i at
        // R.id.tabLayout.
        int i = R.id.backButton;
        // Each cast on a found view throws ClassCastException if the layout gives that id a
        // different view type.
        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.backButton);
        if (appCompatImageView != null) {
            i = R.id.headerContainer;
            FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.headerContainer);
            if (frameLayout != null) {
                i = R.id.pageContent;
                View pageContentView = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.pageContent);
                if (pageContentView != null) {
                    // actionButton is searched inside pageContentView, not the whole layout, and
                    // gets its own throw because i still holds R.id.pageContent here and would
                    // name the wrong view.
                    MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(pageContentView, R.id.actionButton);
                    if (materialButton == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(pageContentView.getResources().getResourceName(R.id.actionButton)));
                    }
                    // Kind 1, so its getRoot() casts pageContentView to FrameLayout.
                    ListContainerBinding listContainerBinding = new ListContainerBinding(1, materialButton, (FrameLayout) pageContentView);
                    i = R.id.listView;
                    DimensionRecyclerView dimensionRecyclerView = (DimensionRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.listView);
                    if (dimensionRecyclerView != null) {
                        i = R.id.searchIcon;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.searchIcon);
                        if (appCompatImageView2 != null) {
                            // Cast without a lookup: the inflated view itself must be a
                            // SwipeRefreshLayout, or this throws ClassCastException rather than
                            // the missing-view exception.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) viewInflate;
                            i = R.id.tabLayout;
                            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.tabLayout);
                            if (tabLayout != null) {
                                i = R.id.titleText;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.titleText);
                                if (appCompatTextView != null) {
                                    // swipeRefreshLayout is passed twice, so root and
                                    // refreshLayout are the same object.
                                    return new TabbedRefreshBinding(swipeRefreshLayout, appCompatImageView, frameLayout, listContainerBinding, dimensionRecyclerView, appCompatImageView2, swipeRefreshLayout, tabLayout, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups from backButton through titleText returns null;
        // getResourceName turns the id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

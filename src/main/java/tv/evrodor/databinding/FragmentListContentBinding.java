/*
 * Binds the shared list-screen layout, whose root is a SwipeRefreshLayout. The inflate overloads
 * lead into the three-argument form, which inflates and then calls bind. bind resolves eight
 * children one after another, fails on the first one missing, and stores the root twice, as
 * rootView and refreshLayout, so code asking for the refresh layout and code asking for the root
 * get the same object.
 */
package tv.evrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

/**
 * View binding of res/layout/fragment_list_content.xml (the list screens of the video services,
 * favourites and downloads): its root is the refresh layout.
 */
public final class FragmentListContentBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final FrameLayout headerContainer;
    public final DimensionRecyclerView list;
    public final AppCompatImageView menu;
    /**
     * Same object as rootView: bind passes the cast root for both.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final TabLayout tabs;
    public final AppCompatTextView title;
    /** The header's back button (ToolbarPresenter: shown on the screens below the top level). */
    public final AppCompatImageView backButton;
    /** The header's action button and its container (the downloads screens: shown while titles are selected). */
    public final FrameLayout pageContent;
    public final MaterialButton actionButton;

    private FragmentListContentBinding(SwipeRefreshLayout rootView, FrameLayout headerContainer, DimensionRecyclerView list,
                                       AppCompatImageView menu, SwipeRefreshLayout refreshLayout, TabLayout tabs, AppCompatTextView title,
                                       AppCompatImageView backButton, FrameLayout pageContent, MaterialButton actionButton) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.list = list;
        this.menu = menu;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.title = title;
        this.backButton = backButton;
        this.pageContent = pageContent;
        this.actionButton = actionButton;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static FragmentListContentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout gets no parent layout parameters and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentListContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Never attaches: the caller adds the root to parent itself if needed.
        return inflate(inflater, parent, false);
    }

    public static FragmentListContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps attaching a separate step. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentListContentBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception below names exactly the view that
        // was missing. The order is headerContainer, list, menu, tabs, title, backButton,
        // pageContent, actionButton.
        int id = R.id.headerContainer;
        FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
        if (headerContainer != null) {
            id = R.id.list;
            DimensionRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = R.id.menu;
                AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
                if (menu != null) {
                    id = R.id.tabs;
                    TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                    if (tabs != null) {
                        id = R.id.title;
                        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.backButton;
                            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
                            if (backButton != null) {
                                id = R.id.pageContent;
                                FrameLayout pageContent = ViewBindings.findChildViewById(rootView, id);
                                if (pageContent != null) {
                                    id = R.id.actionButton;
                                    // Unlike the others, the action button is searched under
                                    // pageContent rather than under the root, so the layout must
                                    // place it inside that frame.
                                    MaterialButton actionButton = ViewBindings.findChildViewById(pageContent, id);
                                    if (actionButton != null) {
                                        // This cast throws ClassCastException if the layout's root
                                        // is anything but a SwipeRefreshLayout.
                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
                                        return new FragmentListContentBinding(refreshLayout, headerContainer, list, menu, refreshLayout, tabs, title, backButton, pageContent, actionButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held at that
        // point into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

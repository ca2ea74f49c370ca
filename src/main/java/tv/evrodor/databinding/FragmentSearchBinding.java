/*
 * Binds the search layout: a FrameLayout root with the content, a default background, the result
 * list, a progress bar and the search field. inflate builds the view and passes it to bind. bind
 * checks five children in a fixed order and reports the first one absent. The one-argument inflate
 * uses no parent.
 */
package tv.evrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;

/**
 * View binding of res/layout/fragment_search.xml (the search screen): the touchable background,
 * and over it the content with the search field and the result list.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout content;
    /**
     * Typed as a plain View, so any view class in the layout satisfies this lookup.
     */
    public final View defaultBackground;
    public final DimensionRecyclerView list;
    public final ProgressBar progress;
    public final SearchView searchView;

    private FragmentSearchBinding(FrameLayout rootView, LinearLayout content, View defaultBackground, DimensionRecyclerView list, ProgressBar progress, SearchView searchView) {
        this.rootView = rootView;
        this.content = content;
        this.defaultBackground = defaultBackground;
        this.list = list;
        this.progress = progress;
        this.searchView = searchView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false gives no parent layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens only after inflation and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchBinding bind(View rootView) {
        // Checks run content, default_background, list, progress, search_view, and id follows the
        // chain, so the error names the first view missing.
        int id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.default_background;
            View defaultBackground = ViewBindings.findChildViewById(rootView, id);
            if (defaultBackground != null) {
                id = R.id.list;
                DimensionRecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.progress;
                    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                    if (progress != null) {
                        id = R.id.search_view;
                        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                        if (searchView != null) {
                            // The root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            return new FragmentSearchBinding((FrameLayout) rootView, content, defaultBackground, list, progress, searchView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

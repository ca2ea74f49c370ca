/*
 * Binds the help-menu layout: inflate builds the view, and bind resolves seven required children
 * from a table of ids and then stores the root twice, as rootView and as parent. The position of
 * each id in that table decides which constructor argument and which cast its view gets.
 */
package tv.evrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.evrodor.kartinatv.R;

/** View binding of res/layout/fragment_help_menu.xml (the help menu's links): its root is the parent frame. */
public final class FragmentHelpMenuBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout content;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView yearText;
    public final FrameLayout parent;

    private FragmentHelpMenuBinding(FrameLayout rootView, LinearLayout content, AppCompatImageView coverImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText,
            AppCompatTextView ratingText, AppCompatTextView yearText, FrameLayout parent) {
        this.rootView = rootView;
        this.content = content;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.parent = parent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHelpMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view to parent only on request; a null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_help_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpMenuBinding bind(View rootView) {
        // This order must match the indices in the constructor call below: index 0 is content, 1
        // is the cover image, and 2 to 6 are the five text views.
        int[] ids = {R.id.content, R.id.coverImage, R.id.titleText, R.id.subtitleText, R.id.descriptionText,
                R.id.ratingText, R.id.yearText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Lookup stops at the first missing id in table order, so if ratingText and yearText
            // are both gone, only ratingText is reported.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        FrameLayout frame = (FrameLayout) rootView;
        // The casts run only after all seven views were found. A view of another type in the
        // layout throws ClassCastException here rather than the missing-view error.
        return new FragmentHelpMenuBinding(frame, (LinearLayout) views[0], (AppCompatImageView) views[1],
                (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[4],
                (AppCompatTextView) views[5], (AppCompatTextView) views[6], frame);
    }
}

/*
 * Binds the help layout's back button and content, from an inflated or a given view. bind needs
 * both children and reuses the root itself as parent, so rootView and parent are the same frame.
 */
package tv.evrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.evrodor.kartinatv.R;

/** View binding of res/layout/fragment_help.xml (the help screen): its root is the parent frame. */
public final class FragmentHelpBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView back;
    public final LinearLayout content;
    public final FrameLayout parent;

    private FragmentHelpBinding(FrameLayout rootView, AppCompatImageView back, LinearLayout content, FrameLayout parent) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.parent = parent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only. The view is added to it by hand when attachToParent
        // is set, which throws on a null parent.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHelpBinding bind(View rootView) {
        // back is checked first, so when both children are missing the error names back.
        int id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                // One cast serves both the root and the parent field, so the two always point to
                // the same object.
                FrameLayout frame = (FrameLayout) rootView;
                return new FragmentHelpBinding(frame, back, content, frame);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

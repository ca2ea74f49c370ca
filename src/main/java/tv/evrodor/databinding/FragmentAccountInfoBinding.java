/*
 * Binds the views of the account-info layout, either by inflating it or from an existing view, and
 * throws as soon as one of the three required children is missing. inflate hands its result to
 * bind, which looks the children up under the root and casts the root to a FrameLayout.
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

import com.google.android.material.button.MaterialButton;

import tv.evrodor.kartinatv.R;

/**
 * Views of fragment_account_info: the account content with its back and sign-out buttons.
 */
public final class FragmentAccountInfoBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView back;
    public final LinearLayout content;
    public final MaterialButton logout;

    private FragmentAccountInfoBinding(FrameLayout root, AppCompatImageView back, LinearLayout content, MaterialButton logout) {
        this.root = root;
        this.back = back;
        this.content = content;
        this.logout = logout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so parent supplies only layout parameters and attaching is a
        // separate step below. With attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccountInfoBinding bind(View root) {
        // id always holds the last id looked up, so the exception names the first missing view;
        // for example, logout when back and content were found.
        int id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(root, id);
        if (back != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(root, id);
            if (content != null) {
                id = R.id.logout;
                MaterialButton logout = ViewBindings.findChildViewById(root, id);
                if (logout != null) {
                    // A root that is not a FrameLayout throws ClassCastException here.
                    return new FragmentAccountInfoBinding((FrameLayout) root, back, content, logout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

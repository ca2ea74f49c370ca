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

/** View binding of res/layout/fragment_account_info.xml: the account's content, hidden until an account is known. */
public final class FragmentAccountInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView back;
    public final LinearLayout content;
    public final MaterialButton logout;

    private FragmentAccountInfoBinding(FrameLayout rootView, AppCompatImageView back, LinearLayout content, MaterialButton logout) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.logout = logout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentAccountInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccountInfoBinding bind(View rootView) {
        int[] ids = {R.id.back, R.id.content, R.id.logout};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentAccountInfoBinding((FrameLayout) rootView, (AppCompatImageView) views[0],
                (LinearLayout) views[1], (MaterialButton) views[2]);
    }
}

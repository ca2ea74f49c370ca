package tv.evrodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import tv.evrodor.kartinatv.R;

/** View binding of res/layout/fragment_password_check.xml (the PIN check and the new PIN form). */
public final class FragmentPasswordCheckBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout confirmPass;
    public final MaterialButton enterButton;
    public final AppCompatTextView messageText;
    public final TextInputLayout pass;

    private FragmentPasswordCheckBinding(LinearLayout rootView, TextInputLayout confirmPass, MaterialButton enterButton,
            AppCompatTextView messageText, TextInputLayout pass) {
        this.rootView = rootView;
        this.confirmPass = confirmPass;
        this.enterButton = enterButton;
        this.messageText = messageText;
        this.pass = pass;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPasswordCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_password_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPasswordCheckBinding bind(View rootView) {
        int[] ids = {R.id.confirmPass, R.id.enterButton, R.id.messageText, R.id.pass};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new FragmentPasswordCheckBinding((LinearLayout) rootView, (TextInputLayout) views[0],
                (MaterialButton) views[1], (AppCompatTextView) views[2], (TextInputLayout) views[3]);
    }
}

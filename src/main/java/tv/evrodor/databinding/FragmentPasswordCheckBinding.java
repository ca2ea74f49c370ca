/*
 * Binds the parental-code layout, whose root is a LinearLayout holding two code fields, a message
 * and a button. inflate builds the view and passes it to bind, which checks the four children in
 * turn and throws on the first one absent.
 */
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

/**
 * Views of fragment_password_check: the parental code, its confirmation (shown when a new code is
 * set), the message above them and the enter button.
 */
public final class FragmentPasswordCheckBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextInputLayout confirmPass;
    public final MaterialButton enterButton;
    public final AppCompatTextView messageText;
    public final TextInputLayout pass;

    private FragmentPasswordCheckBinding(LinearLayout root, TextInputLayout confirmPass, MaterialButton enterButton, AppCompatTextView messageText, TextInputLayout pass) {
        this.root = root;
        this.confirmPass = confirmPass;
        this.enterButton = enterButton;
        this.messageText = messageText;
        this.pass = pass;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentPasswordCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout parameters. The root is added to it afterwards when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_password_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPasswordCheckBinding bind(View root) {
        // Lookups run confirm_pass, enter_button, message_text, pass, and id keeps the current
        // one. A layout without the confirmation field therefore fails on confirm_pass, even if
        // the other views are present.
        int id = R.id.confirm_pass;
        TextInputLayout confirmPass = ViewBindings.findChildViewById(root, id);
        if (confirmPass != null) {
            id = R.id.enter_button;
            MaterialButton enterButton = ViewBindings.findChildViewById(root, id);
            if (enterButton != null) {
                id = R.id.message_text;
                AppCompatTextView messageText = ViewBindings.findChildViewById(root, id);
                if (messageText != null) {
                    id = R.id.pass;
                    TextInputLayout pass = ViewBindings.findChildViewById(root, id);
                    if (pass != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new FragmentPasswordCheckBinding((LinearLayout) root, confirmPass, enterButton, messageText, pass);
                    }
                }
            }
        }
        // The message carries the resource name of the id held when the chain broke.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}

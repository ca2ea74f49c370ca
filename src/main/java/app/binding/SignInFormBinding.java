/*
 * Binds a sign-in form's views, from a ConstraintLayout root down to two text input fields, a
 * submit button, an error Group and several text and image views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the sign-in views; getRoot() returns root.
 */
public final class SignInFormBinding implements androidx.viewbinding.ViewBinding {
    public final TextInputLayout emailField;
    /**
     * A ConstraintLayout Group, which sets visibility for the views it references rather than
     * holding them as children.
     */
    public final Group errorGroup;
    public final AppCompatTextView footerText;
    public final ConstraintLayout formContainer;
    /** formContainer under its view id, parent (the login view's insets listener pads it). */
    public final ConstraintLayout parent;
    public final AppCompatImageView logoImage;
    public final TextInputLayout passwordField;
    public final ConstraintLayout root;
    public final MaterialButton submitButton;
    public final AppCompatTextView titleText;

    /**
     * The seventh argument is stored in both formContainer and parent, so they are one object and
     * padding applied through parent shows on formContainer. The fifth and eighth arguments, both
     * TextInputLayouts, become emailField and passwordField; swapping them still compiles.
     */
    public SignInFormBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, Group group, AppCompatTextView appCompatTextView, TextInputLayout textInputLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, TextInputLayout textInputLayout2, AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.submitButton = materialButton;
        this.errorGroup = group;
        this.titleText = appCompatTextView;
        this.emailField = textInputLayout;
        this.logoImage = appCompatImageView;
        this.formContainer = constraintLayout2;
        this.parent = constraintLayout2;
        this.passwordField = textInputLayout2;
        this.footerText = appCompatTextView2;
    }

    @Override // ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

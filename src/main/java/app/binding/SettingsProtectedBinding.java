/*
 * Holds the protected settings screen's views as fields, so the fragment reaches each one without
 * a further lookup. The fragment passes the views into the constructor once, and getRoot hands
 * back the outer layout as the screen's view.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of res/layout/fragment_settings_protected.xml (the protected settings screen), made
 * by SettingsProtectedFragment from the views it looks up; the root is also the content.
 */
public final class SettingsProtectedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView titleLabel;
    public final AppCompatImageView backButton;
    public final AppCompatTextView changePinText;
    public final LinearLayout content;
    public final AppCompatTextView parentalControlText;
    public final SwitchMaterial protectedSwitch;

    /**
     * The constructor takes four AppCompatTextView arguments, so passing them in the wrong order
     * still compiles and binds the wrong views. Callers must keep the order of the parameter list.
     */
    public SettingsProtectedBinding(LinearLayout rootView, AppCompatTextView titleLabel, AppCompatImageView backButton, AppCompatTextView changePinText, LinearLayout content, AppCompatTextView parentalControlText, SwitchMaterial protectedSwitch) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.backButton = backButton;
        this.changePinText = changePinText;
        this.content = content;
        this.parentalControlText = parentalControlText;
        this.protectedSwitch = protectedSwitch;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Lets the keyboard's action key submit the password screen. When the editor action is one of two
 * IME codes, it clicks the screen's enter button and reports the event as handled; both branches
 * of the switch do the same.
 */
package app.menu.fragments;

import N3.B2_2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import tv.evrodor.databinding.FragmentPasswordCheckBinding;

import tv.evrodor.kartinatv.menu.fragment.PasswordCheckFragment;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Selects a switch branch, but both branches run identical code, so the value does not change
     * behavior.
     */
    public final int action;

    public final PasswordCheckFragment fragment;

    public PasswordEditorActionListener(PasswordCheckFragment passwordCheckFragment, int i) {
        this.action = i;
        this.fragment = passwordCheckFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int action = this.action;
        boolean handled = true;
        PasswordCheckFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    B2_2.u(fragment, "this$0");
                    // 2 = IME "go", 6 = IME "done"
                    if (actionId != 2 && actionId != 6) {
                        // Returning false leaves every other IME action to the text view's default
                        // handling.
                        handled = false;
                    } else {
                        FragmentPasswordCheckBinding binding = fragment.binding;
                        B2_2.r(binding);
                        // performClick runs the enter button's own listener, so submitting from
                        // the keyboard and tapping share one path. The binding must still be set,
                        // which means the view must exist.
                        binding.enterButton.performClick();
                    }
                    return handled;
                }
            default:
                {
                    B2_2.u(fragment, "this$0");
                    if (actionId != 2 && actionId != 6) {
                        handled = false;
                    } else {
                        FragmentPasswordCheckBinding binding = fragment.binding;
                        B2_2.r(binding);
                        binding.enterButton.performClick();
                    }
                    return handled;
                }
        }
    }
}

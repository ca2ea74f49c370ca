/*
 * Forwards edits in a password field to the password check fragment. After each change it calls
 * the fragment's static onInputChanged, whichever branch the action number selects, while the
 * before-change and on-change callbacks make no change to the fragment.
 */
package app.menu.fragments;

import N3.B2_2;

import android.text.Editable;
import android.text.TextWatcher;

import tv.evrodor.kartinatv.menu.fragment.PasswordCheckFragment;

public final class PasswordTextWatcher implements TextWatcher {

    /**
     * Both switch branches run the same code, so this number has no effect on behavior.
     */
    public final int action;

    public final PasswordCheckFragment fragment;

    public PasswordTextWatcher(PasswordCheckFragment passwordCheckFragment, int i) {
        this.action = i;
        this.fragment = passwordCheckFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int action = this.action;
        PasswordCheckFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    String.valueOf(editable);
                    // Runs after the Editable has been updated, so the fragment can read the
                    // field's new content.
                    PasswordCheckFragment.onInputChanged(fragment);
                    return;
                }
            default:
                {
                    String.valueOf(editable);
                    PasswordCheckFragment.onInputChanged(fragment);
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.action) {
            case 0:
                B2_2.u(charSequence, "s");
                return;
            default:
                B2_2.u(charSequence, "s");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.action) {
            case 0:
                B2_2.u(charSequence, "s");
                return;
            default:
                B2_2.u(charSequence, "s");
                return;
        }
    }
}

/*
 * Watches text fields on an AuthorizationView and, after every edit, asks the view to refresh its
 * enter button; both kind values take the same path.
 */
package app.authorization;

import N3.B2_2;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final AuthorizationView owner;

    public SearchTextWatcher(AuthorizationView authorizationView, int i) {
        this.kind = i;
        this.owner = authorizationView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                String.valueOf(editable);
                // The refresh runs after the edit is applied, so updateEnterButton sees the
                // field's new contents.
                AuthorizationView.updateEnterButton(this.owner);
                return;
            default:
                String.valueOf(editable);
                AuthorizationView.updateEnterButton(this.owner);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Before and during a change only the null check on the text runs; the button refresh
        // waits for afterTextChanged.
        B2_2.u(charSequence, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        B2_2.u(charSequence, "s");
    }
}

/*
 * Handles keyboard action keys for two screens, picked by kind: the AuthorizationView submits on
 * GO, NEXT or DONE, and the PasswordCheckDialog presses its enter button on GO or DONE.
 */
package app.authorization;

import app.menu.fragments.PasswordCheckDialog;

import N3.B2_2;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.AppBarBinding;

import com.google.android.material.button.MaterialButton;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be an AuthorizationView for kind 0 and a PasswordCheckDialog otherwise, or the cast
     * throws ClassCastException.
     */
    public final Object owner;

    public EditorActionHandler(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                AuthorizationView authorizationView = (AuthorizationView) this.owner;
                B2_2.u(authorizationView, "this$0");
                // IME actions GO, NEXT and DONE
                if (i == 2 || i == 5 || i == 6) {
                    authorizationView.submit();
                }
                // Returns false even after submitting, so the action is not marked consumed and
                // the default editor handling still runs.
                return false;
            default:
                PasswordCheckDialog passwordCheckDialog = (PasswordCheckDialog) this.owner;
                B2_2.u(passwordCheckDialog, "this$0");
                // IME actions GO and DONE
                if (i == 2 || i == 6) {
                    tv.evrodor.databinding.FragmentPasswordCheckBinding appBarBinding = passwordCheckDialog.getBinding();
                    B2_2.r(appBarBinding);
                    ((MaterialButton) appBarBinding.enterButton).performClick();
                    return true;
                }
                // Any other action id is left unhandled.
                return z;
        }
    }
}

/*
 * Closes the dialog on any button press, whichever button was chosen, and keeps no state of its
 * own.
 */
package app.authorization;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}

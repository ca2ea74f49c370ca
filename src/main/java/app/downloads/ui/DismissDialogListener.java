/*
 * Click listener that dismisses whichever dialog reports the click and ignores the button index.
 * INSTANCE holds no state, so it can be shared.
 */
package app.downloads.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}

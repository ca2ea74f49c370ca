/*
 * Handles a click on one of the track selection dialog's buttons, choosing the action by the index
 * given at construction.
 */
package playback;

import logging.Logger;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public final int index;
    public final TrackSelectionDialog dialog;

    public OptionClickListener(TrackSelectionDialog trackSelectionDialog, int i) {
        this.index = i;
        this.dialog = trackSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        // TrackSelectionDialog.onCreateView gives the apply button index 0, which only dismisses
        // the dialog, and the cancel button index 1.
        switch (this.index) {
            case 0: {
                TrackSelectionDialog trackSelectionDialog = this.dialog;
                Logger logger = TrackSelectionDialog.LOGGER;
                trackSelectionDialog.dismiss();
                return;
            }
            default: {
                Logger logger = TrackSelectionDialog.LOGGER;
                throw null;
            }
        }
    }
}

package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** AppCompatDialog under the name playback/TrackSelectionDialog builds its dialog by. */
public class AlertDialogBuilder extends AppCompatDialog {
    public AlertDialogBuilder(Context context, int theme) {
        super(context, theme);
    }
}

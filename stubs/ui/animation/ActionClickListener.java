package ui.animation;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * A merged shrunk click lambda; kind 17 (the only one the code builds) is the track selection
 * dialog's OK button: the dialog's positive listener (its public positiveListener field, read by
 * reflection since the dialog is app code) hears BUTTON_POSITIVE, then the dialog is dismissed.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        DialogFragment dialog = (DialogFragment) this.target;
        try {
            DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) dialog.getClass().getField("positiveListener").get(dialog);
            listener.onClick(dialog.getDialog(), DialogInterface.BUTTON_POSITIVE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        dialog.dismiss();
    }
}

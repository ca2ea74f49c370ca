package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet dialog fragment under the name and members that app.player.ui.TrackSelectionDialog
 * uses: initFragment (the Fragment constructor's inlined body, nothing left to do), childFragments
 * (getChildFragmentManager) and currentDialog (the dialog the fragment made, DialogFragment's mDialog).
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public Dialog currentDialog;

    public final void initFragment() {
    }

    public final FragmentManager childFragments() {
        return getChildFragmentManager();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.currentDialog = super.onCreateDialog(savedInstanceState);
        return this.currentDialog;
    }
}

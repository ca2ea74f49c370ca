/*
 * Sizes a bottom sheet when it appears. On show it looks up one child view by id, sets the sheet's
 * peek height to that view's measured height and asks the view's grandparent to lay out again.
 */
package app.menu.fragments;

import N3.B2_2;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog dialog;

    public DialogShowListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = this.dialog;
        B2_2.u(dialog, "$dialog");
        View view = dialog.findViewById(2131362017);
        if (view != null) {
            dialog.getBehavior().setPeekHeight(view.getHeight());
            view.getParent().getParent().requestLayout();
        }
    }
}

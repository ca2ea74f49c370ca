/*
 * Receives the row picked in a single-choice dialog, dismisses the dialog and saves the integer at
 * that row as a string, under the bitrate key for kind 0 or the timeshift key for any other kind.
 */
package app.menu.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Integer[] values;
    public final SettingsFragment fragment;

    public ChoiceDialogListener(Integer[] integers, SettingsFragment settingsFragment, int n) {
        this.kind = n;
        this.values = integers;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        Integer[] integers = this.values;
        switch (kind) {
            case 0: {
                dialogInterface.dismiss();
                // n is the clicked row, so values must cover every row of the dialog; a null entry
                // throws before anything is saved.
                Integer integer = integers[n];
                Intrinsics.checkNotNull(integer);
                // For example, picking row 2 of {500, 1000, 2000} saves "2000".
                SettingsFragment.saveSetting(fragment, "bitrate", String.valueOf(integer.intValue()));
                break;
            }
            default: {
                dialogInterface.dismiss();
                Integer integer = integers[n];
                Intrinsics.checkNotNull(integer);
                SettingsFragment.saveSetting(fragment, "timeshift", String.valueOf(integer.intValue()));
            }
        }
    }
}

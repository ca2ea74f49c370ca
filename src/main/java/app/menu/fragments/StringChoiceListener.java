/*
 * Receives a row picked in a single-choice dialog, dismisses the dialog and saves the string at
 * that row, under the server key for kind 0 or the standard key for any other kind.
 */
package app.menu.fragments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment;

public final class StringChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final String[] options;
    public final SettingsFragment fragment;

    public StringChoiceListener(String[] stringArray, SettingsFragment settingsFragment, int n) {
        this.kind = n;
        this.options = stringArray;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        String[] strings = this.options;
        switch (kind) {
            case 0: {
                dialogInterface.dismiss();
                // The saved value comes from options, not from the labels shown in the dialog, so
                // options must be indexed like the dialog rows: picking row 0 saves options[0].
                String string2 = strings[n];
                Intrinsics.checkNotNull(string2);
                SettingsFragment.saveSetting(fragment, "server", string2);
                break;
            }
            default: {
                dialogInterface.dismiss();
                String string3 = strings[n];
                Intrinsics.checkNotNull(string3);
                SettingsFragment.saveSetting(fragment, "standard", string3);
            }
        }
    }
}

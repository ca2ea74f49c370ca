/*
 * Dialog click handler whose three untyped fields are cast according to kind. Kind 0 dismisses the
 * dialog and passes the view lifecycle scope of a protected settings fragment, with a
 * ProtectedTextSuspendLambda built from the chosen index, to B2_2.B0. Kind 1 stores the chosen
 * seek value in the default shared preferences and updates the hint on a text view. Any other kind
 * applies track selection parameters through TrackSelectionDialog.
 */
package app.menu.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import java.util.List;

import app.prefs.DefaultStates;
import app.player.ui.TrackSelectionDialog;
import app.result.LazyValue;
import N3.B2_2;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import androidx.media3.common.TrackSelectionParameters;
import app.util2.SupportUtils;
import tv.evrodor.kartinatv.menu.fragment.SettingsProtectedFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The fragment for kind 0, a Context for kind 1, the TrackSelectionParameters otherwise.
     */
    public final Object first;
    /**
     * The entry list for kind 0, the TextView for kind 1, the TrackSelectionDialog otherwise.
     */
    public final Object second;
    /**
     * The label array for kind 0, the int array of seek values for kind 1, the Consumer otherwise.
     */
    public final Object third;

    /**
     * The kind comes last in the constructor although it is the first field.
     */
    public DialogActionListener(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int kind = this.kind;
        Object object = this.third;
        Object object2 = this.second;
        Object object3 = this.first;
        switch (kind) {
            case 0: {
                SettingsProtectedFragment settingsProtectedFragment = (SettingsProtectedFragment)object3;
                List list = (List)object2;
                String[] stringArray = (String[])object;
                dialogInterface.dismiss();
                // The clicked index n goes into the lambda along with the list, the labels and the
                // fragment.
                B2_2.B0(LifecycleOwnerKt.getLifecycleScope(settingsProtectedFragment.getViewLifecycleOwner()), null, null, new ProtectedTextSuspendLambda(list, n, settingsProtectedFragment, stringArray, null), 3);
                return;
            }
            case 1: {
                Context context = (Context)object3;
                TextView textView = (TextView)object2;
                int[] nArray = (int[])object;
                Intrinsics.checkNotNullParameter((Object)textView, "$view");
                Intrinsics.checkNotNullParameter((Object)nArray, "$values");
                dialogInterface.dismiss();
                LazyValue lazyValue = DefaultStates.DEFAULT;
                Intrinsics.checkNotNull(context);
                // The preferences come from the shared default instance for this context.
                SharedPreferences sharedPreferences = (SharedPreferences)lazyValue.get(context);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // n indexes the values array: row 1 of {10, 30, 60} stores 30 under seek_value.
                // apply updates the in-memory copy at once and writes to disk in the background.
                editor.putInt("seek_value", nArray[n]);
                editor.apply();
                SupportUtils.setSeekHint(textView);
                return;
            }
        }
        // Reached only by kinds other than 0 and 1, because both of those cases return; the
        // clicked index is not used here.
        TrackSelectionDialog.applySelection((TrackSelectionParameters)object3, (TrackSelectionDialog)object2, (Consumer<TrackSelectionParameters>)object);
    }
}

/*
 * When the bound view is clicked, this opens a single-choice AlertDialog that lists every int in
 * values as text and pre-checks the entry equal to selectedValue. The chosen row is handled by a
 * DialogActionListener built from the same context, target TextView and array, so row positions
 * map straight back to values.
 */
package app.picker;

import app.menu.fragments.DialogActionListener;

import N3.B2_2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class IntValuePickerListener implements View.OnClickListener {
    public final Context context;
    public final int selectedValue;
    public final int[] values;
    public final TextView view;

    public IntValuePickerListener(Context context, int[] values, int selectedValue, TextView view) {
        this.context = context;
        this.values = values;
        this.selectedValue = selectedValue;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        int[] values = this.values;
        B2_2.u(values, "$values");
        TextView textView = this.view;
        B2_2.u(textView, "$view");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(2132017693);
        // Each int becomes its decimal string at the same index, so a chosen row position i points
        // at values[i] in the array handed to the listener below.
        CharSequence[] items = new String[values.length];
        int i = 0;
        for (int index = 0; index < values.length; index++) {
            StringBuilder sb = new StringBuilder();
            sb.append(values[index]);
            items[index] = sb.toString();
        }
        int length = values.length;
        // Index of the entry equal to the current value, or -1 if none matches
        int checkedItem = -1;
        // Linear scan that stops at the first match. With duplicates, such as {5, 10, 5} and
        // selectedValue 5, row 0 is checked. If nothing matches, -1 is passed on and the dialog
        // opens with no row checked.
        while (true) {
            if (i >= length) {
                break;
            }
            int value = values[i];
            if (this.selectedValue == value) {
                checkedItem = i;
                break;
            }
            i++;
        }
        // The listener gets the original values array rather than the string items, so it can work
        // with ints by position.
        builder.setSingleChoiceItems(items, checkedItem, new DialogActionListener(context, textView, values, 1));
        builder.create().show();
    }
}

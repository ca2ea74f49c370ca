/*
 * Click listener that opens a single-choice dialog over integer settings: kind 0 is bitrate and
 * any other kind is timeshift. The current value is searched for in the items array to preselect
 * its row. The pick is handed to a ChoiceDialogListener that gets the same array, the fragment and
 * a matching kind, and that listener saves the setting.
 */
package app.menu.fragments;

import android.view.View;

import app.collections.ContainerUtils;
import app.dialog.DialogBuilder;
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment;

public final class ChoiceDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final String[] labels;
    /**
     * Parallel to labels: items[i] is the value saved when labels[i] is picked.
     */
    public final Integer[] items;
    public final int selected;
    public final SettingsFragment fragment;

    /**
     * Argument order differs from field order: the first int is the currently selected value and
     * the last int is the kind.
     */
    public ChoiceDialogClickListener(String[] stringArray, Integer[] integerArray, int n, SettingsFragment settingsFragment, int n2) {
        this.kind = n2;
        this.labels = stringArray;
        this.items = integerArray;
        this.selected = n;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        Integer[] integers = this.items;
        int selected = this.selected;
        String[] strings = this.labels;
        switch (kind) {
            case 0: {
                DialogBuilder bitrateBuilder = new DialogBuilder(view.getContext());
                bitrateBuilder.setTitle(2132017711);
                // The row preselected is the position of selected in items, and the listener
                // receives kind 0 so it saves under the bitrate key.
                bitrateBuilder.setSingleChoiceItems((CharSequence[])strings, ContainerUtils.indexOf(integers, selected), new ChoiceDialogListener(integers, fragment, 0));
                bitrateBuilder.create().show();
                break;
            }
            default: {
                DialogBuilder timeshiftBuilder = new DialogBuilder(view.getContext());
                timeshiftBuilder.setTitle(2132017716);
                // Kind 1 makes the listener save under the timeshift key.
                timeshiftBuilder.setSingleChoiceItems((CharSequence[])strings, ContainerUtils.indexOf(integers, selected), new ChoiceDialogListener(integers, fragment, 1));
                timeshiftBuilder.create().show();
            }
        }
    }
}

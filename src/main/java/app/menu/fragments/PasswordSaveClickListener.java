/*
 * Saves the typed password and then passes on a channel. On click it reads the password field,
 * stores the text in shared preferences under protectedPass, posts the channel to the playback
 * view model as a one-shot event and closes the dialog.
 */
package app.menu.fragments;

import N3.B2_2;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import tv.torrovo.player.PlaybackViewModel;

import tv.evrodor.databinding.FragmentPasswordCheckBinding;
import app.context.AppContext;
import app.model.epg.ChannelWithEpg;
import app.events.ConsumableEvent;
import prefs.PreferencesProvider;

public final class PasswordSaveClickListener implements View.OnClickListener {

    public final PasswordCheckDialog fragment;

    /**
     * The channel that is handed on in the event once the password is saved.
     */
    public final ChannelWithEpg callback;

    public PasswordSaveClickListener(PasswordCheckDialog passwordCheckDialog, ChannelWithEpg entity) {
        this.fragment = passwordCheckDialog;
        this.callback = entity;
    }

    @Override
    public final void onClick(View view) {
        PasswordCheckDialog passwordCheckDialog = this.fragment;
        B2_2.u(passwordCheckDialog, "this$0");
        FragmentPasswordCheckBinding binding = passwordCheckDialog.getBinding();
        B2_2.r(binding);
        EditText editText = ((TextInputLayout) binding.pass).getEditText();
        Editable editable;
        String password;
        // A missing edit text or missing text falls back to an empty string, and that empty string
        // is then saved as the password.
        if (editText == null || (editable = editText.getText()) == null || (password = editable.toString()) == null) {
            password = "";
        }
        SharedPreferences.Editor editor = ((SharedPreferences) PreferencesProvider.holder.get(AppContext.getContext())).edit();
        editor.putString("protectedPass", password);
        // apply updates the in-memory preferences at once and writes to disk later, so code
        // reacting to the event below already reads the new value through the same preferences.
        editor.apply();
        ((PlaybackViewModel) passwordCheckDialog.getViewModel()).channelEvents.setValue(new ConsumableEvent(this.callback));
        passwordCheckDialog.dismiss();
    }
}

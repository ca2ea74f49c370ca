package app.player.ui;

import android.content.SharedPreferences;

/**
 * Registered while the control view is attached: a change of the seek step setting ("seek_value",
 * in seconds) is applied to the time bar and the seek overlay at once.
 */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PlaybackControlView view;

    public PreferenceListener(PlaybackControlView view) {
        this.view = view;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("seek_value".equals(key)) {
            this.view.loadSeekIncrement(prefs);
        }
    }
}

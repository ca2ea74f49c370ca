package prefs;

import android.content.SharedPreferences;

/**
 * The obretro settings store: the preferences that hold obretro_sign, and the device serial.
 */
public final class PrefsHolder {
    public final SharedPreferences prefs;
    public final String serial;

    public PrefsHolder(SharedPreferences prefs, String serial) {
        this.prefs = prefs;
        this.serial = serial;
    }
}

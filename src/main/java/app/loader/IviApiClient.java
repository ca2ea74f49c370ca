package app.loader;

import android.content.SharedPreferences;

/**
 * The ivi session store: the app's preferences (session, app_version) and the device serial.
 */
public final class IviApiClient {
    public final SharedPreferences prefs;
    public final String serial;

    public IviApiClient(SharedPreferences prefs, String serial) {
        this.prefs = prefs;
        this.serial = serial;
    }
}

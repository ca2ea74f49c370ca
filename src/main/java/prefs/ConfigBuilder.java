package prefs;

import android.content.SharedPreferences;

/**
 * The back end's credentials: the preferences that hold auth_token and apikey, and the device id
 * sent with every request.
 */
public final class ConfigBuilder {
    public final SharedPreferences prefs;
    public final String deviceId;

    public ConfigBuilder(SharedPreferences prefs, String deviceId) {
        this.prefs = prefs;
        this.deviceId = deviceId;
    }
}

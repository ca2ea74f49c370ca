package storage;

import android.content.SharedPreferences;

/**
 * The app's preferences and the device serial, as app/di's SingletonComponent.createSettingsStore hands
 * them to the services' sources (app/source/ObretroSource reads the stored ids from the preferences).
 */
public final class SettingsHolder {
    public SharedPreferences preferences;
    public String serial;
}

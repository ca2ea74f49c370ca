package prefs;

import app.prefs.DefaultStates;

/** The app's default shared preferences holder (app.prefs.DefaultStates.DEFAULT) under the name the menu listeners read. */
public final class PreferencesProvider {
    private PreferencesProvider() {
    }

    public static final DefaultStates holder = DefaultStates.DEFAULT;
}

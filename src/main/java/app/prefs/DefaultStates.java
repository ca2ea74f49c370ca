/*
 * Exposes one shared LazyValue whose initializer is set to PrefsProvider.INSTANCE when the class
 * loads.
 */
package app.prefs;

import app.result.LazyValue;

public final class DefaultStates extends LazyValue {

    public static final DefaultStates DEFAULT = new DefaultStates();

    static {
        DEFAULT.initializer = PrefsProvider.INSTANCE;
    }
}

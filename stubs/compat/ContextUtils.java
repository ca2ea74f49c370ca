package compat;

import android.content.Context;

/**
 * Stand-in for the Play services / Firebase helper (no version of it is served) that returns the
 * application context of a context, or the context itself when it has none.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        return applicationContext != null ? applicationContext : context;
    }
}

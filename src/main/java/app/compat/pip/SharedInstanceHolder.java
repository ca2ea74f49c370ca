/*
 * Lazily creates one ContextHolder and returns that same instance to every later caller, with
 * creation guarded by a lock on the singleton.
 */
package app.compat.pip;

import android.content.Context;

import holder.ContextHolder;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE;
    public ContextHolder cachedInstance;

    static {
        SharedInstanceHolder holder = new SharedInstanceHolder();
        holder.cachedInstance = null;
        INSTANCE = holder;
    }

    public static ContextHolder getInstance(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.cachedInstance == null) {
                // The application context is preferred so the long-lived cache holds no activity
                // or service context; the context given on later calls is ignored once the holder
                // exists.
                Context ctx = context.getApplicationContext() != null ? context
                        .getApplicationContext() : context;
                INSTANCE.cachedInstance = new ContextHolder(ctx);
            }
            return INSTANCE.cachedInstance;
        }
    }
}

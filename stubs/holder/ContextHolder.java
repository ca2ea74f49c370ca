package holder;

import android.content.Context;

/**
 * Stand-in for Play services' client supervisor (not served here), which
 * app.compat.pip.SharedInstanceHolder (the shrunk getInstance of it) builds once from the
 * application context. It only keeps that context.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

package content;

import android.content.Context;

/** Stand-in for a made-up library name (app/fade/GestureController): androidx ContextCompat. */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return androidx.core.content.ContextCompat.getSystemService(context, serviceClass);
    }
}

package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in for a made-up library name (StartProfilePickerModel): ContextCompat.getColor. */
public final class ColorResources {
    private ColorResources() {
    }

    /** ContextCompat.getColor(context, colorRes). */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}

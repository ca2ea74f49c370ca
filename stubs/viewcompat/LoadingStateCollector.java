package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Made-up name for androidx.core's ViewCompat (getLayoutDirection), as ui/layout/EqualSpacingLayout calls it. */
public final class LoadingStateCollector {
    private LoadingStateCollector() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}

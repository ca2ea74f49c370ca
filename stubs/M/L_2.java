package M;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for a shrunk name that merges static members of androidx.core.view.ViewCompat
 * (app/delegate/ViewHelper): b is isAttachedToWindow.
 */
public final class L_2 {
    private L_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }
}

package androidx.core.view;

import android.view.KeyEvent;
import android.view.View;

/**
 * Stand-in for library internals that app/delegate/ViewHelper reaches: ViewCompat's
 * package-private unhandled-key dispatch (before the hierarchy, through its
 * UnhandledKeyEventManager; and before the window callback).
 */
public final class UnhandledKeyAccess {
    private UnhandledKeyAccess() {
    }

    public static boolean beforeHierarchy(View view, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeHierarchy(view, event);
    }

    public static boolean beforeCallback(View view, KeyEvent event) {
        return ViewCompat.dispatchUnhandledKeyEventBeforeCallback(view, event);
    }
}

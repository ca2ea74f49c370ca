package M;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.UnhandledKeyAccess;

/**
 * Stand-in for a shrunk name (app/delegate/ViewHelper): ViewCompat's package-private
 * dispatchUnhandledKeyEventBeforeCallback (c).
 */
public final class b0_2 {
    private b0_2() {
    }

    public static boolean c(View view, KeyEvent event) {
        return UnhandledKeyAccess.beforeCallback(view, event);
    }

    /** ViewCompat's view animator map, read before the inlined ViewCompat calls (viewcompat.UnhandledKeyHelper). */
    public static final java.util.WeakHashMap a = viewcompat.UnhandledKeyHelper.VIEW_MAP;
}

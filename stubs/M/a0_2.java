package M;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Stand-in for a shrunk library name (app/delegate/ViewHelper.dispatchUnhandledKey):
 * androidx.core.view.ViewCompat's private UnhandledKeyEventManager, the per-view tag that holds the
 * views with unhandled-key listeners (a), the captured key codes (b) and the last pre-view event
 * (c). Its fields as that class declares them.
 */
public final class a0_2 {
    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}

package app.player;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * Sends each global focus change to the shared logger, passing an empty argument array.
 */
public final class FocusChangeLogger implements ViewTreeObserver.OnGlobalFocusChangeListener {
    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        q6.a_2 logger = q6.b_2.a;
        Objects.toString(view);
        Objects.toString(view2);
        Object[] args = new Object[0];
        logger.getClass();
        q6.a_2.d(args);
    }
}

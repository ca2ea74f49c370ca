/*
 * Logs each focus move in the view tree at debug level in the form "old -> new".
 */
package app.player;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

import timber.log.Timber;

public final class FocusChangeLogger implements ViewTreeObserver.OnGlobalFocusChangeListener {
    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View view, View view2) {
        Timber.Forest logger = Timber.Forest;
        // Objects.toString yields "null" for a missing view, so a first focus logs as "null -> "
        // followed by the new view.
        String oldFocus = Objects.toString(view);
        String newFocus = Objects.toString(view2);
        Object[] args = new Object[0];
        logger.getClass();
        logger.d(oldFocus + " -> " + newFocus, args);
    }
}

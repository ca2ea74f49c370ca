package app.player.ui;

import android.view.View;

/**
 * Keeps the controls up while the user moves focus between them: a control that gains focus
 * restarts its control view's hide timer.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        for (View parent = v; parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            if (parent instanceof PlaybackControlView) {
                ((PlaybackControlView) parent).resetHideTimer();
                return;
            }
        }
    }
}

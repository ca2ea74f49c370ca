/*
 * Fades a SecondsView over a fifth of its cycleDuration (750 gives 150 ms), feeding values from 0
 * to 1 to the AlphaUpdater, running the first action at start and the second at end.
 */
package app.player.ui;

import android.animation.ValueAnimator;

import tv.evrodor.kartinatv.player.view.SecondsView;

import ui.animation.AnimatorUpdateHandler;

public final class SecondsAnimator extends ValueAnimator {
    public static final int DEFAULT_KIND = 0;

    public SecondsAnimator(SecondsView secondsView, SecondsAnimAction secondsAnimAction, AlphaUpdater alphaUpdater, SecondsAnimAction secondsAnimAction2) {
        setDuration(secondsView.cycleDuration / 5);
        setFloatValues(0.0f, 1.0f);
        addUpdateListener(new AnimatorUpdateHandler(6, alphaUpdater));
        addListener(new AnimatorCallbackListener(1, secondsAnimAction));
        addListener(new AnimatorCallbackListener(0, secondsAnimAction2));
    }
}

package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import tv.evrodor.kartinatv.base.view.Forward;

/**
 * End of a tap's animations on Forward: kind 0 (the text faded out) fades it back in over the same
 * half duration; kind 1 (the pulse grew to pulseFraction) lets it shrink back over the same quarter.
 */
public final class ForwardEndListener extends AnimatorListenerAdapter {
    public final Forward view;
    public final int kind;

    public ForwardEndListener(Forward view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind == 0) {
            this.view.startIntAnimation(0, 0xFF, new DecelerateInterpolator(), this.view.duration / 2L, false);
        } else {
            this.view.startAnimation(this.view.pulseFraction, 0F, new LinearInterpolator(), this.view.duration / 4L);
        }
    }
}

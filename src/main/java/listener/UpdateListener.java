package listener;

import android.animation.ValueAnimator;

import tv.evrodor.kartinatv.base.view.Forward;
import tv.evrodor.kartinatv.base.view.Rewind;

/**
 * Update step of the seek controls' pulse animation (Forward.startAnimation kind 2, Rewind's kind
 * 3): the animated fraction becomes the view's interpolation, and the view redraws.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object view;
    public final int kind;
    public final ValueAnimator animator;

    public UpdateListener(Object view, int kind, ValueAnimator animator) {
        this.view = view;
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float value = (Float) valueAnimator.getAnimatedValue();
        if (this.kind == 2) {
            Forward forward = (Forward) this.view;
            forward.interpolation = value;
            forward.invalidate();
        } else {
            Rewind rewind = (Rewind) this.view;
            rewind.interpolation = value;
            rewind.invalidate();
        }
    }
}

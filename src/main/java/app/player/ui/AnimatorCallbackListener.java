/*
 * Routes Animator callbacks by kind. Kind 0 invokes its Function0 when the animation ends, and
 * kind 1 invokes it when the animation starts. Any other kind treats the target as a
 * CircleClipTapView: the view is made visible on start and its listener is called on end. The
 * target is cast inside each callback, so it must match the kind given to the constructor or a
 * ClassCastException follows. Cancel and repeat do nothing beyond the argument check.
 */
package app.player.ui;

import N3.B2_2;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import tv.evrodor.kartinatv.player.view.CircleClipTapView;

/**
 * One listener class for three uses selected by kind. Kind 0 runs a Function0 at end, kind 1 runs it
 * at start, and any other kind drives a CircleClipTapView.
 */
public final class AnimatorCallbackListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public AnimatorCallbackListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                B2_2.u(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                break;
            case 1:
                break;
            default:
                B2_2.u(animator, "animation");
                CircleClipTapView circleClipTapView = (CircleClipTapView) obj;
                // The view's listener fires only when isRunning is false at the moment this
                // animation ends, so nothing fires while that flag is still set.
                if (!circleClipTapView.isRunning) {
                    circleClipTapView.listener.invoke();
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                B2_2.u(animator, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                break;
            case 1:
                ((Function0) obj).invoke();
                break;
            default:
                B2_2.u(animator, "animation");
                ((CircleClipTapView) obj).setVisibility(0);
                break;
        }
    }
}

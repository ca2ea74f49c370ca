package playback;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

import playerui.GestureTargetView;

import tasks.HideRunnable;

import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

/**
 * The player view's gesture listener. A double tap turns double-tap mode on; while it is on,
 * every further tap goes to the target (the seek overlay) instead of toggling the controls, and
 * the mode ends doubleTapDelay ms after the last tap.
 */
public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final DoubleTapPlayerView rootView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HideRunnable resetRunnable = new HideRunnable(this);
    public boolean doubleTapping;
    public long doubleTapDelay = 650L;
    public GestureTargetView targetView;

    public DoubleTapListener(DoubleTapPlayerView rootView) {
        this.rootView = rootView;
    }

    /** Keeps double-tap mode on for another doubleTapDelay from now. */
    public final void keepInDoubleTapMode() {
        this.doubleTapping = true;
        this.handler.removeCallbacks(this.resetRunnable);
        this.handler.postDelayed(this.resetRunnable, this.doubleTapDelay);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (this.doubleTapping) {
            return true;
        }
        return super.onDown(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (this.doubleTapping) {
            GestureTargetView target = this.targetView;
            if (target != null) {
                target.handleTap(e.getX(), e.getY());
            }
            return true;
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.doubleTapping) {
            return true;
        }
        return this.rootView.performClick();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!this.doubleTapping) {
            keepInDoubleTapMode();
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && this.doubleTapping) {
            GestureTargetView target = this.targetView;
            if (target != null) {
                target.handleTap(e.getX(), e.getY());
            }
            return true;
        }
        return super.onDoubleTapEvent(e);
    }
}

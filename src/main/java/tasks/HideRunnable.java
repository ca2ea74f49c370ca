package tasks;

import playback.DoubleTapListener;

/** Ends the player view's double-tap mode: posted by DoubleTapListener doubleTapDelay after the last tap. */
public final class HideRunnable implements Runnable {
    public final DoubleTapListener listener;

    public HideRunnable(DoubleTapListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.doubleTapping = false;
    }
}

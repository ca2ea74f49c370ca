package app.animation;

import android.support.v4.media.session.F_2;
import android.view.Choreographer;

import app.base.ValueHolder;

/**
 * Posts the shared FrameCallbackRunner to this thread's Choreographer.
 */
public final class FrameScheduler extends ValueHolder {
    // Choreographer for synchronized frame callbacks
    public final Choreographer choreographer;
    public final FrameCallbackRunner frameCallback;

    public FrameScheduler(F_2 callback) {
        super(callback);

        // Initialize the Choreographer and its frame callback
        this.choreographer = Choreographer.getInstance();
        this.frameCallback = new FrameCallbackRunner(this);
    }

    // Post the next frame callback to the Choreographer
    public final void postFrame() {
        // A posted callback fires only once. The runner re-posts itself while work remains.
        choreographer.postFrameCallback(frameCallback);
    }
}

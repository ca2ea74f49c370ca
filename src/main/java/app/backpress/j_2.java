package app.backpress;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ListViewCompat;

import app.widget.scrollview.EdgeScrollTouchListener;
import app.widget.scrollview.FlingState;

/**
 * The shrunk build's merged Runnable class; the kind selects what it runs. Kind 3 is
 * EdgeScrollTouchListener's scroll step (its copy of AutoScrollHelper.ScrollAnimationRunnable): while
 * the edge scroll runs it scrolls the list by the scroller's delta and posts itself for the next frame.
 * The other kinds had no caller left in the app.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            return;
        }
        EdgeScrollTouchListener listener = (EdgeScrollTouchListener) target;
        if (!listener.edgeActive) {
            return;
        }
        // isAnimating marks a scroll that has not started yet: the scroller starts on this first step.
        if (listener.isAnimating) {
            listener.isAnimating = false;
            listener.scroller.start();
        }
        FlingState scroller = listener.scroller;
        if (scroller.isFinished() || !listener.canScrollInDirection()) {
            listener.edgeActive = false;
            return;
        }
        // The list gets a cancel for the touch that started the edge scroll, once.
        if (listener.touchActive) {
            listener.touchActive = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            listener.targetView.onTouchEvent(cancel);
            cancel.recycle();
        }
        scroller.computeScrollDelta();
        ListView list = listener.listView;
        ListViewCompat.scrollListBy(list, scroller.deltaY);
        ViewCompat.postOnAnimation(listener.targetView, this);
    }
}

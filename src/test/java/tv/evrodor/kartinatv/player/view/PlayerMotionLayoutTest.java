/*
 * Builds a PlayerMotionLayout from the application context with no attributes. It checks that
 * onInterceptTouchEvent returns false for a down event and for the move that follows.
 */
package tv.evrodor.kartinatv.player.view;

import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's motion layout handles touches itself but never takes them from its children. */
@RunWith(RobolectricTestRunner.class)
public class PlayerMotionLayoutTest {
    @Test
    public void touchesAreNeverIntercepted() {
        PlayerMotionLayout layout = new PlayerMotionLayout(RuntimeEnvironment.getApplication(), null);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0);
        // The move is 290 pixels to the right, 50 milliseconds later, so a drag is checked and not
        // only a tap.
        MotionEvent move = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 300f, 10f, 0);

        assertFalse(layout.onInterceptTouchEvent(down));
        assertFalse(layout.onInterceptTouchEvent(move));
    }
}

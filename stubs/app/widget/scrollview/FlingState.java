package app.widget.scrollview;

import android.view.animation.AnimationUtils;

/**
 * Stand-in for androidx.core's AutoScrollHelper.ClampedScroller (a private class, so written here
 * as the library behaves), the scroller of the app's copy of ListViewAutoScrollHelper
 * (EdgeScrollTouchListener): a ramp up to the target velocity and, after a stop, a ramp down.
 */
public final class FlingState {
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocityX;
    public float targetVelocityY;
    public long startTime;
    public long deltaTime;
    public long stopTime;
    public float stopValue;
    public int effectiveRampDown;
    public int deltaX;
    public int deltaY;

    /** Starts the ramp up now. */
    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        stopTime = -1L;
        deltaTime = startTime;
        stopValue = 0.5f;
        deltaX = 0;
        deltaY = 0;
    }

    /** Whether a stop was requested and its ramp down has ended. */
    public boolean isFinished() {
        return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + effectiveRampDown;
    }

    /** The ramp's value at the time: 0 to 0.5 while ramping up, then towards 1 after a stop. */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        } else if (stopTime < 0 || currentTime < stopTime) {
            long elapsedSinceStart = currentTime - startTime;
            return 0.5f * constrain(elapsedSinceStart / (float) rampUpDuration, 0f, 1f);
        } else {
            long elapsedSinceEnd = currentTime - stopTime;
            return (1 - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) effectiveRampDown, 0f, 1f);
        }
    }

    /** The scroll since the last call, from the ramp and the target velocities (deltaX, deltaY). */
    public void computeScrollDelta() {
        if (deltaTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        float value = getValueAt(currentTime);
        float scale = -4 * value * value + 4 * value;
        long elapsedSinceDelta = currentTime - deltaTime;
        deltaTime = currentTime;
        deltaX = (int) (elapsedSinceDelta * scale * targetVelocityX);
        deltaY = (int) (elapsedSinceDelta * scale * targetVelocityY);
    }

    private static float constrain(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }
}

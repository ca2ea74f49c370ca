/*
 * Per-thread animation state that FrameCallbackRunner reads each frame. It holds the list of
 * registered callbacks, whose finished slots are set to null and compacted later when
 * cleanupPending is set. It also holds optional start times, the last frame time and a scheduler
 * created lazily.
 */
package app.animation;

import android.support.v4.media.session.F_2;

import java.util.ArrayList;

import o.m_2;

/**
 * Per-thread registry of running animation callbacks and their start times.
 */
public final class AnimationHandler {

    public static final ThreadLocal threadInstance = new ThreadLocal();

    public FrameScheduler scheduler;
    public final m_2 startTimes = new m_2();
    public final ArrayList callbacks = new ArrayList();
    
    public final F_2 frameProvider = new F_2(18, this);
    public long lastFrameTime = 0L;
    public boolean cleanupPending = false;
}

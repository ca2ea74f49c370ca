/*
 * Advances spring animations once per Choreographer frame. FrameScheduler posts this runner, and
 * each doFrame reads the AnimationHandler held by the scheduler's value. Every registered callback
 * is stepped from one shared frame timestamp; finished ones are retired. The list is then
 * compacted, and another frame is posted while any callbacks remain. Finished entries are set to
 * null during the loop and removed only after it, so the indices in use stay valid.
 */
package app.animation;

import android.os.SystemClock;
import android.support.v4.media.session.F_2;
import android.view.Choreographer;

import java.util.ArrayList;

import api.client.InteropUtils;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    /**
     * Scheduler that posted this runner; its value holds the session whose B field is cast to the
     * AnimationHandler being driven.
     */
    public final FrameScheduler handler;

    public FrameCallbackRunner(FrameScheduler scheduler) {
        this.handler = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        F_2 session = (F_2) handler.value;

        // Set frame time for this batch of animations
        ((AnimationHandler) session.B).lastFrameTime = SystemClock.uptimeMillis();

        // Process each callback
        AnimationHandler sessionData = (AnimationHandler) session.B;
        // elapsed is the frame timestamp shared by every callback in this pass. now is read a
        // moment later and is used only to test pending start times.
        long elapsed = sessionData.lastFrameTime;
        long now = SystemClock.uptimeMillis();

        // size() is read again on each pass; finished entries are set to null rather than removed,
        // so no index shifts mid-loop.
        for (int i = 0; i < sessionData.callbacks.size(); ++i) {
            StartCastCompanion callback = (StartCastCompanion) sessionData.callbacks.get(i);
            if (callback != null) {
                // A recorded start time delays the callback. With start 1000 and now 1005, the
                // entry is removed and the callback is stepped. With start 1010, or a start equal
                // to now, it is skipped until a later frame.
                Long startTime = (Long) sessionData.startTimes.get(callback);
                if (startTime != null) {
                    if (startTime < now) {
                        sessionData.startTimes.remove(callback);
                    } else {
                        continue; // Skip - start time not reached
                    }
                }

                // Deliver animation frame
                ImageHolder animator = (ImageHolder) callback;
                long lastUpdate = animator.lastUpdate;

                // A lastUpdate of 0 marks the first frame after starting. Only the timestamp is
                // recorded and the current value reported, with no physics step.
                if (lastUpdate == 0L) {
                    animator.lastUpdate = elapsed;
                    animator.notifyUpdate(animator.value);
                } else {
                    // For example, lastUpdate 1000 and elapsed 1016 give a 16 ms spring step.
                    long deltaFrameTime = elapsed - lastUpdate;
                    animator.lastUpdate = elapsed;

                    boolean finished;
                    // restart applies any pending target, snaps to the final position with zero
                    // velocity and ends the animation this frame.
                    if (animator.restart) {
                        if (animator.pendingTarget != Float.MAX_VALUE) {
                            animator.force.finalPosition = animator.pendingTarget;
                            animator.pendingTarget = Float.MAX_VALUE;
                        }
                        animator.value = (float) animator.force.finalPosition;
                        animator.velocity = 0.0f;
                        animator.restart = false;
                        finished = true;
                    } else {
                        LinksCompanion result;
                        // Float.MAX_VALUE means no pending target. When a target is pending, the
                        // frame is split: the first half runs toward the old final position. The
                        // target then switches, and the second half starts from the midpoint's
                        // value and velocity. Halving as a long drops an odd millisecond: 17 ms
                        // gives two 8 ms steps.
                        if (animator.pendingTarget != Float.MAX_VALUE) {
                            ComponentHolder spring = animator.force;
                            // Two-segment spring for dynamic destination changes
                            LinksCompanion midResult = spring.update(
                                    (double) animator.value,
                                    (double) animator.velocity,
                                    deltaFrameTime / 2L);
                            spring = animator.force;
                            spring.finalPosition = (double) animator.pendingTarget;
                            animator.pendingTarget = Float.MAX_VALUE;
                            result = spring.update(
                                    midResult.value,
                                    midResult.velocity,
                                    deltaFrameTime / 2L);
                            animator.value = result.value;
                        } else {
                            ComponentHolder spring = animator.force;
                            result = spring.update(
                                    (double) animator.value,
                                    (double) animator.velocity,
                                    deltaFrameTime);
                            animator.value = result.value;
                        }

                        animator.velocity = result.velocity;
                        float finalValue = animator.value;
                        float maxValue = animator.maxValue;
                        // Clamps into [minValue, maxValue] before the rest test, so the rest test
                        // sees the clamped value.
                        animator.value = Math.min(Math.max(finalValue, animator.minValue), maxValue);
                        finalValue = animator.velocity;

                        ComponentHolder spring = animator.force;
                        double velocityThreshold = spring.velocityThreshold;
                        finished = false;
                        // The animation is finished only when speed is below velocityThreshold and
                        // the distance to finalPosition is below valueThreshold. Then the value
                        // snaps to the target and velocity becomes zero.
                        if ((double) Math.abs(finalValue) < velocityThreshold) {
                            finalValue = animator.value;
                            spring = animator.force;
                            double valueThreshold = spring.valueThreshold;
                            if ((double) Math.abs(finalValue - (float) spring.finalPosition) < valueThreshold) {
                                animator.value = (float) animator.force.finalPosition;
                                animator.velocity = 0.0f;
                                finished = true;
                            }
                        }
                    }

                    // Clamps again because the snap and restart paths can set the value to a
                    // finalPosition outside the range.
                    animator.value = Math.max(
                            Math.min(animator.value, animator.maxValue),
                            animator.minValue);
                    animator.notifyUpdate(animator.value);
                    if (finished) {
                        // Retires the animation from this thread's AnimationHandler, creating that
                        // handler if absent. Its start time is dropped and its slot set to null
                        // with cleanupPending raised, leaving compaction until after the loop.
                        animator.scheduled = false;
                        AnimationHandler handlerData = (AnimationHandler) AnimationHandler.threadInstance.get();
                        if (handlerData == null) {
                            handlerData = new AnimationHandler();
                            AnimationHandler.threadInstance.set(handlerData);
                        }
                        handlerData.startTimes.remove(animator);
                        int id = handlerData.callbacks.indexOf(animator);
                        if (id >= 0) {
                            handlerData.callbacks.set(id, null);
                            handlerData.cleanupPending = true;
                        }
                        // Resetting lastUpdate and started lets a later start take the first-frame
                        // path again.
                        animator.lastUpdate = 0L;
                        animator.started = false;

                        for (int j = 0; j < animator.endListeners.size(); j++) {
                            if (animator.endListeners.get(j) != null) {
                                InteropUtils.throwIfNotNull(animator.endListeners.get(j));
                                throw null;
                            }
                        }
                        // Clean up null listeners
                        ArrayList listeners = animator.endListeners;
                        // Removes nulls from the end backward, so indices not yet visited do not
                        // shift.
                        for (int j = listeners.size() - 1; j >= 0; j--) {
                            if (listeners.get(j) == null) {
                                listeners.remove(j);
                            }
                        }
                    }
                }
            }
        }

        // Remove completed callbacks
        AnimationHandler sessionCleanup = (AnimationHandler) session.B;
        if (sessionCleanup.cleanupPending) {
            // Compacts backward so the earlier indices stay valid while null slots are removed.
            for (int i = sessionCleanup.callbacks.size() - 1; i >= 0; i--) {
                if (sessionCleanup.callbacks.get(i) == null) {
                    sessionCleanup.callbacks.remove(i);
                }
            }
            sessionCleanup.cleanupPending = false;
        }

        // Schedule next frame if animations are still running
        AnimationHandler sessionPost = (AnimationHandler) session.B;
        // Posts again only while callbacks remain, so the frame loop stops once every animation
        // has been retired. The scheduler is built lazily around frameProvider.
        if (sessionPost.callbacks.size() > 0) {
            if (sessionPost.scheduler == null) {
                sessionPost.scheduler = new FrameScheduler(sessionPost.frameProvider);
            }
            sessionPost.scheduler.postFrame();
        }
    }
}

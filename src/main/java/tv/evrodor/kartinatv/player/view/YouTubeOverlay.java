/*
 * Double-tap seek overlay for the player view: a tap in the left 35% or the right 35% of the
 * player's width rewinds or advances by seekSeconds. Each such tap plays a ripple on the circle
 * view and adds seekSeconds to the count shown in the SecondsView. handleTap drives this, and
 * setOverlayExpanded moves the seconds view to the matching side and restarts its animation.
 * seekBy extends the player's double-tap window and passes the offset on to the controls listener.
 * playerView, overlayHolder and controlsListener are assigned from outside, and each is checked
 * for null before use.
 */
package tv.evrodor.kartinatv.player.view;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import app.binding.PlayerOverlayBinding;

import kotlin.jvm.internal.Intrinsics;

import playback.DoubleTapListener;
import playback.IviHistoryItemCompanion;
import app.player.ui.PlaybackControlView;
import app.player.ui.PlaybackControlsListener;
import app.player.ui.TapRippleAction;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tasks.HideRunnable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.DispatchLambda;

import androidx.media3.common.Player;


import androidx.constraintlayout.widget.ConstraintSet;

import app.player.state.OverlayHolder;

public final class YouTubeOverlay extends ConstraintLayout implements IviHistoryItemCompanion {
    public PlaybackControlsListener controlsListener;
    public OverlayHolder overlayHolder;
    public DoubleTapPlayerView playerView;
    public final PlayerOverlayBinding binding;
    /**
     * Seconds added per tap; the seek offset is this value times 1000 ms.
     */
    public int seekSeconds;

    public YouTubeOverlay(Context context, AttributeSet set) {
        super(context, set, 0);
        View view = LayoutInflater.from(context).inflate(2131558642, this, false);
        addView(view);
        // i names the child whose lookup failed: it starts as the circle view's id and is switched
        // to the seconds view's id when only that view is missing.
        int i = 2131361976;
        CircleClipTapView circleView = (CircleClipTapView) ViewBindings.findChildViewById(view, 2131361976);
        if (circleView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            SecondsView secondsView = (SecondsView) ViewBindings.findChildViewById(view, 2131362540);
            if (secondsView != null) {
                binding = new PlayerOverlayBinding(layout, circleView, layout, secondsView);
                // 4 is View.INVISIBLE, and it is set again after setup, so the overlay ends
                // construction hidden.
                setVisibility(4);
                circleView.slant = getContext().getResources().getDimensionPixelSize(2131165379);
                circleView.updateArc();
                Context viewContext = getContext();
                int circleColor = ContextCompat.getColor(viewContext, 2131100507);
                circleView.circlePaint.setColor(circleColor);
                int backgroundColor = ContextCompat.getColor(getContext(), 2131100506);
                circleView.clipPaint.setColor(backgroundColor);
                circleView.getAnimator().setDuration(650L);
                // Each of the five arrow steps gets a fifth of the cycle
                long stepDuration = 750L / 5;
                secondsView.firstAnimator.setDuration(stepDuration);
                secondsView.secondAnimator.setDuration(stepDuration);
                secondsView.thirdAnimator.setDuration(stepDuration);
                secondsView.fourthAnimator.setDuration(stepDuration);
                secondsView.fifthAnimator.setDuration(stepDuration);
                secondsView.cycleDuration = 750L;
                seekSeconds = 10;
                TextView secondsText = secondsView.binding.messageText;
                secondsText.setTextAppearance(2132083897);
                secondsView.setExpanded(true);
                // Starting in forward mode anchors the seconds view to the parent's end side and
                // starts its first animator.
                setOverlayExpanded(true);
                circleView.listener = new DispatchLambda(14, this);
                setVisibility(4);
                return;
            }
            i = 2131362540;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setOverlayExpanded(boolean forward) {
        // The root's current constraints are cloned, changed and applied back, so only the seconds
        // view's horizontal anchor moves.
        ConstraintSet controller = new ConstraintSet();
        PlayerOverlayBinding overlayBinding = binding;
        controller.clone((ConstraintLayout) overlayBinding.root);
        ViewGroup secondsGroup = overlayBinding.secondsView;
        // 6 and 7 are ConstraintSet START and END. Forward clears the start anchor and pins the
        // view to the parent's end, backward does the opposite, so only one side is held at a
        // time.
        if (forward) {
            controller.clear(((SecondsView) secondsGroup).getId(), 6);
            controller.connect(((SecondsView) secondsGroup).getId(), 7, ConstraintSet.PARENT_ID, 7);
        } else {
            controller.clear(((SecondsView) secondsGroup).getId(), 7);
            controller.connect(((SecondsView) secondsGroup).getId(), 6, ConstraintSet.PARENT_ID, 6);
        }
        SecondsView view = (SecondsView) secondsGroup;
        // The icon animation restarts from the first animator every time this is called.
        view.resetIcons();
        view.firstAnimator.start();
        controller.applyTo((ConstraintLayout) overlayBinding.root);
    }

    public final void handleTap(float x, float y) {
        View player = playerView;
        // With no player view attached, a tap does nothing.
        if (player != null) {
            player.getWidth();
            int visibility = getVisibility();
            Integer width = null;
            PlayerOverlayBinding overlayBinding = binding;
            // visibility != 0 means the overlay is not VISIBLE; only in that case can the tap open
            // it.
            if (visibility != 0) {
                // Only taps in the outer side zones open the overlay
                double position = x;
                View firstView = playerView;
                Integer firstWidth;
                if (firstView != null) {
                    firstWidth = firstView.getWidth();
                } else {
                    firstWidth = null;
                }
                Intrinsics.checkNotNull(firstWidth);
                // Example: with a 1000 px wide player, x below 350 or above 650 opens the overlay,
                // while anything in between returns without seeking.
                if (!(position < firstWidth.intValue() * 0.35)) {
                    View secondView = playerView;
                    Integer secondWidth;
                    if (secondView != null) {
                        secondWidth = secondView.getWidth();
                    } else {
                        secondWidth = null;
                    }
                    Intrinsics.checkNotNull(secondWidth);
                    if (!(position > secondWidth.intValue() * 0.65)) {
                        return;
                    }
                }
                // Through the holder, the player view's own controller is turned off and the
                // holder's overlay view is made visible (0 is View.VISIBLE).
                OverlayHolder holder = overlayHolder;
                if (holder != null) {
                    ((DoubleTapPlayerView) holder.owner.getBinding().playerView).setUseController(false);
                    holder.overlayView.setVisibility(0);
                }
                ((SecondsView) overlayBinding.secondsView).setVisibility(0);
                SecondsView secondsView = (SecondsView) overlayBinding.secondsView;
                secondsView.resetIcons();
                secondsView.firstAnimator.start();
            }
            double position = x;
            View firstView = playerView;
            Integer firstWidth;
            if (firstView != null) {
                firstWidth = firstView.getWidth();
            } else {
                firstWidth = null;
            }
            Intrinsics.checkNotNull(firstWidth);
            // Once the overlay is open, the tap position is tested again: the left zone rewinds,
            // the right zone advances, and the middle does nothing.
            if (position < firstWidth.intValue() * 0.35) {
                boolean forward = ((SecondsView) overlayBinding.secondsView).isForward;
                ViewGroup secondsGroup = overlayBinding.secondsView;
                // Changing direction flips the layout and the row and resets the count to 0, so
                // the first tap the other way shows seekSeconds rather than a running total.
                if (forward) {
                    setOverlayExpanded(false);
                    SecondsView secondsView = (SecondsView) secondsGroup;
                    secondsView.setExpanded(false);
                    secondsView.setSeconds(0);
                }
                CircleClipTapView circleView = (CircleClipTapView) overlayBinding.tapView;
                TapRippleAction ripple = new TapRippleAction(this, x, y, 0);
                // The running animation is ended, the ripple action is invoked with the tap point
                // and 0, and the animator is started again; isRunning is true only across the end
                // call and the ripple action.
                circleView.isRunning = true;
                circleView.getAnimator().end();
                ripple.invoke();
                circleView.isRunning = false;
                circleView.getAnimator().start();
                SecondsView secondsView = (SecondsView) secondsGroup;
                // Example: three left taps in a row show 10, 20 and 30, and each one seeks by
                // -10000 ms.
                secondsView.setSeconds(secondsView.seconds + seekSeconds);
                seekBy(-seekSeconds * 1000L);
            } else {
                View secondView = playerView;
                if (secondView != null) {
                    width = secondView.getWidth();
                }
                Intrinsics.checkNotNull(width);
                if (position > width.intValue() * 0.65) {
                    boolean forward = ((SecondsView) overlayBinding.secondsView).isForward;
                    ViewGroup secondsGroup = overlayBinding.secondsView;
                    // Mirrors the left zone: a right tap after rewinding flips back to forward and
                    // restarts the count from 0.
                    if (!forward) {
                        setOverlayExpanded(true);
                        SecondsView secondsView = (SecondsView) secondsGroup;
                        secondsView.setExpanded(true);
                        secondsView.setSeconds(0);
                    }
                    CircleClipTapView circleView = (CircleClipTapView) overlayBinding.tapView;
                    TapRippleAction ripple = new TapRippleAction(this, x, y, 1);
                    circleView.isRunning = true;
                    circleView.getAnimator().end();
                    ripple.invoke();
                    circleView.isRunning = false;
                    circleView.getAnimator().start();
                    SecondsView secondsView = (SecondsView) secondsGroup;
                    secondsView.setSeconds(secondsView.seconds + seekSeconds);
                    seekBy(seekSeconds * 1000L);
                }
            }
        }
    }

    public final void seekBy(Long offset) {
        // A null offset is ignored without touching the gesture state or the controls.
        if (offset == null) {
            return;
        }
        DoubleTapPlayerView view = playerView;
        if (view != null) {
            // Keep the player in double-tap mode for another delay period
            DoubleTapListener gestureListener = view.gestureListener;
            gestureListener.doubleTapping = true;
            Handler handler = gestureListener.handler;
            HideRunnable resetRunnable = gestureListener.resetRunnable;
            // The pending reset is removed before it is posted again, so the doubleTapDelay counts
            // from the latest tap.
            handler.removeCallbacks(resetRunnable);
            handler.postDelayed(resetRunnable, gestureListener.doubleTapDelay);
        }
        PlaybackControlsListener controls = controlsListener;
        if (controls != null) {
            DoubleTapPlayerView currentView = playerView;
            // player is null when no player view is attached; it is passed on as is, together with
            // false as the third argument.
            Player player = currentView != null ? currentView.player : null;
            long offsetMs = offset;
            ((PlaybackControlView) controls).updateScrubPosition(offsetMs, player, false);
        }
    }
}

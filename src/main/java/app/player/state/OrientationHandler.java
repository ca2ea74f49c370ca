/*
 * Turns device rotation readings into requested screen orientations for the player screen. Each
 * reading maps to portrait (1), landscape (0 or 8) or no request. A request equal to the
 * controller's currentMode, or one arriving within 500 ms of the last switch, is dropped. An
 * accepted switch records the mode and time on the controller, then sets system UI flags, picks a
 * motion layout transition and calls the matching switch method.
 */
package app.player.state;

import app.player.PlayerActivity;

import android.app.Activity;
import android.view.OrientationEventListener;

import app.context.AppContext;

import tv.evrodor.kartinatv.player.view.PlayerMotionLayout;

public final class OrientationHandler extends OrientationEventListener {
    public final PlayerScreenController host;

    public OrientationHandler(PlayerScreenController playerScreenController, PlayerActivity activity) {
        // The second argument is the sensor rate, SensorManager's normal delay.
        super(activity, 3);
        this.host = playerScreenController;
    }

    @Override
    public final void onOrientationChanged(int angle) {
        PlayerScreenController playerScreenController = this.host;
        int currentMode = playerScreenController.currentMode;
        Integer num;
        // Near-vertical angles request portrait (1); in portrait, near-horizontal angles request landscape (0 or 8).
        if (currentMode == 1 || (angle < 0 || angle >= 31) && (150 > angle || angle >= 211) && (330 > angle || angle >= 361)) {
            // Worked cases: in mode 0 an angle of 200 gives 1; in mode 1 an angle of 90 gives 8
            // and 270 gives 0, while 10 gives no request; an unknown reading of -1 matches no
            // range.
            if (currentMode == 1 && (60 <= angle && angle < 121 || 240 <= angle && angle < 301)) {
                if (60 <= angle && angle < 121) {
                    num = 8;
                } else {
                    num = 0;
                }
            } else {
                num = null;
            }
        } else {
            num = 1;
        }
        if (num == null || num.intValue() == playerScreenController.currentMode) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // savedPosition holds the time of the last accepted switch, so a new angle read 300 ms
        // after it is ignored.
        if (currentTimeMillis - playerScreenController.savedPosition < 500) {
            return;
        }
        playerScreenController.savedPosition = currentTimeMillis;
        final int intValue = num.intValue();
        // The mode and timestamp are stored before the resource check, so when that boolean
        // resource is true the new mode is recorded but no layout or orientation change follows.
        playerScreenController.currentMode = intValue;
        final boolean portrait = intValue == 1;
        if (AppContext.getResources().getBoolean(2131034118)) {
            return;
        }
        final Activity activity = playerScreenController.activity;
        if (portrait) {
            activity.getWindow().getDecorView().setSystemUiVisibility(1792);
            // With episodes the screen ends one transition and calls switchToPortrait; without
            // them it rewinds another and calls switchToLandscape unless the boolean resource is
            // set.
            if (playerScreenController.hasEpisodes()) {
                ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362690);
                ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToEnd();
                activity.setRequestedOrientation(intValue);
                playerScreenController.switchToPortrait();
            } else {
                ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362689);
                ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToStart();
                activity.setRequestedOrientation(intValue);
                if (!AppContext.getResources().getBoolean(2131034118)) {
                    playerScreenController.switchToLandscape();
                }
            }
            return;
        }
        if (activity != null) {
            activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
        playerScreenController.clearLayoutAnchor();
        ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362689);
        ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToEnd();
        activity.setRequestedOrientation(intValue);
        if (!AppContext.getResources().getBoolean(2131034118)) {
            playerScreenController.switchToImmersive();
        }
    }
}

/*
 * Turns vertical scroll deltas on the player into volume or brightness changes and shows a
 * matching overlay. onVerticalScroll reads touchX to pick a band of the screen width from
 * ScreenConfig and scales each delta by its yRange. The right band drives STREAM_MUSIC through
 * AudioManager, the left band drives the window's screenBrightness, and the middle band does
 * nothing. gestureMode ties later steps to the control the first step used, while
 * volumeAccumulator and the brightness fields carry state between calls. Overlay views are looked
 * up in the player view, cached on a ViewHolder and handed to its fade.
 */
package app.fade;

import content.ComponentHolder;

import content.ContextCompat;

import jvm.Intrinsics;

import results.ResultKt;

import android.app.Activity;

import app.media.DeviceFeatures;

import util.lambda.ViewHolder;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;
import tv.evrodor.kartinatv.player.view.PlayerProgress;

public final class GestureController {

    /**
     * The activity whose window brightness is overridden and whose application context supplies
     * the audio service.
     */
    public final Activity player;

    /**
     * Supplies metrics.widthPixels for choosing the band and yRange for scaling each scroll delta.
     */
    public final ScreenConfig screenConfig;

    /**
     * Built here with the player and player view; onVerticalScroll caches the overlay views on it,
     * so each branch can fade the other control's overlay.
     */
    public final ViewHolder overlayController;

    public final AudioManager audioManager;

    public final Handler handler;

    /**
     * Starts at 0; a volume step sets 1 and a brightness step sets 2. Each branch runs only in 0
     * or its own value, so once one control is chosen the other band's code is skipped while the
     * value stays.
     */
    public int gestureMode;

    /**
     * Horizontal touch position compared against sevenths of the screen width; starts at -1.
     */
    public float touchX;

    public float pendingDelta;

    public float accumulatedDelta;

    /**
     * Brightness seeded on the first brightness step, before any delta is added; 0.5 until then.
     */
    public float initialBrightness;

    /**
     * Last brightness written to the window by a brightness step.
     */
    public float currentBrightness;

    /**
     * Highest STREAM_MUSIC index, read once. It scales volume deltas and is the upper bound for
     * volumeAccumulator.
     */
    public final int maxVolume;

    public float volumeAccumulator;

    /**
     * Mute state on modern devices; it flips on a step whose level crosses to or from 0, and that
     * step is not applied.
     */
    public boolean volumeSwitched;

    public boolean brightnessLocked;

    /**
     * True until the first brightness step writes an explicit value into the window attributes.
     */
    public boolean brightnessPending;

    public float startBrightness;

    public long lastTapTime;

    public long lastGestureTime;

    public int gestureCount;

    public GestureController(Activity player, DoubleTapPlayerView playerView, ScreenConfig screenConfig) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(playerView, "playerView");
        this.player = player;
        this.screenConfig = screenConfig;
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.player = player;
        viewHolder.playerView = playerView;
        this.overlayController = viewHolder;
        Context applicationContext = player.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        Object componentHolder = ComponentHolder.INSTANCE;
        Object systemService = ContextCompat.getSystemService(applicationContext, AudioManager.class);
        // Throws if no AudioManager is returned, so audioManager is non-null from here on.
        Intrinsics.checkNotNull(systemService);
        AudioManager audioManager = (AudioManager) systemService;
        this.audioManager = audioManager;
        this.handler = new Handler(Looper.getMainLooper());
        this.startBrightness = -1.0f;
        this.touchX = -1.0f;
        this.brightnessPending = true;
        this.initialBrightness = 0.5f;
        this.currentBrightness = 0.5f;
        // Stream type 3 is AudioManager.STREAM_MUSIC, the same stream the volume branch reads and
        // sets.
        this.maxVolume = audioManager.getStreamMaxVolume(3);
    }

    public final void onVerticalScroll(float f) {
        // Bands use sevenths of widthPixels after truncating touchX to int. With a 1400 px width,
        // above 800 is the right band and below 600 is the left. From 600 to 800 neither branch
        // runs, so the call does nothing.
        boolean rightSide = ((int) this.touchX) > (this.screenConfig.metrics.widthPixels * 4) / 7.0f;
        ScreenConfig screenConfig = this.screenConfig;
        // The right part of the screen controls the volume, the left part the brightness
        if ((!rightSide && ((int) this.touchX) < (screenConfig.metrics.widthPixels * 3) / 7.0f) || rightSide) {
            int yRange = screenConfig.yRange;
            ViewHolder viewHolder = this.overlayController;
            if (rightSide) {
                if (this.gestureMode == 0 || this.gestureMode == 1) {
                    float maxVolumeValue = this.maxVolume;
                    // A delta equal to yRange moves 1.25 times the full volume range. For example,
                    // yRange 1000, maxVolume 15 and f = -100 give 1.875, which takes an
                    // accumulator of 5 to 6.875 and the level to 6.
                    float volumeDelta = -((f / yRange) * maxVolumeValue * 1.25f);
                    // The accumulator keeps the fraction, so small scrolls add up across calls;
                    // only the truncated value is applied. It stays within 0..maxVolume, so a
                    // reversed swipe acts at once.
                    this.volumeAccumulator = Math.max(0.0f, Math.min(this.volumeAccumulator + volumeDelta, maxVolumeValue));
                    int coerceIn = Intrinsics.coerceIn((int) this.volumeAccumulator, this.maxVolume);
                    // A zero delta applies nothing and leaves gestureMode unchanged.
                    if (volumeDelta != 0.0f && coerceIn <= this.maxVolume) {
                        // The labelled block lets the mute toggle skip both the stream update and
                        // the overlay refresh, while gestureMode is still set to 1 below.
                        applyVolume:
                        {
                            if (DeviceFeatures.isModernDevice) {
                                // Example: with volumeSwitched false, a step reaching level 0 only
                                // sets it to true. The next step still at 0 matches it and sets
                                // the stream to 0.
                                boolean muted = coerceIn <= 0;
                                boolean switched = this.volumeSwitched;
                                // Crossing the mute threshold only toggles the state on this step
                                if (muted ^ switched) {
                                    this.volumeSwitched = !switched;
                                    break applyVolume;
                                }
                            }
                            if (coerceIn <= this.maxVolume) {
                                AudioManager audioManager = this.audioManager;
                                // Skips the call when the stream already has this level.
                                if (coerceIn != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                                    // A RuntimeException from AudioManager is dropped, so the
                                    // overlay below still shows the requested level.
                                    try {
                                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, coerceIn, 0);
                                        // If reading back shows the level did not take, the call
                                        // is repeated with flag 1, FLAG_SHOW_UI, which shows the
                                        // system volume panel.
                                        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != coerceIn) {
                                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, coerceIn, 1);
                                        }
                                    } catch (RuntimeException unused) {
                                    }
                                }
                            }
                            // Float division because maxVolumeValue is a float; level 6 of 15
                            // gives 40.
                            int volumePercent = ResultKt.roundToInt(coerceIn * 100 / maxVolumeValue);

                            // Hides the brightness overlay with a zero argument to fade, so only
                            // one overlay is shown.
                            View view = (View) viewHolder.brightnessOverlay;
                            if (view != null) {
                                viewHolder.fade(view, 0L);
                            }

                            // This layout is optional, but the overlay, text and progress views
                            // below must exist, since checkNotNullExpressionValue throws
                            // otherwise.
                            View volumeLayout = viewHolder.playerView.findViewById(R.id.playerLayoutVolume);
                            if (volumeLayout != null) {
                                volumeLayout.setVisibility(0);
                            }
                            View volumeOverlayView = viewHolder.playerView.findViewById(R.id.playerOverlayVolume);
                            Intrinsics.checkNotNullExpressionValue(volumeOverlayView, "findViewById(...)");
                            // The lookups run on every step and overwrite the cached fields.
                            viewHolder.volumeOverlay = volumeOverlayView;

                            View volumeTextView = viewHolder.playerView.findViewById(R.id.player_volume_value);
                            Intrinsics.checkNotNullExpressionValue(volumeTextView, "findViewById(...)");
                            viewHolder.volumeValueText = (TextView) volumeTextView;

                            View volumeProgressView = viewHolder.playerView.findViewById(R.id.playerProgressBarVolume);
                            Intrinsics.checkNotNullExpressionValue(volumeProgressView, "findViewById(...)");
                            viewHolder.volumeProgress = (PlayerProgress) volumeProgressView;

                            TextView textView = (TextView) viewHolder.volumeValueText;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("volumeValueText");
                                throw null;
                            }
                            textView.setText(volumePercent + "%");

                            PlayerProgress playerProgress = (PlayerProgress) viewHolder.volumeProgress;
                            if (playerProgress == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playerVolumeProgress");
                                throw null;
                            }
                            // The volume bar is always drawn with doubleScale off; the brightness
                            // branch leaves that flag as it is.
                            playerProgress.doubleScale = false;
                            playerProgress.percent = volumePercent;
                            playerProgress.invalidate();

                            View volumeOverlay = (View) viewHolder.volumeOverlay;
                            if (volumeOverlay == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playerOverlayVolume");
                                throw null;
                            }
                            volumeOverlay.setVisibility(0);

                            View fadingVolumeOverlay = (View) viewHolder.volumeOverlay;
                            if (fadingVolumeOverlay == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playerOverlayVolume");
                                throw null;
                            }
                            // Passes 500 to fade for the overlay just shown, against 0 for the one
                            // being hidden.
                            viewHolder.fade(fadingVolumeOverlay, 500L);
                        }
                        // Set even on a step that only toggled the mute state.
                        this.gestureMode = 1;
                    }
                }
                // Volume steps end here, so the brightness code below runs only for the left band.
                return;
            }
            if (this.gestureMode == 0 || this.gestureMode == 2) {
                Activity activity = this.player;
                // Runs on the first brightness step only.
                if (this.brightnessPending) {
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    float brightness = attributes.screenBrightness;
                    // No window override yet: start from the system brightness
                    if (brightness == -1.0f) {
                        ContentResolver contentResolver = activity.getApplicationContext().getContentResolver();
                        // Mode 1 is automatic brightness, which is also assumed when the setting
                        // is missing; it starts at 0.5. Otherwise the manual 0..255 value is
                        // scaled, so 204 becomes 0.8.
                        if (Settings.System.getInt(contentResolver, "screen_brightness_mode", 1) == 1) {
                            brightness = 0.5f;
                        } else {
                            brightness = Settings.System.getInt(contentResolver, "screen_brightness", 128) / 255.0f;
                        }
                    }
                    attributes.screenBrightness = brightness;
                    // Writing the seed gives the window an explicit value, so the read below
                    // starts from it instead of -1.
                    activity.getWindow().setAttributes(attributes);
                    this.brightnessPending = false;
                    this.initialBrightness = brightness;
                }
                this.gestureMode = 2;
                // Uses the same 1.25 scaling as volume. From 0.8 with f = -80 and yRange 1000 the
                // result is 0.9, shown as 90%.
                float newBrightness = activity.getWindow().getAttributes().screenBrightness + (((-f) / yRange) * 1.25f);
                // The floor is 0.01, so the override stays positive and cannot drop back to the -1
                // no-override value.
                if (newBrightness < 0.01f) {
                    newBrightness = 0.01f;
                } else if (newBrightness > 1.0f) {
                    newBrightness = 1.0f;
                }
                WindowManager.LayoutParams newAttributes = activity.getWindow().getAttributes();
                newAttributes.screenBrightness = newBrightness;
                activity.getWindow().setAttributes(newAttributes);
                this.currentBrightness = newAttributes.screenBrightness;
                int brightnessPercent = ResultKt.roundToInt(newBrightness * 100);

                // Hides the volume overlay with a zero argument, so only the brightness overlay is
                // shown.
                View volumeOverlay = (View) viewHolder.volumeOverlay;
                if (volumeOverlay != null) {
                    viewHolder.fade(volumeOverlay, 0L);
                }

                View brightnessLayout = viewHolder.playerView.findViewById(R.id.playerLayoutBrightness);
                if (brightnessLayout != null) {
                    brightnessLayout.setVisibility(0);
                }
                View brightnessOverlayView = viewHolder.playerView.findViewById(R.id.playerOverlayBrightness);
                Intrinsics.checkNotNullExpressionValue(brightnessOverlayView, "findViewById(...)");
                viewHolder.brightnessOverlay = brightnessOverlayView;

                View brightnessTextView = viewHolder.playerView.findViewById(R.id.player_brightness_value);
                Intrinsics.checkNotNullExpressionValue(brightnessTextView, "findViewById(...)");
                viewHolder.brightnessValueText = (TextView) brightnessTextView;

                View brightnessProgressView = viewHolder.playerView.findViewById(R.id.playerProgressBarBrightness);
                Intrinsics.checkNotNullExpressionValue(brightnessProgressView, "findViewById(...)");
                viewHolder.brightnessProgress = (PlayerProgress) brightnessProgressView;

                View brightnessOverlay = (View) viewHolder.brightnessOverlay;
                if (brightnessOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerOverlayBrightness");
                    throw null;
                }
                brightnessOverlay.setVisibility(0);

                TextView brightnessText = (TextView) viewHolder.brightnessValueText;
                if (brightnessText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("brightnessValueText");
                    throw null;
                }
                brightnessText.setText(brightnessPercent + "%");

                PlayerProgress brightnessProgress = (PlayerProgress) viewHolder.brightnessProgress;
                if (brightnessProgress == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerBrightnessProgress");
                    throw null;
                }
                // Unlike the volume bar, doubleScale is not set here.
                brightnessProgress.percent = brightnessPercent;
                brightnessProgress.invalidate();

                View shownBrightnessOverlay = (View) viewHolder.brightnessOverlay;
                if (shownBrightnessOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerOverlayBrightness");
                    throw null;
                }
                shownBrightnessOverlay.setVisibility(0);

                View fadingBrightnessOverlay = (View) viewHolder.brightnessOverlay;
                if (fadingBrightnessOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerOverlayBrightness");
                    throw null;
                }
                viewHolder.fade(fadingBrightnessOverlay, 500L);
            }
        }
    }
}

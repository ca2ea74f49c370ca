/*
 * Player control bar: a FrameLayout that inflates a control layout and wires the time bar and the
 * buttons to one ComponentListener. It keeps the play/pause icon, seek buttons, position and
 * duration labels and an EPG progress view in step with the attached Player. setPlayer moves that
 * listener between players, and updateProgress reposts itself through updateProgressAction while
 * playback runs, stopping when the view is detached. Visibility follows a hide deadline (hideAtMs)
 * that touch and attach events reset or restore, and hide() notifies visibilityListeners.
 * Remote-control keys are handled in handleKeyEvent before normal dispatch, and the seek step is
 * read from shared preferences on each attach, with a preference listener registered for the
 * attached lifetime.
 */
package app.player.ui;

import app.channels.ui.BasePlayerDelegate;

import app.control.PlaybackActions;

import app.dispatch.DefaultPlaybackActions;

import app.prefs.DefaultStates;

import app.media.DeviceFeatures;

import app.state2.SwitchLambda;

import ui.animation.StyleableAttrs;

import app.player.state.PlayerControls;

import app.player.state.PlayerScreenController;

import N3.B2_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import java.util.Arrays;
import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.Player;

import k0.G_2;
import k0.V_2;
import k0.h_2;

import n0.F_2;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import tv.evrodor.kartinatv.base.view.Forward;
import tv.evrodor.kartinatv.base.view.Rewind;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;
import tv.evrodor.kartinatv.player.view.YouTubeOverlay;


public final class PlaybackControlView extends FrameLayout implements PlaybackControlsListener {
    public static final int defaultFlags = 0;

    /**
     * Uptime deadline in ms at which hideAction should run, or the large negative sentinel when no
     * hide is pending. It survives detachment so that onAttachedToWindow can post the remaining
     * time.
     */
    public long hideAtMs;
    public final AppCompatImageView playPauseButton;
    public final View previousButton;
    public final View nextButton;
    public final Rewind rewindButton;
    public final Forward fastForwardButton;
    public final View optionsButton;
    public final View centerButton;
    public final View subtitleButton;
    public final View captionsButton;
    public final Group liveGroup;
    public final View speedButton;
    public final View vrButton;
    public final View fullscreenButton;
    public final AppCompatTextView positionLabel;
    public final AppCompatTextView durationLabel;
    public final View titleContainer;
    public final AppCompatTextView titleLabel;
    public final View settingsButton;
    public final DefaultTimeBar timeBar;
    public final Group extraControlsGroup;
    /**
     * Both actions are posted with postDelayed and removed with removeCallbacks before reposting,
     * so at most one of each is pending.
     */
    public final ControlAction updateProgressAction;
    public final ControlAction hideAction;
    public final StringBuilder formatBuilder;
    public final Formatter formatter;

    public PlaybackActions controlDispatcher;
    public final PreferenceListener preferenceListener;
    public Player player;
    public final Lazy lazyOverlay;
    /**
     * Auto-hide delay, 5000 by default from the constructor; a value of zero or less disables
     * auto-hide in resetHideTimer.
     */
    public int showTimeoutMs;
    public PlayerControls overlayController;
    /** Whether the extra controls group is shown (set by the player view). */
    public boolean extraControlsVisible;

    /**
     * While true, updateProgress leaves the position label alone and updateSeekButtons does
     * nothing.
     */
    public boolean scrubbing;
    public boolean isTimeBarActive;
    /**
     * Mirrors window attachment. The update methods return early while it is false, and
     * resetHideTimer then only records the deadline.
     */
    public boolean isAttached;
    /**
     * Accumulated scrub target in ms, advanced by updateScrubPosition.
     */
    public long scrubPosition;
    public final ComponentListener componentListener = new ComponentListener(this);

    /**
     * Copy-on-write, so listeners may be added or removed while hide() iterates over them.
     */
    public final CopyOnWriteArrayList visibilityListeners = new CopyOnWriteArrayList();

    /**
     * Passed as the lower bound to Util.constrainValue when scheduling progress updates.
     */
    public final int minUpdateIntervalMs = 500;

    /**
     * Uses GONE rather than INVISIBLE, so hidden buttons free their layout space. A null view,
     * absent from the inflated layout, is ignored.
     */
    public static void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true when the key is consumed; false lets dispatchKeyEvent fall back to normal view
     * dispatch. A null player rejects every key. Otherwise only media, page, channel and blue
     * program keys pass the first filter, plus center and enter keys while the controls are
     * hidden.
     */
    public final boolean handleKeyEvent(KeyEvent event) {
        B2_2.u(event, "event");
        int keyCode = event.getKeyCode();
        Player player = this.player;
        if (player == null) {
            return false;
        }

        if (keyCode != 79 && keyCode != 85 && keyCode != 186 && keyCode != 92 && keyCode != 93 && keyCode != 126 && keyCode != 127) {
            switch (keyCode) {
                case 87:
                case 88:
                case 166:
                case 167:
                case 89:
                case 90:
                    break;
                default:
                    // Center and enter keys are only handled while the controls are hidden
                    if (!isShowing() && (keyCode == 23 || keyCode == 66 || keyCode == 160)) {
                        break;
                    } else {
                        return false;
                    }
            }
        }

        // 0 is KeyEvent.ACTION_DOWN; key-up and other actions of accepted keys are swallowed by
        // the final return true.
        if (event.getAction() == 0) {
            switch (keyCode) {
                case 90:
                    // Fast forward and rewind become DPAD right and left presses on the time bar,
                    // which steps by the key increment set in loadSeekIncrement.
                    timeBar.dispatchKeyEvent(new KeyEvent(0, 22));
                    return true;
                case 89:
                    timeBar.dispatchKeyEvent(new KeyEvent(0, 21));
                    return true;
                case 23:
                case 66:
                case 160: {
                    t0.G_2 exoPlayer = (t0.G_2) player;
                    int state = exoPlayer.y();
                    // The same toggle condition appears in updatePlayPauseButton, so the key
                    // action matches the icon shown.
                    if (state != 1 && state != 4 && exoPlayer.x()) {
                        controlDispatcher.setPlaying(exoPlayer, false);
                    } else {
                        controlDispatcher.setPlaying(exoPlayer, true);
                    }
                    return true;
                }
                default:
                    break;
            }

            // Center, enter and seek keys above act on every repeat while held. The keys below act
            // only on the first press, so holding them toggles once.
            if (event.getRepeatCount() != 0) {
                return true;
            }

            switch (keyCode) {
                case 79:
                case 85: {
                    t0.G_2 exoPlayer = (t0.G_2) player;
                    int state = exoPlayer.y();
                    if (state != 1 && state != 4 && exoPlayer.x()) {
                        controlDispatcher.setPlaying(exoPlayer, false);
                    } else {
                        controlDispatcher.setPlaying(exoPlayer, true);
                    }
                    return true;
                }
                case 92:
                case 93:
                    // Page and channel keys both call switchChannel with no direction argument.
                    this.controlDispatcher.switchChannel();
                    return true;
                case 126:
                    this.controlDispatcher.setPlaying(player, true);
                    return true;
                case 127:
                    this.controlDispatcher.setPlaying(player, false);
                    return true;
                case 166:
                case 167: {
                    this.controlDispatcher.switchChannel();
                    return true;
                }
                case 186: {
                    View button = this.subtitleButton;
                    if (button != null) {
                        // The blue program key acts as a click on the subtitle button when that
                        // view exists.
                        button.performClick();
                    }
                    return true;
                }
                default:
                    return true;
            }
        }
        return true;
    }

    /**
     * Cancels any pending hide and, for a positive timeout, sets a new deadline; for example,
     * showTimeoutMs 5000 at uptime 100,000 gives hideAtMs 105,000. The runnable is posted only
     * while attached.
     */
    public final void resetHideTimer() {
        removeCallbacks(hideAction);

        if (showTimeoutMs > 0) {
            long now = SystemClock.uptimeMillis();
            hideAtMs = now + (long) showTimeoutMs;
            if (isAttached) {
                postDelayed(hideAction, showTimeoutMs);
            }
        } else {
            hideAtMs = -9223372036854775807L;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        B2_2.u(event, "event");
        // handleKeyEvent gets first chance at every key, so remote keys work whichever child holds
        // focus.
        return !handleKeyEvent(event) ? super.dispatchKeyEvent(event) : true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        B2_2.u(ev, "ev");

        int action = ev.getAction();
        // ACTION_DOWN cancels auto-hide and ACTION_UP (1) restarts the full timeout, which keeps
        // the controls up for the length of a touch.
        if (action == 0) {
            removeCallbacks(hideAction);
        } else if (action == 1) {
            resetHideTimer();
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Adds deltaMs to the running scrubPosition and hands the new total, plus force, to the lazily
     * created overlay function; for example, 30,000 and -10,000 give 20,000. With no player, the
     * position is left unchanged.
     */
    public final void updateScrubPosition(long deltaMs, Player player, boolean force) {
        if (player == null) {
            return;
        }

        long newMs = scrubPosition + deltaMs;
        scrubPosition = newMs;

        Function2 seekAction = (Function2) lazyOverlay.getValue();
        seekAction.invoke(scrubPosition, force);
    }

    public final void loadSeekIncrement(SharedPreferences prefs) {
        // Seek step in seconds, 10 when unset; 10 becomes a 10,000 ms key increment on the time
        // bar.
        int incrementSeconds = prefs.getInt("seek_value", 10);
        long incrementMs = 1000L * (long) incrementSeconds;

        DefaultTimeBar timeBar = this.timeBar;
        timeBar.getClass();

        timeBar.setKeyTimeIncrement(incrementMs);

        ViewParent parent = getParent();
        DoubleTapPlayerView doubleTapPlayerView = null;
        if (parent instanceof DoubleTapPlayerView) {
            doubleTapPlayerView = (DoubleTapPlayerView) parent;
        }
        // The overlay step and title text are updated only when this view sits directly inside a
        // DoubleTapPlayerView.
        if (doubleTapPlayerView == null) {
            return;
        }

        YouTubeOverlay seekOverlay = (YouTubeOverlay) doubleTapPlayerView.overlayController.content;
        B2_2.t(seekOverlay, "seekOverlay");
        // Keeps the double-tap overlay's seek seconds equal to the time bar's key step.
        seekOverlay.seekSeconds = incrementSeconds;

        AppCompatTextView titleLabel = this.titleLabel;
        if (titleLabel != null) {
            Context context = getContext();
            String text = context.getString(2132017468, incrementSeconds);
            titleLabel.setText(text);
        }
    }

    /**
     * The calling looper and the player's s field are each compared with the main looper, and both
     * results are checked before any state changes.
     */
    public final void setPlayer(Player player) {
        j3.e_2.j(B2_2.f(Looper.myLooper(), Looper.getMainLooper()));

        boolean validLooper = true;
        if (player != null) {
            t0.G_2 exoPlayer = (t0.G_2) player;
            Looper mainLooper = Looper.getMainLooper();
            if (!B2_2.f(exoPlayer.s, mainLooper)) {
                validLooper = false;
            }
        }

        j3.e_2.f(validLooper);
        Player currentPlayer = this.player;
        // Passing the current player again returns before any listener or UI work.
        if (currentPlayer == player) {
            return;
        }

        ComponentListener listener = this.componentListener;
        if (currentPlayer != null) {
            ((t0.G_2) currentPlayer).H(listener);
        }
        this.player = player;
        if (player != null) {
            t0.G_2 exoPlayer = (t0.G_2) player;
            exoPlayer.l.a(listener);
        }

        // updatePlayPauseButton returns early without a player while updateSeekButtons still runs;
        // progress is refreshed only when a player is set.
        updatePlayPauseButton();
        updateSeekButtons();
        if (this.player != null) {
            updateProgress();
        }
    }

    public final void updateSeekButtons() {
        // Skipped while hidden, detached or scrubbing; onAttachedToWindow and updateNavigation
        // call it again later.
        if (!isShowing() || !isAttached) {
            return;
        }
        if (scrubbing) {
            return;
        }

        PlaybackActions dispatcher = this.controlDispatcher;
        dispatcher.checkExtraControls();
        setViewVisible(vrButton, false);

        this.controlDispatcher.checkExtraControls();
        setViewVisible(subtitleButton, false);

        // One canSeek answer decides both seek buttons and whether the time bar accepts input.
        boolean canSeek = controlDispatcher.canSeek();
        setViewVisible(rewindButton, canSeek);
        setViewVisible(fastForwardButton, canSeek);

        DefaultTimeBar timeBar = this.timeBar;
        timeBar.setEnabled(canSeek);
    }

    /**
     * The icon and controlDispatcher.onPlayingChanged receive the same derived playing flag, so
     * the two always agree.
     */
    public final void updatePlayPauseButton() {
        Player player = this.player;
        if (player == null || !isAttached) {
            return;
        }

        boolean playing = false;
        t0.G_2 exoPlayer = (t0.G_2) player;
        if (exoPlayer.y() != 4) {
            exoPlayer = (t0.G_2) this.player;
            B2_2.r(exoPlayer);
            if (exoPlayer.y() != 1) {
                exoPlayer = (t0.G_2) this.player;
                B2_2.r(exoPlayer);
                if (exoPlayer.x()) {
                    playing = true;
                }
            }
        }

        if (!playing) {
            playPauseButton.isFocused();
        }

        int icon = playing ? 2131231019 : 2131231020;
        playPauseButton.setImageResource(icon);

        controlDispatcher.onPlayingChanged(playing);
    }

    public final void updateProgress() {
        if (!isAttached) {
            return;
        }

        Player player = this.player;
        long position = 0L;
        long currentPosition = 0L;
        if (player != null) {
            position = controlDispatcher.getPosition(player);
            // Negative positions are shown as 0; for example, -200 becomes 0.
            currentPosition = Math.max(0, position);
        }

        // The label is left alone while scrubbing, so the periodic update does not overwrite it
        // during a drag.
        if (!scrubbing) {
            StringBuilder formatBuilder = this.formatBuilder;
            Formatter formatter = this.formatter;
            AppCompatTextView positionLabel = this.positionLabel;

            String formattedPosition = F_2.E(formatBuilder, formatter, currentPosition);
            positionLabel.setText(formattedPosition);
        }

        long duration = controlDispatcher.getDuration(this.player);
        // The flag selects either the bare formatted duration or the same text prefixed with "  /
        // ".
        String durationText = String.format(!DeviceFeatures.isCanadianLocale ? "  / %s" : "%s",
                Arrays.copyOf(new Object[]{F_2.E(this.formatBuilder, this.formatter, duration)}, 1));
        B2_2.t(durationText, "format(...)");
        durationLabel.setText(durationText);

        DefaultTimeBar timeBar = this.timeBar;
        timeBar.setPosition(currentPosition);
        timeBar.setDuration(duration);
        // The buffered position is set equal to the playback position, so no buffered area is
        // drawn ahead of it.
        timeBar.setBufferedPosition(currentPosition);

        PlayerControls overlay = this.overlayController;
        if (overlay != null) {
            PlayerScreenController owner = overlay.host;
            BasePlayerDelegate delegate = owner.playbackSession;
            long epgStart = 0L;
            if (delegate != null) {
                epgStart = delegate.adjustForEpg(player != null ? ((t0.G_2) player).w() : 0L);
            }

            long watchDuration = 0L;
            delegate = owner.playbackSession;
            if (delegate != null) {
                watchDuration = delegate.computeWatchedMillis(player != null ? ((t0.G_2) player).l() : null,
                        player != null ? ((h_2) player).f() : null);
            }

            // Watched time as a percentage of epgStart, guarded against zero; for example,
            // 1,800,000 watched of 3,600,000 gives 50.
            long progressPercent = epgStart != 0L ? (100L * watchDuration) / epgStart : 0L;

            owner.getProgressView().setProgress(progressPercent);

            // Fires only when both values are positive and the watched time exceeds epgStart,
            // passing the live position and duration.
            if (watchDuration > 0L && epgStart > 0L && watchDuration > epgStart) {
                Function2 touchHelper = (Function2) owner.touchHelper.getValue();
                touchHelper.invoke(currentPosition, duration);
            }
        }

        ControlAction invokeAction = this.updateProgressAction;
        // Removed first so that only one progress update is ever queued.
        removeCallbacks(invokeAction);

        int playbackState = 1;
        if (player != null) {
            playbackState = ((t0.G_2) player).y();
        }

        // Schedule the next update so the time bar moves smoothly at the current playback speed
        long delayMs;
        if (player != null && player.isPlaying()) {
            long availableDuration = timeBar.getPreferredUpdateDelay();

            long interval = 1000L;
            long delayUntilNext = Math.min(availableDuration, interval - (currentPosition % interval));
            Player playerForSpeed = this.player;
            B2_2.r(playerForSpeed);
            t0.G_2 exoSpeed = (t0.G_2) playerForSpeed;
            exoSpeed.W();
            float speed = exoSpeed.d0.n.a;

            long candidateDelay;
            if (speed > 0.0f) {
                // Dividing by speed keeps updates aligned to whole seconds of media time. At
                // 12,300 ms, 700 ms remain to the next second; at speed 2.0 that becomes 350 ms of
                // wall time, provided the preferred delay is larger. The result is then passed
                // through F_2.k with 500 and 1000.
                candidateDelay = (long) (delayUntilNext / speed);
            } else {
                candidateDelay = 1000L;
            }

            candidateDelay = F_2.k(candidateDelay, minUpdateIntervalMs, 1000L);
            delayMs = candidateDelay;
        } else if (playbackState == 4 || playbackState == 1) {
            return;
        } else {
            // Any other non-playing case polls once per second.
            delayMs = 1000L;
        }

        postDelayed(invokeAction, delayMs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        long hideAt = hideAtMs;
        // Restores a deadline set before detachment. A deadline that has already passed hides the
        // controls at once; otherwise only the remaining time is posted.
        if (hideAt != -9223372036854775807L) {
            long delay = hideAt - SystemClock.uptimeMillis();
            if (delay <= 0L) {
                hide();
            } else {
                postDelayed(this.hideAction, delay);
            }
        } else if (isShowing()) {
            resetHideTimer();
        }
        updatePlayPauseButton();
        updateSeekButtons();
        if (player != null) {
            updateProgress();
        }
        DefaultStates prefs = DefaultStates.DEFAULT;
        Context context = getContext();
        B2_2.t(context, "getContext(...)");
        Object prefContainer = prefs.get(context);
        // The seek step is loaded on every attach. The preference listener registered below is
        // unregistered in onDetachedFromWindow.
        loadSeekIncrement((SharedPreferences) prefContainer);
        Context context2 = getContext();
        B2_2.t(context2, "getContext(...)");
        Object prefContainer2 = prefs.get(context2);
        ((SharedPreferences) prefContainer2).registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
        // Cancels both queued runnables so nothing runs against a detached view; hideAtMs is kept
        // for the next attach.
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
        DefaultStates prefs = DefaultStates.DEFAULT;
        Context context = getContext();
        B2_2.t(context, "getContext(...)");
        Object prefContainer = prefs.get(context);
        ((SharedPreferences) prefContainer).unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    public final void hide() {
        if (!isShowing()) {
            return;
        }
        // 8 is View.GONE, and listeners receive this new visibility value.
        setVisibility(8);
        for (PlayerControlView.VisibilityListener listener : (CopyOnWriteArrayList<PlayerControlView.VisibilityListener>) visibilityListeners) {
            listener.onVisibilityChange(getVisibility());
        }
        removeCallbacks(hideAction);
        hideAtMs = -9223372036854775807L;
        // Clearing the deadline keeps onAttachedToWindow from posting a hide for controls that are
        // already hidden.
        isTimeBarActive = false;
    }

    public final boolean isShowing() {
        // 0 is View.VISIBLE; INVISIBLE and GONE both count as not showing.
        if (getVisibility() == 0) {
            return true;
        }
        return false;
    }

    static {
        G_2.a("media3.ui");
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        super(context, null, 0);
        B2_2.u(context, "context");
        this.hideAtMs = -9223372036854775807L;
        FocusListener focusListener = new FocusListener();
        // 262144 is FOCUS_AFTER_DESCENDANTS, so this frame takes focus only when no child wants
        // it.
        setDescendantFocusability(262144);

        int layoutResId = 2131558462;
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.controlView, 0, 0);
            B2_2.t(typedArray, "obtainStyledAttributes(...)");
            try {
                // A styled attribute at index 6 can override the layout; without attrs or that
                // attribute, the default layout is inflated.
                layoutResId = typedArray.getResourceId(6, 2131558462);
            } finally {
                // recycle runs in finally, so the TypedArray is released even if reading it
                // throws.
                typedArray.recycle();
            }
        }

        LayoutInflater.from(context).inflate(layoutResId, this);

        View timeBarView = findViewById(2131362113);
        B2_2.t(timeBarView, "findViewById(...)");
        this.timeBar = (DefaultTimeBar) timeBarView;

        View playPauseView = findViewById(2131362108);
        B2_2.t(playPauseView, "findViewById(...)");
        this.playPauseButton = (AppCompatImageView) playPauseView;

        this.previousButton = findViewById(2131362112);
        this.nextButton = findViewById(2131362102);

        View rewindView = findViewById(2131362119);
        this.rewindButton = (Rewind) rewindView;

        View ffView = findViewById(2131362095);
        this.fastForwardButton = (Forward) ffView;

        this.optionsButton = findViewById(2131362096);

        View centerView = findViewById(2131362084);
        B2_2.t(centerView, "findViewById(...)");
        this.centerButton = centerView;

        this.subtitleButton = findViewById(2131362120);
        this.captionsButton = findViewById(2131362110);

        View speedView = findViewById(2131362115);
        B2_2.t(speedView, "findViewById(...)");
        this.speedButton = speedView;

        View fullscreenView = findViewById(2131362106);
        B2_2.t(fullscreenView, "findViewById(...)");
        this.fullscreenButton = fullscreenView;

        this.vrButton = findViewById(2131362120);

        View positionView = findViewById(2131362111);
        B2_2.t(positionView, "findViewById(...)");
        this.positionLabel = (AppCompatTextView) positionView;

        View durationView = findViewById(2131362089);
        B2_2.t(durationView, "findViewById(...)");
        this.durationLabel = (AppCompatTextView) durationView;

        this.settingsButton = findViewById(2131362120);

        View extraGroup = findViewById(2131362673);
        this.extraControlsGroup = (Group) extraGroup;

        View titleView = findViewById(2131362186);
        this.titleContainer = titleView;
        // The title label is looked up only inside the title container and is null when that
        // container is absent.
        this.titleLabel = titleView != null ? (AppCompatTextView) titleView.findViewById(2131362185) : null;

        View liveView = findViewById(2131362460);
        this.liveGroup = (Group) liveView;

        // One ComponentListener serves the time bar and the clicks of every button.
        this.timeBar.addListener(this.componentListener);
        this.playPauseButton.setOnClickListener(this.componentListener);

        View view = this.previousButton;
        if (view != null) view.setOnClickListener(this.componentListener);
        view = this.nextButton;
        if (view != null) view.setOnClickListener(this.componentListener);
        view = this.rewindButton;
        if (view != null) view.setOnClickListener(this.componentListener);
        view = this.fastForwardButton;
        if (view != null) view.setOnClickListener(this.componentListener);

        Rewind rewind = this.rewindButton;
        if (rewind != null) {
            // The rewind and fast-forward buttons also get their own finish actions, kinds 0 and
            // 1, besides the shared click listener.
            rewind.onFinished = new SeekAction(this, 0);
        }
        Forward forward = this.fastForwardButton;
        if (forward != null) {
            forward.onFinished = new SeekAction(this, 1);
        }

        view = this.optionsButton;
        if (view != null) view.setOnClickListener(this.componentListener);
        this.centerButton.setOnClickListener(this.componentListener);

        view = this.subtitleButton;
        if (view != null) view.setOnClickListener(this.componentListener);
        this.speedButton.setOnClickListener(this.componentListener);
        view = this.captionsButton;
        if (view != null) view.setOnClickListener(this.componentListener);
        this.fullscreenButton.setOnClickListener(this.componentListener);
        view = this.vrButton;
        if (view != null) view.setOnClickListener(this.componentListener);

        // Focus changes on all buttons go to one FocusListener.
        this.centerButton.setOnFocusChangeListener(focusListener);
        this.fullscreenButton.setOnFocusChangeListener(focusListener);

        view = this.subtitleButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);
        this.speedButton.setOnFocusChangeListener(focusListener);

        view = this.captionsButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);
        view = this.vrButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);

        this.playPauseButton.setOnFocusChangeListener(focusListener);
        view = this.previousButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);
        view = this.nextButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);
        view = this.rewindButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);
        view = this.fastForwardButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);
        view = this.settingsButton;
        if (view != null) view.setOnFocusChangeListener(focusListener);

        this.preferenceListener = new PreferenceListener(this);

        // The overlay function used by updateScrubPosition is built only on first use.
        this.lazyOverlay = LazyKt.lazy(new SwitchLambda(context, 5, this));

        this.controlDispatcher = new DefaultPlaybackActions();
        this.formatBuilder = new StringBuilder();
        this.formatter = new Formatter(formatBuilder, Locale.getDefault());

        // The two ControlAction kinds drive the progress loop and the auto-hide.
        this.updateProgressAction = new ControlAction(this, 0);
        this.hideAction = new ControlAction(this, 1);

        this.showTimeoutMs = 5000;
    }

    /** Refreshes the navigation buttons (the seek buttons and the time bar) for the dispatcher. */
    public final void updateNavigation() {
        updateSeekButtons();
    }

    /** The screen's controls, which also prepare playback: the overlay controller. */
    public final PlayerControls getPlaybackPreparer() {
        return this.overlayController;
    }

    public final void setPlaybackPreparer(PlayerControls playbackPreparer) {
        this.overlayController = playbackPreparer;
    }
}

/*
 * A FrameLayout that shows a player's video surface with a playback controller, a buffering view,
 * an error-message container and an inflated overlay, and decides how touch, key and trackball
 * input reach them. The constructor reads styled attributes and inflates the layout. It then
 * builds a surface view inside the aspect-ratio frame, finds or creates the controller, and wires
 * up the gesture objects. setPlayer attaches the player's video output to that surface and
 * registers componentListener, which reports player changes back through the update methods here.
 * Touches go first to the GestureController for vertical swipes and tap counting, then to the
 * gesture detector. All player access must happen on the main looper.
 */
package tv.evrodor.kartinatv.player.view

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.core.view.GestureDetectorCompat
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.media3.ui.AspectRatioFrameLayout
import timber.log.Timber
import androidx.media3.common.util.Assertions
import androidx.appcompat.app.AppCompatActivity
import app.binding.ListContainerBinding
import app.fade.GestureController
import app.fade.ScreenConfig
import kotlin.math.abs
import androidx.media3.common.util.Log
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import kotlin.math.roundToInt
import engine.MediaPlayerImpl as ExoPlayerImpl
import numbers.MathUtils
import playback.DoubleTapListener as AccessCompanion
import androidx.media3.ui.PlayerControlView
import app.player.ui.DoubleTapPlayerListener
import playerui.GestureTargetView
import app.player.ui.PlaybackControlView
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import tv.evrodor.kartinatv.R
import serial.unsigned.EmptySerializers
import androidx.media3.exoplayer.video.VideoDecoderGLSurfaceView
import androidx.media3.exoplayer.video.VideoDecoderOutputBufferRenderer

/** A view for displaying ExoPlayer. */
class DoubleTapPlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Changed only by setPlayer; other methods cast it to ExoPlayerImpl, so a player of any other
     * class throws ClassCastException there.
     */
    @JvmField
    var player: Player? = null

    @JvmField
    var visibilityListener: PlayerControlView.VisibilityListener? = null

    /**
     * One listener serves as the surface's click listener, a controller visibility listener and a
     * player listener; setPlayer moves it from the old player to the new one.
     */
    @JvmField
    val componentListener = DoubleTapPlayerListener(this)

    /**
     * Read from the keep_content_on_player_reset attribute; while true, updateShutterView leaves
     * the shutter's visibility untouched.
     */
    @JvmField
    var isAlwaysHidden: Boolean = false

    /**
     * Set in init only when the attribute allows it and a controller was found; canShowController
     * returns this value.
     */
    @JvmField
    var isUseController = true

    /**
     * Null when the inflated layout has no exo_content_frame, in which case no surface view is
     * created at all.
     */
    @JvmField
    val aspectRatioFrame: AspectRatioFrameLayout?

    @JvmField
    val shutterView: View?

    @JvmField
    val surfaceView: View?

    @JvmField
    val shouldIgnoreAspectRatio: Boolean

    /**
     * Hidden at construction and afterwards shown only by updateBufferingView, according to
     * bufferingMode.
     */
    @JvmField
    val bufferingView: View?

    @JvmField
    val messageContainer: ViewGroup?

    @JvmField
    val controller: PlaybackControlView?

    @JvmField
    val bufferingMode: Int

    /**
     * In toggleControllerVisibility a tap hides a showing controller only when this is true; it
     * also decides whether the "hide controls" description is set.
     */
    @JvmField
    val controllerAutoShow: Boolean

    /**
     * Forced to 0 when there is no controller; showController uses it as the timeout whenever the
     * controller should not stay up indefinitely.
     */
    @JvmField
    val controllerShowTimeoutMs: Int

    /**
     * When true and the view has focus, showController may keep the controller up with no timeout.
     */
    @JvmField
    val showsOnFocus: Boolean

    /**
     * Combined with isSeeking in showController: while a seek is in progress and this is true, the
     * controller is never shown.
     */
    @JvmField
    val hideOnTouch: Boolean

    /**
     * Removed from the handler when the player is cleared and when the view is detached, so a
     * pending hide cannot run on a stale view.
     */
    @JvmField
    val hideControllerRunnable = Runnable { hideController() }

    /**
     * Set once the controller is wired up; performClick consumes clicks without toggling until
     * then, and onTouchEvent needs it to reach the gesture detector.
     */
    @JvmField
    var isInitialized = false

    /**
     * Text for the error container; non-null means updateErrorMessage shows it, and every key
     * event clears it.
     */
    @JvmField
    var overlayText: CharSequence? = null

    /**
     * Used only by the fallback touch path: ACTION_DOWN sets it and the matching ACTION_UP turns
     * it into performClick.
     */
    @JvmField
    var pendingClick = false

    /**
     * Binding that holds the inflated overlay view created at the end of init.
     */
    @JvmField
    val overlayController: ListContainerBinding

    /**
     * Looked up by the same id as controller, but with a non-null assertion, so construction fails
     * if no controller exists.
     */
    @JvmField
    val controlView: PlaybackControlView

    /**
     * Receives the detector's gestures; its targetView is filled in on attach from the view found
     * by targetViewId.
     */
    @JvmField
    val gestureListener: AccessCompanion

    @JvmField
    val gestureDetector: GestureDetectorCompat

    /**
     * Id of a sibling view, looked up through the parent in onAttachedToWindow.
     */
    @JvmField
    val targetViewId: Int

    /**
     * Always created at the end of init, so the null checks in onTouchEvent and
     * restoreScreenBrightness only matter before that point.
     */
    @JvmField
    val seekHelper: GestureController?

    @JvmField
    val isReady: Boolean

    /**
     * While true, key events skip the controller logic and showController does nothing when
     * hideOnTouch is set; setPlayer(null) resets it.
     */
    @JvmField
    var isSeeking: Boolean = false

    @JvmField
    var isLocked: Boolean = false

    /**
     * When true, onTouchEvent bypasses the GestureController step entirely.
     */
    @JvmField
    var isTouchDisabled: Boolean = false

    /**
     * These locals hold the defaults; each is overridden only by an attribute present in attrs,
     * and the results are copied into the vals below.
     */
    init {
        var controllerLayoutId = 2131558464
        var showControllerTimeoutMs = 5000
        var hideOnTouch = true
        var showOnFocus = true
        var bufferingMode = 0
        var useController = true
        var surfaceType = 1
        var resizeMode = 0
        var surfaceBackgroundColor = 0
        var shutterColorSet = false
        var controllerAutoShow = true

        // With no attrs (view created in code), every default above is kept.
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PlayerView, 0, 0)
            try {
                shutterColorSet = a.hasValue(R.styleable.PlayerView_shutter_background_color)
                surfaceBackgroundColor = a.getColor(R.styleable.PlayerView_shutter_background_color, surfaceBackgroundColor)
                controllerLayoutId = a.getResourceId(R.styleable.PlayerView_player_layout_id, controllerLayoutId)
                useController = a.getBoolean(R.styleable.PlayerView_use_controller, useController)
                surfaceType = a.getInt(R.styleable.PlayerView_surface_type, surfaceType)
                resizeMode = a.getInt(R.styleable.PlayerView_resize_mode, resizeMode)
                showControllerTimeoutMs = a.getInt(R.styleable.PlayerView_show_timeout, showControllerTimeoutMs)
                controllerAutoShow = a.getBoolean(R.styleable.PlayerView_hide_on_touch, controllerAutoShow)
                showOnFocus = a.getBoolean(R.styleable.PlayerView_auto_show, showOnFocus)
                bufferingMode = a.getInteger(R.styleable.PlayerView_show_buffering, bufferingMode)
                isAlwaysHidden = a.getBoolean(R.styleable.PlayerView_keep_content_on_player_reset, isAlwaysHidden)
                hideOnTouch = a.getBoolean(R.styleable.PlayerView_hide_during_ads, hideOnTouch)
            } finally {
                // The TypedArray is recycled even if a read throws.
                a.recycle()
            }
        }

        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below search them.
        LayoutInflater.from(getContext()).inflate(controllerLayoutId, this)
        descendantFocusability = FOCUS_AFTER_DESCENDANTS

        aspectRatioFrame = findViewById(R.id.exo_content_frame)
        // The resize mode is written and a relayout requested only when it actually differs from
        // the frame's current mode.
        aspectRatioFrame?.also {
            if (it.resizeMode != resizeMode) {
                it.resizeMode = resizeMode
                it.requestLayout()
            }
        }

        shutterView = findViewById(R.id.exo_shutter)
        // The colour is applied only when the attribute was present, so otherwise the layout's own
        // shutter background stays.
        if (shutterColorSet && shutterView != null) {
            shutterView.setBackgroundColor(surfaceBackgroundColor)
        }

        var localSurfaceView: View? = null
        var localShouldIgnoreAspectRatio = false

        // A surface type of 0, or a layout without the content frame, leaves surfaceView null and
        // no video output is attached later.
        if (aspectRatioFrame != null && surfaceType != 0) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // 2: texture view, 3: spherical view, 4: video decoder view, else: plain surface view
            localSurfaceView = when (surfaceType) {
                2 -> TextureView(context)
                3 -> {
                    // The spherical view draws its own projection, so updateVideoAspectRatio
                    // passes 0 instead of the video's ratio.
                    localShouldIgnoreAspectRatio = true
                    SphericalGLSurfaceView(context)
                }
                4 -> VideoDecoderGLSurfaceView(context)

                else -> SurfaceView(context)
            }
            localSurfaceView.layoutParams = params
            // Setting a click listener makes a view clickable, so the next line turns that off
            // again; touches then reach this view rather than being consumed by the surface.
            localSurfaceView.setOnClickListener(componentListener)
            localSurfaceView.isClickable = false
            // Index 0 places the surface beneath the shutter and other children of the content
            // frame.
            aspectRatioFrame.addView(localSurfaceView, 0)
        }
        surfaceView = localSurfaceView
        shouldIgnoreAspectRatio = localShouldIgnoreAspectRatio

        val artworkFrame: FrameLayout? = findViewById(R.id.exo_artwork)
        val overlayFrame: FrameLayout? = findViewById(R.id.exo_overlay)


        bufferingView = findViewById(R.id.exo_buffering)
        // Starts hidden; updateBufferingView decides later.
        bufferingView?.visibility = View.GONE

        this.bufferingMode = bufferingMode
        messageContainer = findViewById(R.id.exo_error_message)
        // Starts hidden; updateErrorMessage decides later.
        messageContainer?.visibility = View.GONE

        var tempController: PlaybackControlView? = findViewById(R.id.exo_controller)
        val controllerPlaceholder: View? = findViewById(R.id.exo_controller_placeholder)
        // Without an inflated controller, a placeholder is swapped for a new PlaybackControlView
        // with the same layout params at the same child index, so it occupies the placeholder's
        // exact position.
        if (tempController == null) {
            controllerPlaceholder?.let { placeholder ->
                tempController = PlaybackControlView(context, attrs).apply {
                    id = R.id.exo_controller
                    layoutParams = placeholder.layoutParams
                    val parent = placeholder.parent as ViewGroup
                    val index = parent.indexOfChild(placeholder)
                    parent.removeView(placeholder)
                    parent.addView(this, index)
                }
            }
        }
        controller = tempController
        controllerShowTimeoutMs = if(controller == null) 0 else showControllerTimeoutMs
        this.controllerAutoShow = controllerAutoShow
        showsOnFocus = showOnFocus
        this.hideOnTouch = hideOnTouch
        // Requesting a controller in attributes has no effect when neither a controller nor a
        // placeholder exists.
        isUseController = useController && controller != null
        // The controller starts hidden, and the content description is set to match.
        hideController()
        updateContentDescription()

        controller?.visibilityListeners?.add(componentListener)
        isInitialized = true

        // The overlay is inflated without attaching so it can be added last, above every other
        // child.
        val overlayRoot = LayoutInflater.from(context).inflate(2131558643, this, false)
        addView(overlayRoot)
        if (overlayRoot == null) {
            throw NullPointerException("rootView")
        }
        val overlayView = overlayRoot as YouTubeOverlay
        overlayController = ListContainerBinding(2, overlayView, overlayView)
        // Throws if the layout produced no controller.
        controlView = findViewById<PlaybackControlView>(R.id.exo_controller)!!
        gestureListener = AccessCompanion(this)
        gestureDetector = GestureDetectorCompat(context, gestureListener)
        targetViewId = 2131362541
        // The overlay keeps a reference back to this view and to the controller so its taps can
        // reach both.
        overlayView.playerView = this
        overlayView.controlsListener = controlView

        val metrics = DisplayMetrics()
        // The context must be an AppCompatActivity (PlayerActivity, ExternalPlayerActivity), or the cast throws.
        val activity = context as AppCompatActivity
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val w = metrics.widthPixels
        val h = metrics.heightPixels
        // For a 1080 x 1920 display, shortestEdge is 1080 and longestEdge is 1920 whatever the
        // orientation.
        val shortestEdge = if (w > h) h else w
        val longestEdge = if (w < h) h else w
        val screenConfig = ScreenConfig(metrics, longestEdge, shortestEdge, resources.configuration.orientation)
        // The GestureController gets the activity, this view and the screen sizes; onTouchEvent
        // feeds it raw touch positions.
        seekHelper = GestureController(activity, this, screenConfig)
        isReady = true
    }
    fun hideController() {
        controller?.hide()
    }
    /**
     * With showForEvenThoughAudioPlaying true the controller is shown regardless; otherwise it
     * shows only if already visible with no timeout or if it should stay up indefinitely.
     */
    fun showController(showForEvenThoughAudioPlaying: Boolean) {
        if (isSeeking && hideOnTouch) return
        if (!canShowController()) return

        // True when the controller is showing with a timeout of 0 or less, that is, pinned open.
        val controllerVisible = controller!!.isShowing && controller.showTimeoutMs <= 0
        var shouldShowIndefinitely = true
        // Without a player, shouldShowIndefinitely stays true. With a player it stays true only
        // when showsOnFocus is set, the view has focus, and the state is 1 or 4 or playWhenReady
        // is false. Example: focused, state 3, playWhenReady true gives a timed show.
        player?.let {
            val playbackState = (it as ExoPlayerImpl).playbackState
            if (showsOnFocus && hasFocus()) {
                if (playbackState != 1 && playbackState != 4 && it.playWhenReady) {
                    shouldShowIndefinitely = false
                }
            } else {
                shouldShowIndefinitely = false
            }
        }

        if (showForEvenThoughAudioPlaying || controllerVisible || shouldShowIndefinitely) {
            if (canShowController()) {
                val ctrl = controller!!
                // A timeout of 0 keeps the controller up until it is hidden explicitly.
                ctrl.showTimeoutMs = if (shouldShowIndefinitely) 0 else controllerShowTimeoutMs
                if (ctrl.isShowing) ctrl.resetHideTimer()
                if (!ctrl.isShowing) {
                    ctrl.visibility = VISIBLE
                    // Visibility is set directly rather than through a show call, so each
                    // registered visibility listener is notified here by hand.
                    ctrl.visibilityListeners.forEach { listener -> (listener as PlayerControlView.VisibilityListener).onVisibilityChange(ctrl.visibility) }
                    ctrl.updatePlayPauseButton()
                    ctrl.updateSeekButtons()
                    if (ctrl.player != null) {
                        ctrl.updateProgress()
                    }
                }
                // Restarts the hide countdown with the timeout set above, whether or not the
                // controller was already showing.
                ctrl.resetHideTimer()
            }
        }
    }

    /**
     * Example: true gives 8 dp of left, right and bottom padding on the view found by that id;
     * false gives 0. The non-null assertion throws if the id is missing.
     */
    fun setControllerPadding(paddingNeeded: Boolean) {
        val padding = if (paddingNeeded) EmptySerializers.dpToPx(8) else 0
        val progressBar = controlView.findViewById<View>(2131361995)
        progressBar!!.setPadding(padding, 0, padding, padding)
    }

    fun hideErrorMessage() {
        overlayText = null
        messageContainer?.visibility = GONE
    }

    /**
     * Any key clears the stored error text; the container itself is hidden only by the next
     * updateErrorMessage or hideErrorMessage call.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        overlayText = null
        // During a seek, keys bypass all controller handling.
        if (isSeeking) return super.dispatchKeyEvent(event)

        // With the controller hidden, left and right move focus to the time bar and fall through
        // to be shown below; down focuses the settings button and is consumed immediately.
        if (controller != null && !controller.isShowing) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> controller.timeBar.requestFocus()
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    controller.settingsButton?.requestFocus()
                    return true
                }
            }
        }
        val dpadKeys = listOf(
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_UP_RIGHT,
            KeyEvent.KEYCODE_DPAD_DOWN_RIGHT, KeyEvent.KEYCODE_DPAD_UP_LEFT, KeyEvent.KEYCODE_DPAD_DOWN_LEFT
        )
        val isDpadKey = event.keyCode in dpadKeys

        // The first D-pad press on a hidden controller only reveals it and is consumed, so it does
        // not also move focus or seek.
        if (isDpadKey && canShowController() && !controller!!.isShowing) {
            showController(true)
            return true
        }

        // The controller gets the first chance to handle the key; only when it declines does
        // normal view dispatch run.
        var handled = false
        if (canShowController()) {
            handled = controller!!.handleKeyEvent(event)
        }

        // If nothing handled the key, a D-pad key still reveals the controller, but false is
        // returned so the event can propagate further.
        if (!handled) {
            if (!super.dispatchKeyEvent(event)) {
                if (isDpadKey && canShowController()) {
                    showController(true)
                }
                return false
            }
        }

        // Every handled key except center, enter and blue re-shows the controller, which also
        // restarts its hide timer.
        if (event.keyCode != KeyEvent.KEYCODE_DPAD_CENTER && event.keyCode != KeyEvent.KEYCODE_ENTER &&
            event.keyCode != KeyEvent.KEYCODE_PROG_BLUE) {
            showController(true)
        }
        return true
    }

    /**
     * The window's brightness is reset to the value saved by the GestureController, but only when
     * no brightness change is pending.
     */
    fun restoreScreenBrightness() {
        seekHelper?.let {
            if (!it.brightnessPending) {
                val playerActivity = it.player
                val params = playerActivity.window.attributes
                params.screenBrightness = it.initialBrightness
                playerActivity.window.attributes = params
            }
        }
    }

    /**
     * Throws IllegalStateException when the layout has no error container.
     */
    fun showErrorMessage(message: String?) {
        Assertions.checkState(messageContainer != null)
        overlayText = message
        updateErrorMessage()
    }

    fun setExtraControlsVisible(visible: Boolean) {
        val controlView = this.controlView
        controlView.extraControlsVisible = visible
        controlView.extraControlsGroup?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Locking disables the controller; unlocking re-enables it, which asserts that a controller
     * exists.
     */
    fun setLocked(locked: Boolean) {
        isLocked = locked
        setUseController(!locked)
    }

    /**
     * Must be called on the main thread with a player whose application looper is the main looper;
     * either check failing throws.
     */
    fun setPlayer(player: Player?) {
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper())
        Assertions.checkArgument(
            player == null || (player as ExoPlayerImpl).applicationLooper == Looper.getMainLooper()
        )
        // Clearing the player also ends any seek state and drops a pending hide.
        if (player == null) {
            isSeeking = false
            handler?.removeCallbacks(hideControllerRunnable)
        }
        val oldPlayer = this.player
        // Passing the current player again does nothing.
        if (oldPlayer !== player) {
            val listener = componentListener
            if (oldPlayer != null) {
                val oldImpl = oldPlayer as ExoPlayerImpl
                oldImpl.removeListener(listener)
                // Detach the old player's video output from this view's surface
                if ((oldPlayer as Player).isCommandAvailable(27)) {
                    val view = surfaceView
                    if (view is TextureView) {
                        oldPlayer.clearVideoTextureView(view)
                    } else if (view is SurfaceView) {
                        oldPlayer.clearVideoSurfaceView(view)
                    }
                }
            }
            this.player = player
            // The controller is bound to the new player only while it may be shown.
            if (canShowController()) {
                controller?.setPlayer(player)
            }
            // Buffering, error and shutter views are refreshed for the new player before its video
            // is attached.
            updateBufferingView()
            updateErrorMessage()
            updateShutterView(true)
            if (player != null) {
                // Attach the new player's video output to this view's surface
                if ((player as Player).isCommandAvailable(27)) {
                    val view = surfaceView
                    if (view is TextureView) {
                        // An unavailable texture yields no output until its listener supplies the
                        // surface.
                        player.setVideoTextureView(view)
                    } else if (view is SurfaceView) {
                        // A decoder-output view, a spherical view and a plain surface view are each
                        // told apart by the player.
                        player.setVideoSurfaceView(view)
                    }
                    // The frame's aspect ratio is refreshed right after attaching, without waiting
                    // for a size-change callback.
                    updateVideoAspectRatio()
                }
                (player as ExoPlayerImpl).listeners.add(listener)
                // A new player leads to a non-forced show, so showController's own rules decide;
                // removing the player hides the controller.
                showController(false)
            } else {
                hideController()
            }
        }
    }

    /**
     * Enabling without a controller throws; a call that does not change the value does nothing.
     */
    fun setUseController(useController: Boolean) {
        Assertions.checkState(!useController || controller != null)
        if (isUseController != useController) {
            isUseController = useController
            if (canShowController()) {
                controller!!.setPlayer(player)
            } else if (controller != null) {
                controller.hide()
                controller.setPlayer(null)
            }
            updateContentDescription()
        }
    }

    /**
     * A touch goes first to the GestureController (unless touch is disabled), which may consume
     * it. It then goes to the gesture detector once construction is complete; a simple down/up
     * click path remains for other cases.
     */
    @Suppress("ReturnCount")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isTouchDisabled) {
            seekHelper?.let {
                // A value of -1 in touchX or startBrightness marks no active gesture start, and
                // the distances are then 0.
                val xDistance = if (it.touchX == -1f || it.startBrightness == -1f) 0f else event.x - it.touchX
                val yDistance = if (it.touchX == -1f || it.startBrightness == -1f) 0f else event.y - it.startBrightness
                // Float division: xDistance 0 gives Infinity for a non-zero yDistance, which
                // counts as steep, and NaN for yDistance 0, which compares false against 2.
                val angle = abs(yDistance / xDistance)

                // If MathUtils.roundToInt rejects either coordinate with IllegalArgumentException,
                // the GestureController step is skipped for this event.
                try {
                    MathUtils.roundToInt(event.x)
                    MathUtils.roundToInt(event.y)
                } catch (e: IllegalArgumentException) {
                    return@let
                }

                val now = System.currentTimeMillis()
                when (event.action) {
                    // A press records its position, time and current music volume and resets the
                    // gesture mode to 0.
                    MotionEvent.ACTION_DOWN -> {
                        it.lastGestureTime = now
                        it.brightnessLocked = false
                        it.pendingDelta = event.y
                        it.pendingBrightness = event.x
                        it.startBrightness = it.pendingDelta
                        val audioManager = it.audioManager
                        it.volumeAccumulator = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                        it.gestureMode = 0
                        it.touchX = event.x
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val gestureMode = it.gestureMode
                        // In mode 5, moves are ignored.
                        if (gestureMode == 5) return@let
                        val screenConfig = it.screenConfig
                        // A move counts as vertical when its slope exceeds 2, for example dy 60
                        // and dx 20 give 3.
                        if (gestureMode != 4 && angle > 2.0f) {
                            if (!it.brightnessLocked) {
                                // The swipe locks only after moving at least 5% of yRange, for
                                // example 50 px with a yRange of 1000; the start point is then
                                // reset so scrolling is measured from there.
                                if (abs(yDistance / screenConfig.yRange) >= 0.05) {
                                    it.brightnessLocked = true
                                    it.startBrightness = event.y
                                    it.touchX = event.x
                                }
                                return@let
                            }
                            // The reference point moves with each event, so onVerticalScroll
                            // receives only the increment since the last move.
                            it.startBrightness = event.y
                            it.touchX = event.x
                            it.onVerticalScroll(yDistance)
                        } else {
                            val widthPixels = screenConfig.metrics.widthPixels
                        }
                    }
                    // On release the start markers go back to -1, so the next event's distances
                    // are 0.
                    MotionEvent.ACTION_UP -> {
                        val touchSlop = ViewConfiguration.get(it.player).scaledTouchSlop
                        if (it.gestureMode == 5) {
                            it.gestureMode = 0
                        }
                        it.touchX = -1f
                        it.startBrightness = -1f

                        val gestureMode = it.gestureMode
                        // Mode 4 ends by hiding the controller and consuming the release.
                        if (gestureMode == 4) {
                            hideController()
                            return true
                        }
                        // Modes 1 and 2 apply the final increment, hide the controller and consume
                        // the release.
                        if (gestureMode == 1 || gestureMode == 2) {
                            it.onVerticalScroll(yDistance)
                            hideController()
                            return true
                        }
                        // Any pending tap delivery is cancelled; if more than the double-tap
                        // timeout has passed since the press, the tap count starts over.
                        val handler = it.handler
                        handler.removeCallbacksAndMessages(null)
                        val doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout()
                        if (now - it.lastGestureTime > doubleTapTimeout) {
                            it.gestureCount = 0
                            it.lastTapTime = 0L
                        }
                        // A release counts as a tap only within touch slop of the press point, for
                        // example a 10 px drift with a slop of 24. A quick repeat then increments
                        // the count instead of resetting it to 1.
                        if (Math.abs(event.x - it.pendingBrightness) < touchSlop &&
                            Math.abs(event.y - it.pendingDelta) < touchSlop) {
                            if (it.gestureCount > 0 && now - it.lastTapTime < doubleTapTimeout) {
                                it.gestureCount++
                            } else {
                                it.gestureCount = 1
                            }
                        }
                        it.lastTapTime = now
                        // The count is delivered after the double-tap timeout; since each release
                        // cancels the previous post, only the final count of a series reaches
                        // onClick.
                        handler.postDelayed({ it.onClick(it.gestureCount) }, doubleTapTimeout.toLong())
                    }
                }
                // Any non-zero mode means the GestureController owns the gesture, so the event is
                // consumed and the controller hidden.
                if (it.gestureMode != 0) { // If any gesture is active, consume the event for seek controller
                    hideController()
                    return true
                }
            }
        }

        // When both flags are set, which init does at its end, every event goes to the gesture
        // detector and is consumed, and the click path below is not reached.
        if (isInitialized && isReady) {
            gestureDetector.O(event)
            return true
        }
        // Fallback path: a touch is ignored without a usable controller and a player, otherwise
        // down then up becomes performClick.
        if (!canShowController() || player == null) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pendingClick = true
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (pendingClick) {
                    pendingClick = false
                    performClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Any trackball movement forces the controller to show when a controller and a player are
     * present.
     */
    override fun onTrackballEvent(ev: MotionEvent): Boolean {
        if (!canShowController() || player == null) {
            return false
        }
        showController(true)
        return true
    }

    /**
     * Both branches can only set the shutter visible, never hide it. With tracks present it also
     * needs showShutter to be true; in either case isAlwaysHidden leaves it alone.
     */
    fun updateShutterView(showShutter: Boolean) {
        val currentPlayer = player
        if (currentPlayer != null && !(currentPlayer as ExoPlayerImpl).currentTracks.groups.isEmpty()) { // Player has tracks
            shutterView?.takeIf { !isAlwaysHidden && showShutter }?.visibility = VISIBLE
        } else {
            shutterView?.takeIf { !isAlwaysHidden }?.visibility = VISIBLE
        }
    }

    /**
     * While locked or before initialization, clicks are consumed without toggling the controller.
     */
    override fun performClick(): Boolean {
        if (isLocked || !isInitialized) return true
        super.performClick()
        return toggleControllerVisibility()
    }


    /**
     * When the controller is enabled, the controller is also asserted non-null.
     */
    fun canShowController() = isUseController.also { if (it) Assertions.checkStateNotNull(controller) }

    /**
     * A hidden controller is force-shown; a showing one is hidden only when controllerAutoShow is
     * set. True means the click was used.
     */
    fun toggleControllerVisibility(): Boolean {
        return if (!canShowController() || player == null) {
            false
        } else {
            val ctrl = controller!!
            if (!ctrl.isShowing) {
                showController(true)
            } else if (controllerAutoShow) {
                ctrl.hide()
            }
            true
        }
    }


    /**
     * The ratio is width times the pixel aspect ratio, divided by height. Example: 1920 x 1080
     * with pixel ratio 1 gives about 1.78; a zero dimension or a spherical surface gives 0.
     */
    fun updateVideoAspectRatio() {
        var videoSize = VideoSize.UNKNOWN
        player?.let {
            val impl = it as ExoPlayerImpl
            impl.verifyApplicationThread()
            videoSize = impl.videoSize ?: videoSize
        }
        val videoHeight = videoSize.height
        val videoWidth = videoSize.width

        val videoAspectRatio = if (videoHeight == 0 || videoWidth == 0) 0f
                               else (videoWidth * videoSize.pixelWidthHeightRatio) / videoHeight

        val targetAspectRatio = if (shouldIgnoreAspectRatio) 0f else videoAspectRatio
        aspectRatioFrame?.setAspectRatio(targetAspectRatio)
    }

    /**
     * The spinner shows only in playback state 2, and then when bufferingMode is 2, or when it is
     * 1 with playWhenReady true. Example: mode 1 while paused keeps it hidden.
     */
    fun updateBufferingView() {
        bufferingView?.let { bv ->
            val isBuffering = player?.let { p ->
                (p as ExoPlayerImpl).playbackState == 2 &&
                    (bufferingMode == 2 ||
                     (bufferingMode == 1 && p.playWhenReady))
            } ?: false
            bv.visibility = if (isBuffering) VISIBLE else GONE
        }
    }

    /**
     * No description without a usable controller. A visible controller gets "hide" only when a tap
     * can hide it, and a hidden one gets "show".
     */
    fun updateContentDescription() {
        contentDescription = if (controller == null || !isUseController) null
                            else if (controller!!.visibility == VISIBLE) {
                                if(controllerAutoShow) context.resources.getString(R.string.exo_controls_hide) else null
                            } else {
                                context.resources.getString(R.string.exo_controls_show)
                            }
    }

    /**
     * The message goes into the container's first child when that child is a TextView; showing a
     * message also hides the controller.
     */
    fun updateErrorMessage() {
        messageContainer?.let { container ->
            val messageView = container.getChildAt(0) as? TextView
            if (overlayText != null) {
                hideController()
                messageView?.text = overlayText
                container.visibility = VISIBLE
            } else {
                player?.let {
                    val impl = it as ExoPlayerImpl
                    impl.verifyApplicationThread()
                    val error = impl.playbackInfo.playbackError
                }
                container.visibility = GONE
            }
        }
    }

    /**
     * The target is searched through the parent, and only a GestureTargetView is handed to the
     * gesture listener. A missing view makes the non-null cast throw, and that exception is caught
     * and logged.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val targetViewId = this.targetViewId
        if (targetViewId != View.NO_ID) {
            try {
                val targetView = (parent as View).findViewById<View>(targetViewId) as View
                if (targetView is GestureTargetView) {
                    gestureListener.targetView = targetView
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e.message)
            }
        }
    }

    /**
     * Drops a pending hide so it cannot run once the view is off the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(hideControllerRunnable)
    }

    /**
     * Only a SurfaceView surface (including its subclasses) mirrors this view's visibility; a
     * TextureView is left as it is.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        (surfaceView as? SurfaceView)?.setVisibility(visibility)
    }


    /**
     * FLAG_NONE is a plain constant 0.
     */
    companion object {
        const val FLAG_NONE: Int = 0
    }

    /** Hides what lies over the video (the error message) before the picture-in-picture window. */
    fun hideOverlays() = hideErrorMessage()

    /** The view that covers the video while the player is locked: the shutter. */
    val overlayView: View?
        get() = shutterView

    // The player listener's names (DoubleTapPlayerListener) for the updates above.

    /** updateVideoAspectRatio, as the player listener calls it on a video size change. */
    fun updateAspectRatio() = updateVideoAspectRatio()

    /** updateBufferingView, as the player listener calls it. */
    fun updateBuffering() = updateBufferingView()

    /** showController (which itself decides whether the controller shows), as the player listener calls it. */
    fun maybeShowController(isForced: Boolean) = showController(isForced)

    /** updateShutterView, as the player listener calls it on a tracks change. */
    fun updateForCurrentTracks(isNewPlayer: Boolean) = updateShutterView(isNewPlayer)
}

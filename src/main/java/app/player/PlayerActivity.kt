/*
 * Hosts the player screen as a Hilt-injected activity that builds its view binding by hand and
 * hands all UI work to a PlayerUiController. onCreate has to run first, because it assigns
 * uiController, which every other override reads and casts. Back presses, configuration changes,
 * new intents, picture-in-picture and state saving are all routed to that controller. The playback
 * and account view models are created lazily through Hilt's factory. The injected player observer
 * and the controller join the lifecycle in onStart and leave it in onStop, and window insets plus
 * an onboarding flag survive recreation through the saved-state bundle.
 */
package app.player

import android.app.AppOpsManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import app.binding.PlayerBinding
import app.carousel.setupWithNavController
import app.binding.ControlsBinding as PlayerInfoBinding
import app.compat.pip.PictureInPictureCompat
import app.media.DeviceFeatures
import app.media.DefaultMediaPlayer
import app.media.playerViewModel
import playback.PlayerLifecycleObserver
import app.player.state.ControllerVisibilityListener
import app.player.state.PlayerCallbacks
import app.player.state.PlayerUiController
import app.player.state.SeekOverlayCallback
import app.player.state.UiController
import app.push.PushTokenListener
import app.res.ContextUtils
import app.search.SearchFragment2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dev.chrisbanes.insetter.Insetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout
import tv.evrodor.kartinatv.player.view.YouTubeOverlay
import tv.evrodor.kartinatv.search.fragment.SearchFragment
import tv.evrodor.kartinatv.main.activity.MainActivity

abstract class PlayerActivity : LocaleBaseActivity(), GeneratedComponentManager<Any> {
    /**
     * Assigned in onCreate only when the application is a Hilt component manager, and cleared in
     * onDestroy; it stays null otherwise.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null
    /**
     * Monitor for the double-checked creation in componentManager().
     */
    val componentLock = Any()
    @Volatile
    var componentManager: ActivityComponentManager? = null
    /**
     * Guards inject() so field injection happens at most once per instance.
     */
    var componentInjected = false

    /**
     * Assigned in onCreate; every override below reads it, so touching it before onCreate throws
     * an uninitialized-property error.
     */
    lateinit var uiController: UiController

    @Inject
    lateinit var mediaPlayer: PlayerLifecycleObserver
    /**
     * The lambdas are only read on the first .value access, in onCreate, so the store and the Hilt
     * factory below are ready by then.
     */
    val playbackViewModel: ViewModelLazy<PlaybackViewModel> = ViewModelLazy(
        PlaybackViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )
    val accountViewModel: ViewModelLazy<AccountViewModel> = ViewModelLazy(
        AccountViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Context-available listeners fire inside ComponentActivity.onCreate, so injection finishes
     * before the body of onCreate here uses injected fields.
     */
    init {
        addOnContextAvailableListener {
            inject()
        }
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // fails early when the controller has not been created yet
        uiController
        return super.dispatchKeyEvent(event)
    }

    /**
     * Wraps the default factory with Hilt's, so both ViewModelLazy fields build their view models
     * through injection.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The programme mode (player_mode_2) collapses the panel. Full screen (player_mode_3) exits the
     * mode. Every other mode uses default back handling.
     */
    override fun onBackPressed() {
        val currentScreen = uiController as PlayerUiController
        val viewModel = currentScreen.host
        // The mode id decides the outcome; a null or unknown mode falls through to the default
        // back handling.
        when (viewModel.modeId.value) {
            R.id.player_mode_2 -> {
                (currentScreen.binding.root as PlayerMotionLayout).setTransition(R.id.motion_state_3)
                currentScreen.binding().root.transitionToEnd()
            }
            R.id.player_mode_3 -> {
                // Read before applyMode so the branch reflects the episode state as it was before
                // the mode changed.
                val hadEpisodes = currentScreen.hasEpisodes()
                currentScreen.applyMode()
                if (hadEpisodes) {
                    (currentScreen.binding.root as PlayerMotionLayout).setTransition(R.id.motion_state_6)
                    currentScreen.binding().root.transitionToEnd()
                    currentScreen.switchToImmersive()
                } else {
                    (currentScreen.binding.root as PlayerMotionLayout).setTransition(R.id.motion_state_5)
                    currentScreen.binding().root.transitionToStart()

                    // On tablets the panel only animates back to its start and the orientation is
                    // left alone.
                    if (ContextUtils.resources().getBoolean(R.bool.isTablet)) {
                        return
                    }
                    currentScreen.switchToLandscape()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tablets rebuild the whole activity, so onCreate runs again and picks up resources for
        // the new configuration, such as the grid span count.
        if (ContextUtils.resources().getBoolean(R.bool.isTablet)) {
            recreate()
            return
        }
        // fails early when the controller has not been created yet
        uiController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt's saved-state holder exists only for a Hilt application; when the holder is invalid
        // it is given this activity's default creation extras.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
        // Applied before the controller is built and the layout inflated, so the inflated views
        // resolve their attributes against the chosen style.
        theme.applyStyle(if (DeviceFeatures.isCanadianLocale) R.style.Theme_PlayerTV_Semi_Ca else R.style.Theme_PlayerTV_Semi, true)
        uiController = PlayerUiController(this, playbackViewModel.value, accountViewModel.value)
        val controller = uiController as PlayerUiController
        val activity = controller.activity

        // inflates the player layout and collects its views, naming the first one that is missing
        val view = activity.layoutInflater.inflate(2131558429, null, false)
        // Fails with the resource name of the first missing view rather than a bare null, stopping
        // onCreate before any partial binding is stored.
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Looked up only to check that it exists; the result is not kept.
        ViewBindings.findChildViewById<View>(view, 2131362006) ?: missingView(view, 2131362006)
        val guideline = ViewBindings.findChildViewById<Guideline>(view, 2131362174) ?: missingView(view, 2131362174)
        val space = ViewBindings.findChildViewById<Space>(view, 2131362178) ?: missingView(view, 2131362178)
        // The info block is a nested layout, so its text and icon children are searched inside it
        // rather than in the root.
        val infoView = ViewBindings.findChildViewById<View>(view, 2131362206) ?: missingView(view, 2131362206)
        val channelText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131362016)
            ?: missingView(infoView, 2131362016)
        val descriptionText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131362137)
            ?: missingView(infoView, 2131362137)
        val durationText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131362179)
            ?: missingView(infoView, 2131362179)
        val endText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131362180)
            ?: missingView(infoView, 2131362180)
        val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(infoView, 2131362238)
            ?: missingView(infoView, 2131362238)
        val infoLayout = infoView as ConstraintLayout
        val programText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131362501)
            ?: missingView(infoView, 2131362501)
        val startText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131362605)
            ?: missingView(infoView, 2131362605)
        val titleText = ViewBindings.findChildViewById<AppCompatTextView>(infoView, 2131362661)
            ?: missingView(infoView, 2131362661)
        // Groups the info block's views so PlayerBinding can take them as a single argument.
        val info = PlayerInfoBinding(
            infoLayout, channelText, descriptionText, durationText, endText, iconImage,
            programText, startText, titleText
        )
        val divider = ViewBindings.findChildViewById<View>(view, 2131362207) ?: missingView(view, 2131362207)
        val recyclerView = ViewBindings.findChildViewById<DimensionRecyclerView>(view, 2131362229)
            ?: missingView(view, 2131362229)
        // Like the view at the start of the lookups, this container is checked for presence only.
        ViewBindings.findChildViewById<FragmentContainerView>(view, 2131362372) ?: missingView(view, 2131362372)
        val bottomNavigation = ViewBindings.findChildViewById<BottomNavigationView>(view, 2131362397)
            ?: missingView(view, 2131362397)
        val controlImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362464)
            ?: missingView(view, 2131362464)
        val playerImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362471)
            ?: missingView(view, 2131362471)
        val playerText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362472)
            ?: missingView(view, 2131362472)
        val playerView = ViewBindings.findChildViewById<DoubleTapPlayerView>(view, 2131362473)
            ?: missingView(view, 2131362473)
        // The root itself is the motion layout, so it fills both the first and the last
        // PlayerBinding slots.
        val motionLayout = view as PlayerMotionLayout
        ViewBindings.findChildViewById<Space>(view, 2131362573)
        controller.viewBinding = PlayerBinding(
            motionLayout, guideline, space, info, divider, recyclerView, bottomNavigation,
            controlImage, playerImage, playerText, playerView, motionLayout
        )

        // The binding has to be stored in the controller before this line, because binding()
        // returns it here and in every later step.
        activity.setContentView(controller.binding().root)
        bottomNavigation.setupWithNavController(controller.navController.value)
        activity.window.decorView.systemUiVisibility = 768
        // Every inset dispatch on the root is forwarded to the controller.
        Insetter.builder()
            .setOnApplyInsetsListener { _, insets, _ -> controller.onWindowInsets(insets) }
            .applyToView(controller.binding().root)
        val model = controller.host
        // On a fresh start the controller applies insets itself; after recreation the values saved
        // in onSaveInstanceState are written into c_2.i instead.
        if (savedInstanceState == null) {
            controller.applyWindowInsets()
        } else {
            com.bumptech.glide.c_2.i = Pair(
                savedInstanceState.getInt("insets_top"),
                savedInstanceState.getInt("insets_bottom")
            )
            val root = controller.binding().root
            val value = model.modeId.value
            val window = activity.window
            // The "status" flag records that an authorization or boarding screen was on top, which
            // selects the onboarding navigation bar colour.
            if (savedInstanceState.getBoolean("status", false)) {
                window.navigationBarColor = ContextCompat.getColor(activity, R.color.onboarding_background)
            } else {
                window.navigationBarColor = ContextCompat.getColor(activity, R.color.player_background)
                // When the saved mode is player_mode_3, the motion layout is moved to its end
                // state so it matches that mode.
                if (value != null && value == R.id.player_mode_3) {
                    root.transitionToEnd()
                }
            }
        }
        // Runs on both the fresh and the restored path, after insets and motion state are settled.
        controller.applyMode()
        model.uiState.observe(activity) { state ->
            controller.onUiStateChanged(state)
        }
        model.channelState.observe(activity) { item -> controller.onItemChanged(item) }
        model.playbackState.observe(activity) { player ->
            controller.onPlayerChanged(player)
        }
        // Collection stops at onStop and starts again at each onStart, so playback events arrive
        // only while the screen is visible.
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.playbackFlow.collect { event -> controller.onPlaybackEvent(event) }
            }
        }
        (controller.binding.root as PlayerMotionLayout).setTransitionListener(PlayerCallbacks(controller))
        // Tablets in portrait (orientation 1) get two columns and everything else gets one; since
        // tablets recreate on configuration change, the count is recomputed each time.
        controller.binding().recyclerView.layoutManager = GridLayoutManager(
            activity,
            if (ContextUtils.resources().getBoolean(R.bool.isTablet) &&
                ContextUtils.resources().configuration.orientation == 1
            ) 2 else 1
        )
        val controlDispatcher = controller.controlDispatcher
        val dispatcherView = controller.binding().playerView.controller
        // The dispatcher is replaced only when it differs, and navigation buttons are refreshed so
        // they reflect the new dispatcher.
        if (dispatcherView != null && dispatcherView.controlDispatcher !== controlDispatcher) {
            dispatcherView.controlDispatcher = controlDispatcher
            dispatcherView.updateNavigation()
        }
        // The same dispatcher object also acts as the playback preparer.
        val preparerView = controller.binding().playerView.controller
        if (preparerView != null) {
            preparerView.playbackPreparer = controlDispatcher
        }
        val seekOverlay = controller.binding().playerView.binding.seekOverlay
        // The callback receives the overlay itself as well as the controller.
        seekOverlay.tapFeedback = SeekOverlayCallback(controller, seekOverlay)
        (controller.binding.controlsView as PlayerInfoBinding).root.setOnClickListener { controller.onControlsClicked() }
        controller.binding().closeButton.setOnClickListener { controller.onCloseClicked() }
        controller.binding().expandButton.setOnClickListener { controller.onExpandClicked() }
        val doubleTapView = controller.binding().playerView
        val listener = ControllerVisibilityListener(controller)
        val currentListener = doubleTapView.controllerVisibilityListener
        // The previous listener is first removed from the controller's set, so only one of these
        // listeners is registered at a time.
        if (currentListener !== listener) {
            if (currentListener != null) {
                doubleTapView.controller?.visibilityListeners?.remove(currentListener)
            }
            doubleTapView.controllerVisibilityListener = listener
            doubleTapView.controller?.visibilityListeners?.add(listener)
        }
        (mediaPlayer as DefaultMediaPlayer).playerViewModel = playbackViewModel.value
        // Registered on the decor view's tree, so it sees focus moving between any views in the
        // window.
        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener(FocusChangeLogger())
        // A push token is requested on every onCreate, and the listener handles the completed
        // task.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenListener())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because the holder is only set for Hilt applications.
        savedStateHandleHolder?.clear()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // A search intent needs a "query" extra; without one, nothing happens.
        if (intent.action == "android.intent.action.SEARCH") {
            val query = intent.getStringExtra("query") ?: return
            val activity = (uiController as PlayerUiController).activity
            val manager = activity.supportFragmentManager
            // Takes the last child fragment of the current navigation host, which is the screen on
            // top.
            val currentFragment = manager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()
            if (currentFragment is SearchFragment) {
                val searchFragment = currentFragment.presenter as? SearchFragment2
                if (searchFragment != null) {
                    // Passing false updates the search box text without submitting the query.
                    searchFragment.searchBinding().searchView.setQuery(query, false)
                }
            }
            return
        }
        // Intents that are not searches are passed on as deep links only when their data URI host
        // matches the expected one; all others are ignored.
        val data = intent.data
        val host = data?.host
        if (host == "play.streaming.example") {
            (uiController as PlayerUiController).handleDeepLink(intent)
        }
    }

    /**
     * Both overloads launch onEnterPictureInPicture in lifecycleScope, so it is cancelled when the
     * activity is destroyed.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        val playerView = uiController as PlayerUiController
        // From API 26 the two-argument callback handles entry; this one only covers older devices.
        if (isInPictureInPictureMode && Build.VERSION.SDK_INT < 26) {
            playerView.activity.lifecycleScope.launch {
                playerView.onEnterPictureInPicture()
            }
        }
    }

    override fun onRestoreInstanceState(state: Bundle) {
        super.onRestoreInstanceState(state)
        val playerView = uiController as PlayerUiController
        // Brings back the insets from onSaveInstanceState and applies them again; missing keys
        // read as 0.
        com.bumptech.glide.c_2.i = Pair(state.getInt("insets_top"), state.getInt("insets_bottom"))
        playerView.applyWindowInsets()
        val startDestination = playerView.navController?.value?.graph?.startDestinationId
        // Example: a bundle saved with status false while the graph still starts at onboarding
        // moves the start to login, so the user is not sent back through onboarding.
        if (!state.getBoolean("status", false) && startDestination != null && startDestination == R.id.onboarding) {
            playerView.navController?.value?.graph?.setStartDestination(R.id.login)
        }
    }

    /**
     * The keys written here are the ones read back in onCreate and onRestoreInstanceState.
     */
    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        val screen = uiController as PlayerUiController
        // When c_2.i holds no pair, both insets are saved as 0.
        state.putInt("insets_top", com.bumptech.glide.c_2.i?.first ?: 0)
        state.putInt("insets_bottom", com.bumptech.glide.c_2.i?.second ?: 0)
        val entry = screen.navController?.value?.currentBackStackEntry
        val fragment = entry?.destination as? FragmentNavigator.Destination
        // "status" is written only for fragment destinations; for any other destination it is left
        // out, and reads default to false.
        if (fragment != null) {
            state.putBoolean(
                "status",
                fragment.className.endsWith("AuthorizationFragment") || fragment.className.endsWith("BoardingFragment")
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val observer = mediaPlayer
        // Added on every start and removed on every stop, so the player and the controller get
        // lifecycle events only between those calls.
        lifecycle.addObserver(observer)
        lifecycle.addObserver(uiController)
    }

    override fun onStop() {
        super.onStop()
        val observer = mediaPlayer
        lifecycle.removeObserver(observer)
        lifecycle.removeObserver(uiController)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        val playerView = uiController as PlayerUiController
        val viewModel = playerView.host
        val player = viewModel.playbackState.value
        // Picture-in-picture is tried only on phones and only while something is playing; a null
        // playback state skips it.
        if (player != null && player.isPlaying && !ContextUtils.resources().getBoolean(R.bool.isTablet)) {
            val activity = playerView.activity
            if (activity.packageManager.hasSystemFeature("android.software.picture_in_picture")) {
                val mgr = activity.getSystemService("appops") as AppOpsManager?
                val packageName = activity.packageName
                // Needs API 26 or later and an app-op check that returns 0; API 29 and later use
                // unsafeCheckOpNoThrow, older versions use checkOpNoThrow, and a missing
                // AppOpsManager counts as not allowed.
                val allowPip = Build.VERSION.SDK_INT >= 26 && (
                    if (Build.VERSION.SDK_INT >= 29) mgr != null && mgr.unsafeCheckOpNoThrow(
                        "android:picture_in_picture",
                        Process.myUid(),
                        packageName
                    ) == 0 else mgr != null && mgr.checkOpNoThrow(
                        "android:picture_in_picture",
                        Process.myUid(),
                        packageName
                    ) == 0
                    )
                if (allowPip) {
                    val currentMode = viewModel.modeId
                    // Only modes listed in pipModes can enter picture-in-picture; other modes
                    // leave the window unchanged.
                    if (playerView.pipModes.contains(currentMode.value)) {
                        playerView.binding().playerView.hideController()
                        val currentModeId = currentMode.value
                        // standard_mode is collapsed at progress 0 and switched to the programme
                        // mode before the window shrinks.
                        if (currentModeId != null && currentModeId == R.id.standard_mode) {
                            (playerView.binding.root as PlayerMotionLayout).setTransition(R.id.motion_state_3)
                            (playerView.binding.root as PlayerMotionLayout).setProgress(0.0f)
                            playerView.setMode(R.id.player_mode_2)
                        }
                        // Android 12 and later pass parameters from buildPipParams, while the
                        // legacy path enters without them; if neither flag holds, the controller
                        // stays hidden but no picture-in-picture starts.
                        if (DeviceFeatures.isAndroid12OrLater) {
                            with(playerView.binding().playerView) {
                                setLocked(true)
                                hideOverlays()
                                overlayView?.visibility = View.VISIBLE
                            }
                            PictureInPictureCompat.enterPictureInPicture(
                                activity,
                                playerView.buildPipParams()
                            )
                        } else if (DeviceFeatures.supportsLegacyPip) {
                            // Locking the player and hiding its overlays before the window shrinks
                            // keeps touch controls out of the small window.
                            with(playerView.binding().playerView) {
                                setLocked(true)
                                hideOverlays()
                                overlayView?.visibility = View.VISIBLE
                            }
                            activity.enterPictureInPictureMode()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when there is no navigation controller, so the caller handles navigate-up
     * itself.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = (uiController as PlayerUiController).navController?.value
        return navController?.navigateUp() ?: false
    }

    /**
     * This overload handles picture-in-picture entry on API 26 and later.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        val playerView = uiController as PlayerUiController
        if (isInPictureInPictureMode) {
            playerView.activity.lifecycleScope.launch {
                playerView.onEnterPictureInPicture()
            }
        }
    }

    /**
     * Casts the component and this activity to the injector's types and injects once.
     */
    private fun inject() {
        if (!componentInjected) {
            componentInjected = true
            (generatedComponent() as app.player.PlayerCallbacks).injectMainActivity(this as MainActivity)
            return
        }
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the manager exists, and the
     * second test inside the lock stops two threads from each building one.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }
}

/*
 * Routes every value a flow emits to one of nine handlers chosen by mode, with owner and target
 * carrying the objects each handler needs. Mode 0 forwards constraint states for a WorkSpec, mode
 * 1 sends START once, mode 4 wraps an AuthState into a LoginUiState for another collector, and
 * mode 3 turns a LoginUiState into navigation, dialogs and button changes on an AuthorizationView.
 * Modes 2, 5, 7 and the fallback ignore the value and refresh a screen, while mode 6 applies a
 * playback speed. The casts make the owner and target types a precondition of each mode; a
 * mismatch throws ClassCastException.
 */
package app.favorites2

import N3.B2_2
import account.AuthState
import account.BoardingEvent
import account.ErrorState
import account.LoadingState
import account.LoginUiState
import account.LogoutRejectionSubscriber
import account.SuccessState
import account.UnavailableState
import android.os.Bundle
import app.authorization.ActivityDialogListener
import app.authorization.AuthorizationView
import app.authorization.ContextDialogListener
import app.authorization.DismissClickListener
import app.authorization.DismissListener
import app.authorization.EnterButtonAction
import app.favorites.ContentScreenBinder
import playback.PlaybackSpeedEvent
import app.player.state.PlayerScreenController
import app.ui.vodlist.VodListFragment
import app.context.AppContext
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import errors.ErrorHandler
import host.HostActivity
import androidx.work.impl.model.WorkSpec
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import Z1.x
import z1.i
import z1.m
import z1.w
import lists.ListScreen
import tv.torrovo.downloads.SettingsDownloadsFragment
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel
import tv.evrodor.kartinatv.billing.google.PurchaseAckWorker
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout

/**
 * Keeps no state of its own; the once-only behaviour of mode 1 lives in the BooleanRef passed as
 * owner, so it holds across emissions and across any collectors that share that ref.
 */
class EventCollector(val owner: Any?, val mode: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                // Mode 0 is the collector SpecFilterLambda builds: target is the spec, owner the
                // listener, and each combined ConstraintsState is reported together with that
                // spec.
                val view = this.target as WorkSpec
                (this.owner as OnConstraintsStateChangedListener).e(view, value as ConstraintsState)
            }
            1 -> {
                // The value may be any Number and is truncated to Int, so 0.9 becomes 0 and sends
                // nothing.
                val size = (value as Number).toInt()
                startOnce(size)
            }
            2 -> {
                // The value is ignored here and in modes 5, 7 and the fallback; each emission only
                // triggers a refresh of the target.
                val fragment = this.target as SettingsDownloadsFragment
                fragment.updateStorageInfo()
            }
            3 -> {
                val uiState = value as LoginUiState
                val loginView = this.target as AuthorizationView
                // Without a HostActivity from fragment.k(), the whole state is dropped, including
                // the showBoarding handling below.
                val hostActivity = loginView.fragment.k() as? HostActivity
                if (hostActivity != null) {
                    val state = uiState.state
                    val viewModel = loginView.viewModel
                    // Success works through the player screen in a fixed order: it calls H on the
                    // motion layout, sets the navigation bar color from R.color.black, builds a
                    // OneTimeWorkRequest for PurchaseAckWorker and passes it in a one-element list
                    // to workManager.x, then touches navigation, the activity intent and the
                    // account view model.
                    if (state is SuccessState) {
                        val pcc = hostActivity.screenController() as PlayerScreenController
                        (pcc.binding().motionLayout as PlayerMotionLayout).H()
                        val activity = pcc.activity
                        val window = activity.window
                        window.navigationBarColor = C.d_2.a(activity, R.color.black)
                        val workManager = Z1.F_2.y(AppContext.get())
                        val request: androidx.work.OneTimeWorkRequest = Y1.z_2(PurchaseAckWorker::class.java).a()
                        workManager.x(listOf(request))
                        val navHost = pcc.navHost
                        // navHost is read and null-checked separately for each navigation step, so
                        // either step is skipped on its own when the host or its controller is
                        // null.
                        if (navHost != null) {
                            val navController = navHost.d() as androidx.navigation.NavController?
                            if (navController != null) {
                                navController.m(R.id.action_to_main, Bundle(), null)
                            }
                        }
                        val navHost2 = pcc.navHost
                        if (navHost2 != null) {
                            val navController2 = navHost2.d() as androidx.navigation.NavController?
                            if (navController2 != null) {
                                navController2.i().w(R.id.mainFragment)
                            }
                        }
                        val intent = activity.intent
                        pcc.handleDeepLink(intent)
                        val vm = pcc.accountViewModel
                        B2_2.B0(y3.b_2.i(vm), vm.repository.scope, null, LogoutRejectionSubscriber(vm, null), 2)
                    } else {
                        val fragment = loginView.fragment
                        // ErrorState and UnavailableState both put the login and password back
                        // into the view before any message or dialog appears.
                        if (state is ErrorState) {
                            loginView.showCredentials(state.login, state.password)
                            val message = state.message
                            // A null message shows no error, but the credentials have already been
                            // restored.
                            if (message != null) {
                                ErrorHandler.show(message, fragment.k(), 4)
                            }
                        } else if (state is UnavailableState) {
                            loginView.showCredentials(state.login, state.password)
                            val preferences = viewModel.preferences
                            // Missing preferences read as 0, which fails the greater-than-zero
                            // checks and leads to the second dialog.
                            val latestLoggedIn = preferences.getLong("latest_logged_in", 0L)
                            val expirationDate = preferences.getLong("account_expiration_date", 0L)
                            // now is compared with expirationDate * 1000, so the stored expiration
                            // is treated as seconds while latest_logged_in is compared directly in
                            // milliseconds. Example: with latestLoggedIn at 1,000,000,000, the
                            // first dialog stays possible until now passes 2,814,400,000, since 21
                            // days is 1,814,400,000 ms; the downloads tracker must also be
                            // non-empty.
                            val now = System.currentTimeMillis()
                            // Offer the first dialog only when the last login is at most 21 days old and the account has not expired.
                            if (expirationDate > 0L && latestLoggedIn > 0L && now < expirationDate * 1000 && latestLoggedIn <= now
                                && now <= TimeUnit.DAYS.toMillis(21L) + latestLoggedIn && !viewModel.sessionManager.tracker.downloads.isEmpty()) {
                                // Any dialog still held in loginView.dialog is dismissed before a
                                // new one is built and stored there, so only the latest dialog
                                // stays referenced.
                                loginView.dialog?.dismiss()
                                val activity = fragment.Q()
                                val builder = g.h_2(androidx.appcompat.view.ContextThemeWrapper(activity, 2132082691))
                                builder.b(2132017703)
                                val params = builder.a
                                params.f = params.a.getText(2132017701)
                                val positiveText = activity.getString(2132017761)
                                // The two ActivityDialogListener instances share the activity and
                                // differ only in their int argument, 0 for the positive button and
                                // 1 for the negative one.
                                val positiveListener = ActivityDialogListener(activity, 0)
                                params.g = positiveText
                                params.h = positiveListener
                                val negativeText = activity.getString(2132017629)
                                val negativeListener = ActivityDialogListener(activity, 1)
                                params.i = negativeText
                                params.j = negativeListener
                                val dialog = builder.create()
                                loginView.dialog = dialog
                                dialog?.show()
                            } else {
                                loginView.dialog?.dismiss()
                                val context = fragment.Q()
                                val builder = g.h_2(androidx.appcompat.view.ContextThemeWrapper(context, 2132082691))
                                builder.b(2132017703)
                                val params = builder.a
                                // The second dialog has a single button with DismissClickListener
                                // and sets params.k to a ContextDialogListener instead of adding a
                                // negative button.
                                params.f = params.a.getText(2132017702)
                                val positiveText = context.getString(2132017635)
                                val positiveListener = DismissClickListener()
                                params.g = positiveText
                                params.h = positiveListener
                                params.k = ContextDialogListener(0, context)
                                val dialog = builder.create()
                                loginView.dialog = dialog
                                dialog?.show()
                            }
                        } else if (state is LoadingState) {
                            // LoadingState sets logoTitle's visibility from fromUser and, only
                            // when fromUser is true, passes enterButton with
                            // EnterButtonAction.instance to j1.l_2.G.
                            val fromUser = state.fromUser
                            val logoTitle = loginView.binding().logoTitle
                            logoTitle.visibility = if (!fromUser) 0 else 8
                            if (fromUser) {
                                val enterButton = loginView.binding().enterButton
                                j1.l_2.G(enterButton, EnterButtonAction.instance)
                            }
                        }
                    }
                    // showBoarding is checked after every state, success or not, once a
                    // HostActivity exists; clearing the view model flag first means a LoginUiState
                    // later built from that flag, as mode 4 does, no longer repeats BoardingEvent.
                    if (uiState.showBoarding) {
                        viewModel.showBoarding = false
                        loginView.handleEvent(BoardingEvent)
                    }
                }
            }
            4 -> {
                val state2 = value as AuthState
                val vm4 = this.target as AuthorizationViewModel
                (this.owner as FlowCollector<LoginUiState>).emit(LoginUiState(state2, vm4.showBoarding, 4))
            }
            5 -> {
                val screen = this.target as ListScreen
                screen.updateContent()
            }
            6 -> {
                val event = value as PlaybackSpeedEvent
                if (event is PlaybackSpeedEvent) {
                    val pcc2 = this.target as PlayerScreenController
                    val playerView = pcc2.binding().playerView as DoubleTapPlayerView
                    val newSpeed = event.speed
                    val controlView = playerView.controller
                    if (controlView != null) {
                        val vGroup = controlView.extraControlsGroup
                        if (vGroup != null) {
                            vGroup.n(intArrayOf(R.id.speedGroup))
                        }
                        val captionsButton = controlView.captionsButton
                        if (captionsButton != null) {
                            captionsButton.visibility = 0
                        }
                        controlView.fullscreenButton.visibility = 8
                        controlView.speedButton.visibility = 8
                        val player2 = controlView.player
                        // Speed is applied only with an attached player and a positive speed; the
                        // control-view changes above happen either way once controlView exists.
                        if (player2 != null && newSpeed > 0.0f) {
                            val exoPlayer = player2 as t0.G_2
                            exoPlayer.W()
                            val current = exoPlayer.d0.n
                            // The new parameters keep current.b and replace only the speed; the
                            // update runs only when they differ from exoPlayer.d0.n, so sending
                            // the same speed again changes nothing in the player.
                            val params = k0.O_2(newSpeed, current.b)
                            exoPlayer.W()
                            if (exoPlayer.d0.n != params) {
                                val newInfo = exoPlayer.d0.f(params)
                                exoPlayer.D++
                                exoPlayer.k.H.a(4, params).b()
                                exoPlayer.T(newInfo, 0, 1, false, 5, -9223372036854775807L, -1, false)
                            }
                        }
                    }
                }
            }
            7 -> {
                val screenBinder = this.target as ContentScreenBinder
                screenBinder.updateContent()
            }
            else -> {
                val fragment = this.target as VodListFragment
                // The fallback expects a VodListFragment and calls refreshLayout.o(false) before
                // updateContent.
                fragment.binding().refreshLayout.o(false)
                fragment.updateContent()
            }
        }
    }

    // Emits START to the target collector the first time a positive count arrives.
    suspend fun startOnce(n: Int) {
        // Counts of zero or below are ignored and leave the one-time flag unset.
        if (n > 0) {
            val booleanRef = this.owner as Ref.BooleanRef
            if (!booleanRef.element) {
                // The flag is set before the suspending emit, so the ref already reads true while
                // START is being delivered or if delivery fails.
                booleanRef.element = true
                val flowCollector = this.target as FlowCollector<SharingCommand>
                flowCollector.emit(SharingCommand.START)
            }
        }
    }
}

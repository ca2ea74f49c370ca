package app.favorites2

import account.LoginUiState
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.authorization.AuthorizationView
import app.binding.PlayerBinding
import app.binding.SignInFormBinding
import app.player.PlayerActivity
import app.player.state.PlayerScreen
import app.player.state.PlayerScreenController
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout

// EventCollector reaches the login and player screens through these names (shrunk library members
// and the names its callers were written with); each hands on to the real member.

/** Fragment.getActivity. */
internal fun Fragment.k(): FragmentActivity? = activity

/** Fragment.requireActivity. */
internal fun Fragment.Q(): FragmentActivity = requireActivity()

/** The host activity's screen controller (PlayerActivity.uiController). */
internal fun PlayerActivity.screenController(): PlayerScreen = uiController

/** The player screen's binding. */
internal fun PlayerScreenController.binding(): PlayerBinding = binding

/** The player screen's navigation (its lazily found NavController). */
internal val PlayerScreenController.navHost: Lazy<androidx.navigation.NavController>
    get() = navController

/** Lazy.getValue under its shrunk name. */
internal fun <T> Lazy<T>.d(): T = value

/** MotionLayout.transitionToEnd (the player layout's H). */
internal fun PlayerMotionLayout.H() = transitionToEnd()

/** ConstraintLayout Group.setReferencedIds. */
internal fun Group.n(ids: IntArray) {
    referencedIds = ids
}

/** The login screen's state (LoginUiState.authorizationState). */
internal val LoginUiState.state
    get() = authorizationState

/** The login view's dialog (AuthorizationView.loadingDialog). */
internal var AuthorizationView.dialog: AlertDialog?
    get() = loadingDialog
    set(value) {
        loadingDialog = value
    }

/** The login view's binding. */
internal fun AuthorizationView.binding(): SignInFormBinding = getBinding()

/** The sign-in form's logo (logoImage) and submit button under the names the login states use. */
internal val SignInFormBinding.logoTitle
    get() = logoImage

internal val SignInFormBinding.enterButton
    get() = submitButton

/** The vod list screen's binding. */
internal fun app.ui.vodlist.VodListFragment.binding() = getBinding()

/** The vod list screen redraws from the view model's services (render). */
internal fun app.ui.vodlist.VodListFragment.updateContent() = render()

/** SwipeRefreshLayout.setRefreshing under its shrunk name. */
internal fun androidx.swiperefreshlayout.widget.SwipeRefreshLayout.o(refreshing: Boolean) {
    isRefreshing = refreshing
}

/** The session preferences that SessionPrefs.saveAccount writes (latest_logged_in, account_expiration_date). */
internal val tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel.preferences: android.content.SharedPreferences
    get() = app.session.SessionPrefs.getPrefs()

/** The context that the account repository's work runs in (its io dispatcher). */
internal val app.coroutines.AccountRepository.scope: kotlin.coroutines.CoroutineContext
    get() = dispatchers.io

/** The player layout (PlayerBinding's root, a PlayerMotionLayout). */
internal val PlayerBinding.motionLayout
    get() = root

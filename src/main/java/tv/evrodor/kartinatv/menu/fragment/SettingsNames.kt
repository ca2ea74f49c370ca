package tv.evrodor.kartinatv.menu.fragment

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import account.ClearAccountCoroutine
import app.binding.ProfileScreenBinding
import app.coroutines.AccountRepository
import app.coroutines.sendMessage
import app.effects.SnackBarEffect
import app.effects.SwipeToRefreshEffect
import app.player.PlayerActivity
import app.player.state.PlayerScreenController
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

// The settings screen's names for the members of its binding, its host and the account view model
// (each hands on to the real member).

/** The content block (the binding's LinearLayout, R.id.content). */
internal val ProfileScreenBinding.content
    get() = infoContainer

/** The back button (the binding's image view, R.id.backButton). */
internal val ProfileScreenBinding.backButton: AppCompatImageView
    get() = avatarImage

/** The host's player screen (PlayerActivity.uiController), when it is the PlayerScreenController. */
internal val PlayerActivity.state: PlayerScreenController?
    get() = uiController as? PlayerScreenController

/** The view model's refresh state (its effects' refresh channel). */
internal class RefreshState(val liveData: LiveData<SwipeToRefreshEffect>)

@Suppress("UNCHECKED_CAST")
internal val AccountViewModel.state: RefreshState
    get() = RefreshState(effects.refreshChannel as LiveData<SwipeToRefreshEffect>)

/** The stored account as LiveData (null while none is loaded). */
@Suppress("UNCHECKED_CAST")
internal val AccountViewModel.profile: LiveData<Account?>
    get() = (account as StateFlow<Account?>).asLiveData()

/** The messages shown as snack bars (the effects' snack bar texts). */
@Suppress("UNCHECKED_CAST")
internal val AccountViewModel.queue: LiveData<String>
    get() = (effects.snackBarChannel as LiveData<SnackBarEffect>).map { it.text }

/** Reloads the account's settings (loadSettings). */
internal fun AccountViewModel.refresh() = loadSettings()

/** The view model's shared account state. */
internal class SharedAccount(val account: StateFlow<Account?>)

@Suppress("UNCHECKED_CAST")
internal val AccountViewModel.sharedData: SharedAccount
    get() = SharedAccount(account as StateFlow<Account?>)

/** The account repository (AccountViewModel.repository). */
internal val AccountViewModel.accountRepository: AccountRepository
    get() = repository

/** Sends one setting (the API's settings/{name}/{value}) for the account. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun AccountRepository.updateSettings(account: Account, key: String, value: String) =
    accountApi.fetchByTwoKeys(key, value)

/**
 * The parental code step of the password sheet (PasswordCheckFragment): with check, the typed code
 * is checked by the back end (the API's protected, StreamApiClient.fetchByIdA) and the answer goes
 * through LoadAccountCoroutine (a ParentCode navigation event on success, the back end's message as
 * a snack bar on a refusal); without, the typed code is sent as the new one, after the old one, to
 * the back end (the API's settings/protected, sendMessage) and its answer goes through
 * LoadPagesCoroutine (a ParentCode event with the new code on success, which the protected settings
 * show and pop on; the back end's message as a snack bar on a refusal). A check posts a result
 * (true when passed), which closes the sheet.
 */
internal class PasswordCheck(model: AccountViewModel) {
    private val modelRef = java.lang.ref.WeakReference(model)
    val result = SubmitResult()

    fun submit(check: Boolean, code: String?, oldCode: Int = 0, type: Int = 0) {
        val model = modelRef.get() ?: return
        if (check) {
            val value = code?.toIntOrNull() ?: -1
            model.viewModelScope.launch {
                val answer = kotlinx.coroutines.withContext(model.dispatchers.io) {
                    app.net.retry.RetryHelper.retryDefault { model.repository.accountApi.fetchByIdA(value) }
                }
                result.value = answer.status == app.result.Status2.SUCCESS
                // LoadAccountCoroutine's first number is the code (PostParentCodeCoroutine's order), the second the type.
                account.LoadAccountCoroutine(model, value, 0).invoke(answer)
            }
        } else {
            val value = code?.toIntOrNull() ?: -1
            model.viewModelScope.launch {
                val answer = kotlinx.coroutines.withContext(model.dispatchers.io) {
                    kotlinx.coroutines.flow.flow<app.result.Result<Any?>> {
                        sendMessage("", value, model.repository, oldCode, value)
                    }.first()
                }
                account.LoadPagesCoroutine(model, type).invoke(answer)
            }
        }
    }
}

/**
 * The password sheet's result: each observer takes the results posted after it began to observe, so
 * a sheet opened again doesn't take the earlier sheet's result (and close at once).
 */
internal class SubmitResult : androidx.lifecycle.MutableLiveData<Boolean>() {
    override fun observe(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in Boolean>) {
        var earlier = isInitialized
        super.observe(owner) { if (earlier) earlier = false else observer.onChanged(it) }
    }
}

private val passwordChecks = java.util.WeakHashMap<AccountViewModel, PasswordCheck>()

/** The view model's password step (one per view model). */
internal val AccountViewModel.passwordCheck: PasswordCheck
    get() = synchronized(passwordChecks) { passwordChecks.getOrPut(this) { PasswordCheck(this) } }

/**
 * Logs the account out: the API's logout, then the stored session (SessionPrefs) and the stored
 * account (ClearAccountCoroutine), on the io dispatcher in the view model's scope; then, on the main
 * thread, the caller's next step (the account screen's way to the sign-in form).
 */
internal fun AccountViewModel.logout(then: () -> Unit = {}) {
    val viewModel = this
    viewModelScope.launch(dispatchers.io) {
        viewModel.repository.accountApi.fetchConfig()
        app.session.SessionPrefs.clearSession()
        ClearAccountCoroutine(viewModel).invoke()
        kotlinx.coroutines.withContext(dispatchers.main) { then() }
    }
}

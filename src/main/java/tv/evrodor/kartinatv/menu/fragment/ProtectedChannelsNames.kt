package tv.evrodor.kartinatv.menu.fragment

import androidx.lifecycle.viewModelScope
import app.effects.EffectsViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

/**
 * The protected settings' channel reset: the back end's channel/reset with the parental code
 * (app.channels.pageResultMapCoroutine, ApiRepository.fetchByIndex) shows the hidden channels and locks
 * the unlocked ones again; then the channel list is loaded again, as the management screen does when it is
 * left (TVViewModel.refreshChannels). A refusal is shown as the screen's snack bar (the account view model's).
 */
internal fun TVViewModel.resetChannels(password: Int, messages: AccountViewModel) {
    viewModelScope.launch(dispatchers.io) {
        app.channels.pageResultMapCoroutine(password, "", repository) { result ->
            val error = (result as app.result.Result<*>).error
            withContext(dispatchers.main) {
                if (error == null) refreshChannels(true, true) else EffectsViewModel.mapErrorToSnackBarFailure2(messages, error.message)
            }
        }
    }
}

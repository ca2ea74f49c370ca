/*
 * Logs in with the given login and password together with the session's serial. It clears cookies,
 * loads the Account through the client's cache and saves it with the given password. Only then
 * does it emit the account.
 */
package app.coroutines

import api.client.LoadParamsCoroutine
import app.session.SessionPrefs
import app.suspend.delegates.FlowCollector
import tv.evrodor.kartinatv.account.dto.Account

class LoginLambda(
    private val login: String,
    private val password: String,
    private val session: AccountSession,
) {
    suspend fun invoke(emit: FlowCollector<Account>) {
        val params = SessionPrefs.buildAuthParams(login, password, session.serial)
        with(session.httpClient) {
            cookieManager.cookieStore.removeAll()
            val result = cache.load(LoadParamsCoroutine(this, params)) as Account
            // Saving before emitting means a collector only ever receives an account that is
            // already stored.
            session.saveAccount(result, password)
            emit.emit(result)
        }
    }
}

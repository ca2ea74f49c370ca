/*
 * Finds a working API host and handles the account data for one device serial. resolveHost runs a
 * ServerCheckLambda for every candidate host at once and keeps the first host any check emits. It
 * stores that host in the "host" preference and in ApiHosts.currentBaseUrl, and it returns null on
 * any failure other than cancellation. fetchAccount logs in with serial-only parameters, while
 * saveAccount persists an account first in the database, inside a transaction, and then in
 * SessionPrefs. HostResolveLambda and LoginLambda use the serial, httpClient and saveAccount held
 * here.
 */
package app.coroutines

import android.content.SharedPreferences
import api.client.SessionApiClient
import app.channel.db.ChannelStore
import app.channel.db.CommonUtils
import config.ApiHosts
import app.context.AppContext
import app.dispatchers.AppDispatchers
import app.log2.AnalyticsProvider
import app.log2.Logger2
import app.prefs.DefaultStates
import app.session.SessionPrefs
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.account.dto.Account

@OptIn(ExperimentalCoroutinesApi::class)
class AccountSession(
    val dao: ChannelStore,
    val httpClient: SessionApiClient,
    val serial: String,
    @JvmField
    val dispatchers: AppDispatchers,
) {
    suspend fun resolveHost(hosts: List<String>): String? {
        // With concurrency equal to the list size, every check starts at once, and first() cancels
        // the rest as soon as one emits. If no check emits, first() throws NoSuchElementException,
        // which ends in null below. An empty list also ends in null, because flatMapMerge rejects
        // a concurrency of zero.
        try {
            // Checks all hosts concurrently and takes the first one that answers as a valid server
            val resolved = hosts.asFlow()
                .flatMapMerge(concurrency = hosts.size) { candidate ->
                    flow { ServerCheckLambda(candidate, this@AccountSession).invoke(this) }
                }
                .first()
            val editor = (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).edit()
            editor.putString("host", resolved)
            // commit() writes synchronously, so the preference holds the host before
            // currentBaseUrl changes and the value is returned.
            editor.commit()
            ApiHosts.currentBaseUrl = resolved
            AnalyticsProvider.logger.setTag("OkHttp")
            Logger2.logDebug()
            return resolved
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller is not turned into an ordinary
            // null result.
            throw e
        } catch (e: Exception) {
            if (hosts.size == 1) {
                AnalyticsProvider.logger.setTag("OkHttp")
                hosts.single().toString()
                Logger2.logInfo()
            } else {
                AnalyticsProvider.logger.setTag("OkHttp")
                Logger2.logInfo()
            }
            // A null result is what makes HostResolveLambda move on to the next host list.
            return null
        }
    }

    @Throws(IOException::class)
    fun fetchAccount(): Account {
        // Login and password are passed as null, so only the serial identifies the device. Cookies
        // are cleared first so that no earlier session cookie is sent with the login.
        val params = SessionPrefs.buildAuthParams(null, null, serial)
        httpClient.run {
            cookieManager.cookieStore.removeAll()
            return service.login(params).execute().body() as Account
        }
    }

    fun saveAccount(result: Account, password: String?) {
        // The password falls back to the stored "pass" preference, then to an empty string.
        // Mask 31 keeps every field of result but the password.
        val updated = Account.copy(
            result, null, password
                ?: (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).getString("pass", "")
                ?: "", 31
        )
        // The database is written before SessionPrefs, and a throwing save leaves both unchanged.
        val database = dao.database
        database.beginTransaction()
        try {
            CommonUtils.saveAccount(dao, updated)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        SessionPrefs.saveAccount(updated)
    }

    companion object {
        /** resolveHost as a static call on the session (app/coroutines/ListContinuation resumes it so). */
        @JvmStatic
        suspend fun resolveHost(session: AccountSession, hosts: List<String>): String? = session.resolveHost(hosts)
    }
}

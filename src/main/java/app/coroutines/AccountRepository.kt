/*
 * Keeps the stored account in step with the remote account and settings APIs. vodServices is a
 * cold flow: it fetches settings from accountApi and the account from vodApi, then merges them
 * through saveAccountSettings. That save writes the account inside one database transaction and
 * only afterwards to SessionPrefs. The flow then emits vodApi's topics, wrapped by
 * withErrorHandling and onEmptyKeepCache. syncSettings, also reached through onLoggedIn, calls
 * fetchChannels on settingsSource before clearAll on settingsStore.
 */
package app.coroutines

import android.content.SharedPreferences
import api.client.StreamApiClient
import app.channel.db.ChannelDao
import app.channel.db.ChannelStore
import app.channel.db.CommonUtils
import app.channel.db.EpgDao
import app.context.AppContext
import app.dispatchers.AppDispatchers
import app.prefs.DefaultStates
import app.session.SessionPrefs
import coroutines.BaseBlockLoader
import torrovo.repository.TorrovoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.dto.AccountSettings
import tv.evrodor.kartinatv.account.dto.settings.Settings

class AccountRepository(
    private val dao: ChannelStore,
    @JvmField
    val accountDao: ChannelStore,
    private val settingsSource: ChannelDao,
    private val settingsStore: EpgDao,
    val accountApi: StreamApiClient,
    val vodApi: TorrovoRepository,
    val dispatchers: AppDispatchers,
) : BaseBlockLoader() {

    /**
     * Copies the four setting values into a fresh AccountSettings. A null account password falls
     * back to the stored "pass" preference, then to an empty string.
     */
    fun saveAccountSettings(settings: Settings, account: Account) {
        val updated = account.copy(
            settings = AccountSettings(
                catchup = settings.catchup.value,
                standard = settings.streamStandard.value,
                timeShift = settings.timeShift.value,
                teleteka = settings.teleteka.value
            ),
            password = account.password
                ?: (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).getString("pass", "")
                ?: ""
        )
        val database = accountDao.database
        database.beginTransaction()
        // If saveAccount throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // write back. SessionPrefs is then never reached, so the two stores do not diverge.
        try {
            CommonUtils.saveAccount(accountDao, updated)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        SessionPrefs.saveAccount(updated)
    }

    /** The account store that a logout clears (ClearAccountCoroutine). */
    val storage: ChannelStore
        get() = dao

    /** After a login the channels are loaded again and the old guide dropped (syncSettings). */
    suspend fun onLoggedIn() = syncSettings()

    /**
     * Channels are fetched before the guide store is cleared. A failing fetch throws before
     * clearAll, which leaves the old guide in place.
     */
    suspend fun syncSettings() {
        settingsSource.fetchChannels()
        settingsStore.clearAll()
    }

    fun vodServices(): Flow<Any> = flow<Any> {
        // The two fetches run one after the other, and the save comes before the emit. A failure
        // in either fetch therefore saves nothing and emits nothing.
        val settings = accountApi.fetchSettings()
        val account = vodApi.fetchAccount()
        saveAccountSettings(settings, account)
        // What goes out is the services' Result (a VodService list), as LinksCompanion reads it.
        emit(vodApi.fetchTopics())
    }
        .withErrorHandling("loadVodServices")
        .onEmptyKeepCache()
}

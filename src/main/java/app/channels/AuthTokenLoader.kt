/*
 * Asks repository.appConfig.loadAd for an ad, passing epoch, the stored "login" preference (empty
 * when missing), the channel id and the type; the key argument is not used.
 */
package app.channels

import android.content.SharedPreferences
import app.context.AppContext
import app.prefs.DefaultStates
import app.result.Result

val AuthTokenLoader: suspend (String, ChannelRepository, Long, Int, Int) -> Result<*> =
    { key: String, repository: ChannelRepository, epoch: Long, channelId: Int, type: Int ->
        repository.appConfig.loadAd(
            epoch,
            (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).getString("login", "") ?: "",
            channelId,
            type
        )
    }

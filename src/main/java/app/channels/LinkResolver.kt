/*
 * Fetches the channel's play link with fetchProtected, using a token that TokenProvider reads from
 * the calling coroutine's context; key is unused.
 */
package app.channels

import app.auth.TokenProvider
import app.model.epg.ChannelWithEpg
import app.result.Result
import kotlin.coroutines.coroutineContext

val LinkResolver: suspend (String?, ChannelWithEpg, ChannelRepository) -> Result<*> =
    { key: String?, channel: ChannelWithEpg, repository: ChannelRepository ->
        val api = repository.settingsStore
        val path = channel.links.play.path
        val token = TokenProvider.getToken(coroutineContext)
        api.fetchProtected(path, token)
    }

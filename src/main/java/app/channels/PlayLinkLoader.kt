package app.channels

import app.model.epg.ChannelWithEpg
import app.result.Result

/**
 * The result is untyped; EpgLoader casts it to EpgEntity, so this fetch must return one.
 */
val PlayLinkLoader: suspend (String?, ChannelWithEpg, ChannelRepository) -> Result<*> =
    { key: String?, channel: ChannelWithEpg, repository: ChannelRepository ->
        // A blank EPG link falls back to the channel's own EPG link.
        val path = channel.links.epg.path.takeIf { !it.isBlank() }
            ?: channel.channel.links.epg.path
        repository.settingsStore.fetchByUrl(path)
    }

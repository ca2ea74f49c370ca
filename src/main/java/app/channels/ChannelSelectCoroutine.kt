package app.channels

import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.base.dto.Links

fun ChannelRepository.selectChannel(channelId: Int, link: Links) = flow {
    // toggle: a channel that is not a favorite gets the current time as its priority
    val favorite = if ((roomDatabase.getChannel(channelId)?.favorite ?: 0L) == 0L) {
        System.currentTimeMillis()
    } else {
        0L
    }
    roomDatabase.updateChannelFavorite(
        channelId = channelId,
        favorite = favorite
    )
    // The new favorites list is emitted before the remote fetch runs.
    emit(loadFavoriteChannels())

    // Force only when the channel has just become a favorite.
    remoteSync.fetchLinkedPage(
        link,
        favorite != 0L
    )
}

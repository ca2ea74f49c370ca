package app.channels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the repository result as is, with no retry or status check.
 */
suspend fun repositoryEmitCoroutine(collector: Any?, repository: ChannelRepository) {
    val result = repository.loadFavoriteChannels()
    (collector as FlowCollector<Any?>).emit(result)
}

package app.channels

import app.result.Result

suspend fun fetchPageCoroutine(offset: Int, limit: Int, channelId: Any?, repository: ChannelRepository, useCache: Boolean): Result<*> {
    channelId as String
    // Argument order changes here: useCache goes between offset and limit.
    return repository.settingsStore.setVisibility(offset, useCache, limit)
}

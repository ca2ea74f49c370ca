package app.channels

import app.channel.db.ChannelDaoImpl

/**
 * The identifier must be a String; only key selects the returned item.
 */
suspend fun fetchByIdCoroutine(key: Int, identifier: Any?, repo: ChannelRepository): Any? {
    identifier as String?
    (repo.roomDatabase as ChannelDaoImpl).fetchChannels()
    return repo.settingsStore.fetchById(key)
}

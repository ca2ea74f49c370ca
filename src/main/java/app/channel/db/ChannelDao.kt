package app.channel.db

/**
 * Room DAO of the tv_channel table (ChannelDaoImpl builds its statements: favourite and ratio updates,
 * the delete of every row).
 */
interface ChannelDao {
    /** Refreshes the stored channels in one transaction (ChannelDaoImpl's transaction block, kind 4). */
    suspend fun fetchChannels(): Any?

    /** Deletes every channel row (DELETE FROM tv_channel). */
    suspend fun deleteAll()
}

package app.channel.db

import tv.evrodor.kartinatv.tv.dto.TVChannel

/**
 * Room DAO of the tv_channel table (ChannelDaoImpl builds its statements: favourite and ratio updates,
 * the delete of every row).
 */
interface ChannelDao {
    /** Refreshes the stored channels in one transaction (ChannelDaoImpl's transaction block, kind 4). */
    suspend fun fetchChannels(): Any?

    /** Deletes every channel row (DELETE FROM tv_channel). */
    suspend fun deleteAll()

    /** Every stored channel, in the list's order. */
    suspend fun getAllChannels(): List<TVChannel>

    /** The stored channels outside the given group, in the list's order. */
    suspend fun getChannelsOutsideGroup(groupId: Int): List<TVChannel>

    /** Every stored channel, for the favourite and ratio that the user set on it. */
    suspend fun getChannelsWithRatio(): List<TVChannel>

    /** The favourite channels, the highest favourite value first. */
    suspend fun getFavoriteChannels(): List<TVChannel>

    /** Writes the channels, replacing the rows of the same id. */
    suspend fun insertChannelList(channels: List<TVChannel>)

    /** The stored ratio of the channel; null when it has no row. */
    suspend fun getRatio(channelId: Int): Int?

    /** The stored channel of the id, or null. */
    suspend fun getChannel(channelId: Int): TVChannel?

    /** Sets the channel's favourite value (0 is not a favourite). */
    suspend fun updateChannelFavorite(channelId: Int, favorite: Long)
}

package app.channel.db

import tv.evrodor.kartinatv.tv.dto.EpgItem

/**
 * Room DAO of the epg_item table (EpgDaoImpl builds its delete statements).
 */
interface EpgDao {
    /** Deletes every programme whose start is before the given time. */
    suspend fun removeOlder(before: Long)

    /** Deletes every programme of the guide. */
    suspend fun clearAll()

    /** The stored programmes of the channel, by start time. */
    suspend fun getEpgItems(channelId: Int): List<EpgItem>

    /** Replaces the channel's programmes with these, in one transaction. */
    suspend fun replaceEpg(channelId: Int, items: List<EpgItem>)
}

package app.channel.db

/**
 * Room DAO of the epg_item table (EpgDaoImpl builds its delete statements).
 */
interface EpgDao {
    /** Deletes every programme whose start is before the given time. */
    suspend fun removeOlder(before: Long)

    /** Deletes every programme of the guide. */
    suspend fun clearAll()
}

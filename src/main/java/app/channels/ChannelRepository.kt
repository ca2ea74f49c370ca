/*
 * Builds the grouped channel lists shown to the user from the local channel tables, and writes
 * fresh server channel data back into those tables. applyEntityUpdate flattens a TVEntity's groups
 * into one channel list and stamps each channel with its group, order and time. It carries over
 * the favorite and ratio values already stored for each channel, then saves everything in one
 * insert. loadChannelGroups reads the stored channels, splits runs of equal groupId into
 * TVGroupChannels and puts the favorites first. The companion gives static entry points that
 * forward to the instance methods.
 */
package app.channels

import api.client.StreamApiClient
import api.repository.ApiRepository
import app.ads.api.AdApiClient
import app.channel.db.ChannelDao
import app.channel.db.EpgDao
import app.model.epg.TVGroupChannels
import app.context.AppContext
import app.vod.model.BaseItem
import repository.TvRepository as TorrovoRepository
import tv.evrodor.kartinatv.home.db.BlockItem
import tv.evrodor.kartinatv.home.dto.FavoritesBlock
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.dto.TVEntity
import tv.evrodor.kartinatv.tv.dto.TVGroup
import java.util.Date
import java.util.concurrent.TimeUnit

class ChannelRepository (
    val roomDatabase: ChannelDao,
    val groupDao: EpgDao,
    val settingsStore: ApiRepository,
    val remoteSync: TorrovoRepository,
    val auxiliaryStore: StreamApiClient,
    val appConfig: AdApiClient,
) {

    private suspend fun loadChannelGroups(showAll: Boolean): ArrayList<TVGroupChannels> {
        val channels = if (showAll) {
            roomDatabase.getAllChannels()
        } else {
            roomDatabase.getChannelsOutsideGroup(21)
        }
        // A new group starts only when groupId changes between neighbouring rows, so the DAO must
        // return channels sorted by group; rows of one group that are not adjacent become two
        // separate groups.
        val groups = groupChannelsByGroup(channels)
        val favorites = loadFavoriteChannels()
        if (favorites.isNotEmpty()) {
            val title = AppContext.get().getString(2132017435)
            // favorites form their own group in front of all others
            favorites.forEachIndexed { index, channel ->
                channel.groupId = 0
                // The favorite copies get groupId 0 and are numbered 0, 1, 2… in the order the DAO
                // returned them.
                channel.order = index
            }
            groups.add(0, TVGroupChannels(0, title, favorites))
        }
        return groups
    }

    fun isCacheExpired(item: BaseItem): Boolean {
        val now = Date().time
        // Age is in whole minutes, truncated, and is compared against getItemType(). For example,
        // an item stamped 90 seconds ago gives diff 1, so it counts as expired when that value is
        // 0 or 1.
        val diff = TimeUnit.MILLISECONDS.toMinutes(now - item.timestamp)
        return diff >= item.getItemType()
    }

    suspend fun applyEntityUpdate(data: TVEntity){
        // favorites list
        val favorites = (remoteSync.fetchFavorites("channels").data as List<FavoritesBlock>?)
            ?.firstOrNull()?.items?.map { item -> (item as BlockItem).id.toIntOrNull() }
        // saved channels
        val savedChannels = roomDatabase.getChannelsWithRatio().associateBy { it.id }

        val channelList = arrayListOf<TVChannel>()
        val timestamp = Date().time
        var count = 0
        (data.groups as List<TVGroup>).forEachIndexed { orderByGroup, group ->
            for (channel in group.channels) {
                channel.groupId = group.id
                channel.groupTitle = group.title
                // count is not reset between groups. For example, the third channel overall,
                // sitting in the second group, gets 1 * 100 + 2 = 102.
                channel.order = orderByGroup * 100 + count
                channel.timestamp = timestamp
                // restore value
                val savedChannel = savedChannels[channel.id]
                // find favorite priority
                val favoriteIndex = favorites?.indexOf(channel.id) ?: -1
                // The server favorites block wins: the channel at index i gets timestamp - i, so
                // earlier entries get larger values. Otherwise the stored favorite is kept, or 0
                // for a channel not stored yet.
                channel.favorite = if (favorites != null && favoriteIndex != -1) {
                    timestamp - favoriteIndex
                } else {
                    savedChannel?.favorite ?: 0L
                }
                if (savedChannel != null) {
                    // Keeps the ratio set locally across the refresh, since the server data
                    // replaces every other field.
                    channel.ratio = savedChannel.ratio
                    (savedChannels as MutableMap<Int, TVChannel>).remove(channel.id)
                }
                count++
            }
            channelList.addAll(group.channels)
        }

        roomDatabase.insertChannelList(channelList)
    }


    /** The channel groups to show: all channels, or all but the adult group (ChannelStateLoader). */
    suspend fun fetchChannelList(showAll: Boolean): ArrayList<TVGroupChannels> = loadChannelGroups(showAll)

    companion object {
        /**
         * The channel list fetch as its Java continuation (SyncContinuation) re-enters it: the
         * repository, the flag, then the continuation.
         */
        @JvmStatic
        suspend fun _fetchChannelList(repository: ChannelRepository, showAll: Boolean): ArrayList<TVGroupChannels> =
            repository.fetchChannelList(showAll)

        /** Whether the cached item is older than its type allows (EpgLoader). */
        fun isCacheExpired(repository: ChannelRepository, item: BaseItem): Boolean = repository.isCacheExpired(item)

        private fun groupChannelsByGroup(list: List<TVChannel>): ArrayList<TVGroupChannels> {
            val epgGroups = arrayListOf<TVGroupChannels>()
            // This start value opens a group for the first channel, unless that channel's groupId
            // happens to equal Int.MIN_VALUE + 1.
            var lastGroupId = Int.MIN_VALUE + 1
            list.forEach { channel ->
                if (lastGroupId != channel.groupId) {
                    epgGroups.add(
                        TVGroupChannels(0, "", arrayListOf<TVChannel>())
                    )
                }
                // Never null here, because the first channel always added a group; later channels
                // of the same group only rewrite the same id and title.
                epgGroups.lastOrNull()?.let {
                    it.groupId = channel.groupId
                    it.groupTitle = channel.groupTitle
                    it.channels.add(channel)
                    lastGroupId = channel.groupId
                }
            }
            return epgGroups
        }
    }

    suspend fun loadFavoriteChannels(): ArrayList<TVChannel> {
        // Returns a new list, and loadChannelGroups then changes groupId and order on the channels
        // it holds.
        return ArrayList(roomDatabase.getFavoriteChannels())
    }
}

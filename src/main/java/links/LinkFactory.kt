package links

import android.net.Uri
import app.model.epg.ChannelWithEpg

/**
 * Builds the play link of a channel item for playback from a given moment.
 */
object LinkFactory {

    /**
     * The channel's play path with the start (epoch seconds) as its "gmt" query parameter, the
     * moment that ChannelWithEpg.gmt keeps.
     */
    @JvmStatic
    fun create(start: Long, item: ChannelWithEpg): String {
        val path = item.channel.links.play?.path ?: ""
        return Uri.parse(path).buildUpon()
            .appendQueryParameter("gmt", start.toString())
            .build()
            .toString()
    }
}

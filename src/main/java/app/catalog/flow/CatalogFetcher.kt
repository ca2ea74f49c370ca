/*
 * Maps a catalog source name to one repository API call and returns its Result; the known names
 * each pick a dedicated endpoint, and any other name goes to fetchStreamUrl with the username,
 * cache flag and a value chosen by device type.
 */
package app.catalog.flow

import app.context.AppContext
import app.result.Result
import app.result.Status2 as Status
import tv.evrodor.kartinatv.R

suspend fun CatalogFetcher(vodMenuItem: Any?, source: Any?, repository: ApiSource, username: String, cachedOnly: Boolean): Result<*>? {
    // A null or non-String source fails this cast and throws.
    val str: String = source as String
    return when (str) {
        "startru" -> repository.api.fetchAuthorizedContent(username)
        // Cached-only requests skip the network for EPG and channels and report an empty list
        "epg" -> if (cachedOnly) Result(Status.SUCCESS, emptyList<Any>(), null) else repository.api.fetchVideoDetails(username)
        "iviru" -> repository.api.fetchIviCatalog(username)
        "megogonet" -> repository.api.fetchSerialEpisodes(username)
        "channels" -> if (cachedOnly) Result(Status.SUCCESS, emptyList<Any>(), null) else repository.api.fetchSubscriptions()
        else -> {
            val isTablet: Boolean = AppContext.resources().getBoolean(R.bool.is_tablet)
            repository.api.fetchStreamUrl(str, username, cachedOnly, if (isTablet) 70 else 60)
        }
    }
}

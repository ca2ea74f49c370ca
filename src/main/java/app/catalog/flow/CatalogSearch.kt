/*
 * Runs one search against a catalog source and emits a single Result into the flow. The fetch goes
 * through RetryHelper.retryDefault around CatalogFetcher, keyed by vodMenuItem. On success the
 * payload is unpacked by source title into a plain list and wrapped in a VodResult with its tab,
 * and on any other outcome the fetched error is emitted instead. For channels, the groups are
 * flattened into the channels that match the filter.
 */
package app.catalog.flow

import android.content.SharedPreferences
import app.context.AppContext
import app.net.retry.RetryHelper
import app.prefs.DefaultStates
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import app.catalog.flow.SearchTabOrder as SearchTabs
import app.vod.model.VodResult
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.search.dto.SearchEpgResults
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.dto.TVEntity
import tv.evrodor.kartinatv.tv.dto.TVGroup
import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchResults
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity

suspend fun FlowCollector<Result<*>>.CatalogSearch(menuItem: Any?, source: Any?, items: List<Any?>, vodMenuItem: Any?, filter: String, repository: ApiSource, message: String, username: Boolean) {
    val rawResult: Result<*>? = RetryHelper.retryDefault { CatalogFetcher(menuItem, vodMenuItem, repository, message, username) }

    if (rawResult != null && rawResult.status == Status.SUCCESS) {
        val data: Any? = rawResult.data
        if (data != null) {
            // indexOf gives -1 when source is not in items, and that value still goes to
            // SearchTabs.of.
            val index: Int = items.indexOf(source)
            val title: String = source as String
            // Stays empty when the payload has an unexpected type or a null list, so a wrong shape
            // yields an empty result rather than a crash.
            var vodResult: List<*> = emptyList<Any>()
            when (title) {
                "startru" -> (data as? List<*>)?.let { vodResult = it }
                "epg" -> (data as? SearchEpgResults)?.items?.let { vodResult = it }
                "iviru" -> (data as? IviVideosEntity)?.videos?.let { vodResult = it }
                "megogonet" -> (data as? ObretroVideoEntity)?.data?.videos?.let { vodResult = it }
                "channels" -> {
                    (data as? TVEntity)?.groups?.let { vodResult = it }
                    // Adult channels are left out unless the "mature" preference allows them
                    val showMature: Boolean = (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).getBoolean("mature", true)
                    val allMatches = ArrayList<TVChannel>()
                    vodResult.forEachIndexed { _, group ->
                        for (channel in (group as TVGroup).channels as ArrayList<TVChannel>) {
                            if (channel.mature && !showMature) {
                                continue
                            }
                            // Substring match that ignores case, so filter "news" keeps "BBC
                            // News"; an empty filter keeps every channel.
                            if (channel.title.contains(filter, ignoreCase = true)) {
                                allMatches.add(channel)
                            }
                        }
                    }
                    // The group list is replaced by the flat list of matching channels, so the
                    // channels tab reports channels, not groups.
                    vodResult = allMatches
                }
                else -> (data as? RenrovelSearchResults)?.items?.let { vodResult = it }
            }
            emit(Result(Status.SUCCESS, VodResult(SearchTabs.of(index, title), title, vodResult), null))
            return
        }
    }
    emit(ResultFactory.error<Any?>(rawResult!!.error!!))
}

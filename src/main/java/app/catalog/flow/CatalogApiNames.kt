package app.catalog.flow

import repository.AnyResult
import repository.TvRepository

/*
 * The catalog flows' names for the TvRepository calls they make (TvRepository names its methods
 * otherwise; the TvApi endpoint each one calls tells which is meant).
 */

/**
 * The search genres (TvApi.getServiceGenres, "search/services/genres"): TvRepository.fetchGenres.
 * TokenFetcher runs it for SearchViewModel's "loadSearchGenres" pipeline (through ResultSaver).
 */
internal suspend fun TvRepository.getUserInfo(): AnyResult = fetchGenres()

/**
 * All channels (TvApi.getChannelList, "channels", a TVEntity): TvRepository.fetchSubscriptions.
 * FavoritesBlockLoader resolves the favourite channel ids against them.
 */
internal suspend fun TvRepository.getChannels(): AnyResult = fetchSubscriptions()

/**
 * The search history for a query (TvApi.getSearchHistory, "search-history?q="):
 * TvRepository.fetchPersonInfo. SourceLoader runs it for SearchViewModel's "loadSearchHistory"
 * pipeline with the query as tag.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun SourceFetcher(request: Any?, query: String, repository: ApiSource): AnyResult =
    repository.api.fetchPersonInfo(query)

/**
 * The Ivi login (IviApi.loginVerimatrix, an IviLogin): TvRepository.fetchCollection, as
 * VodLoginCoroutine and VodBlockLoader log in to Ivi.
 */
internal suspend fun TvRepository.loginIvi(login: String): AnyResult = fetchCollection(login)

/**
 * A service's Ivi login data as VodServiceUrlLoader reads it (service.auth): url is the app
 * version handed to the geo check before the login (access.token), login the value the login
 * sends (access.id), as VodLoginCoroutine and VodBlockLoader read them from the service's access.
 */
internal class IviServiceAuth(val url: String?, val login: String?)

internal val tv.evrodor.kartinatv.base.dto.VodService.auth: IviServiceAuth
    get() = IviServiceAuth(access.token, access.id)

/** The search history deleted (TvApi.clearSearchHistory, DELETE "search-history"): TvRepository.fetchHome. */
suspend fun TvRepository.clearSearchHistory(): AnyResult = fetchHome()

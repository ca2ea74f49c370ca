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

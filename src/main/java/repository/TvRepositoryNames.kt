package repository

import api.models.Error

/** What each call of TvRepository returns: the body as the server sent it, of any type. */
typealias AnyResult = app.result.Result<Any?>

/**
 * The Error that TvRepository builds from a failed response, with the call's named arguments: the
 * HTTP status as the code and the message (no defaults bit set, so the code is kept).
 */
fun errorOf(code: Int, message: String?): Error = Error(code, 0, message)

/*
 * TvRepository names the arguments of its TorrovoApi and IviApi calls (Java interfaces, whose
 * parameters Kotlin can't name): these hand each call on by position.
 */
suspend fun app.api2.TorrovoApi.addSearchHistory(listId: String) = addSearchHistory(listId)

suspend fun app.api2.TorrovoApi.searchEpg(listId: String) = searchEpg(listId)

suspend fun app.api2.TorrovoApi.getSearchHistory(epgId: String) = getSearchHistory(epgId)

suspend fun app.api2.TorrovoApi.searchServices(query: String, epgId: String) = searchServices(query, epgId)

suspend fun app.api2.TorrovoApi.searchServicesLimit(query: String, genreId: Int) = searchServicesLimit(query, genreId)

/** postJsonBody is the API's postJsonPayload (a JSON body posted to an absolute URL). */
suspend fun app.api2.TorrovoApi.postJsonBody(url: String, json: kotlinx.serialization.json.JsonElement) = postJsonPayload(url, json)

suspend fun app.api2.TorrovoApi.putPath(url: String, params: Map<String, String>) = putPath(url, params)

suspend fun app.api2.TorrovoApi.deletePath(url: String, params: Map<String, String>) = deletePath(url, params)

/** The id goes as the app version and the platform as the user agent (getGeo's two parameters). */
suspend fun vod.ivi.api.IviApi.getGeo(sessionId: String, platform: String) = getGeo(sessionId, platform)

suspend fun vod.ivi.api.IviApi.loginVerimatrix(sessionId: String) = loginVerimatrix(sessionId)

suspend fun vod.ivi.api.IviApi.search(query: String) = search(query)

/** A favourite link's path, as fetchLinkedPage reads it (Link.path). */
val tv.evrodor.kartinatv.base.dto.Link.fetch: String
    get() = path

/**
 * The ivi call of fetchObretroCatalog (no arguments): the user's favourites, an IviVideosEntity as
 * FavoritesBlockLoader reads ivi's favourites block (My list's "iviru" key, FavoritesRequest).
 */
suspend fun vod.ivi.api.IviApi.getObretroCatalog() = getFavourites()


/**
 * The obretro call of fetchCountryProducts (the stored id and token, the country): the user's
 * favourites, as the obretro catalogue reads them (ApiRepository.fetchSettings, authorized by the
 * id) and FavoritesBlockLoader decodes My list's "megogonet" block (an ObretroVideoEntity).
 */
suspend fun vod.megogo.api.MegogoApi.loginObretro(token: String, @Suppress("UNUSED_PARAMETER") secret: String, country: String) =
    getSettings(authorization = token, acceptLanguage = country)

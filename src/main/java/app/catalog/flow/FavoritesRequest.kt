package app.catalog.flow

/**
 * The favourites request of one source (FavoritesBlockLoader): query names the favourites type,
 * as the source key ("channels", "megogonet", ...); blank or "all_favorites" asks for all of them
 * (the app's back end); "iviru", "megogonet" and "startru" read each service's own favourites, which
 * its details' button writes there.
 */
internal class FavoritesRequest(private val providerId: Any?, private val query: Any?, private val repository: ApiSource) {
	suspend operator fun invoke(): Any? {
		// query must be a String or this cast throws. ivi keeps its own favourites (the details' button
		// writes them there): its block is read from ivi, as FavoritesBlockLoader decodes it (IviVideosEntity).
		if (query == "iviru") return repository.api.fetchObretroCatalog()
		if (query == "megogonet") return repository.api.fetchCountryProducts()
		if (query == "startru") return repository.api.fetchNetworkEpisodes(app.start.StartRepository.getStartProfileId())
		return repository.api.fetchFavorites(query as String)
	}
}

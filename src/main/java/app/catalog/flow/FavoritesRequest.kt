package app.catalog.flow

/**
 * The favourites request of one source (FavoritesBlockLoader): query names the favourites type,
 * as the source key ("channels", "megogonet", ...); blank or "all_favorites" asks for all of them
 * (the app's back end), "iviru" ivi's own favourites.
 */
internal class FavoritesRequest(private val providerId: Any?, private val query: Any?, private val repository: ApiSource) {
	suspend operator fun invoke(): Any? {
		// query must be a String or this cast throws. ivi keeps its own favourites (the details' button
		// writes them there): its block is read from ivi, as FavoritesBlockLoader decodes it (IviVideosEntity).
		if (query == "iviru") return repository.api.fetchObretroCatalog()
		return repository.api.fetchFavorites(query as String)
	}
}

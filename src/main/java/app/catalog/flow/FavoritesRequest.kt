package app.catalog.flow

/**
 * The favourites request of one source (FavoritesBlockLoader): query names the favourites type,
 * as the source key ("channels", "megogonet", ...); blank or "all_favorites" asks for all of them.
 */
internal class FavoritesRequest(private val providerId: Any?, private val query: Any?, private val repository: ApiSource) {
	suspend operator fun invoke(): Any? {
		// query must be a String or this cast throws.
		return repository.api.fetchFavorites(query as String)
	}
}

/*
 * Casts data to String, which throws if it is not one, then returns api.getUserInfo().
 */
package app.catalog.flow

internal class TokenFetcher(private val data: Any?, private val repository: ApiSource) {
	suspend operator fun invoke(): Any? {
		data as String
		return repository.api.getUserInfo()
	}
}

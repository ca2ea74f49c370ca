/*
 * Checks that id is a String, which throws otherwise, then returns the result of
 * api.removeKey(key).
 */
package app.catalog.flow

internal class KeyRemover(private val id: Any?, private val repository: ApiSource, private val key: String) {
	suspend operator fun invoke(): Any? {
		id as String
		return repository.api.removeKey(key)
	}
}

/*
 * Passes the key to the repository's localStore favorites lookup and returns its untyped result.
 */
package app.home

suspend fun RequestByKeySuspend(repository: HomeRepository, key: String): Any? {
    return repository.localStore.fetchFavorites(key)
}

package app.home

/**
 * Returns the untyped result; callers cast it themselves.
 */
suspend fun RequestByKeySuspend(repository: RemoteDataSources, key: String): Any? {
    return repository.localStore.fetchFavorites(key)
}

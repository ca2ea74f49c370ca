package app.start

internal class ProfileCacheFetcher(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository,
    private val cacheKey: String
) {
    /**
     * The lookup is keyed by both profileId and cacheKey, and the result may be null.
     */
    suspend operator fun invoke(): StartProfileLoadResult? =
        deps.dataSource.fetchItem(profileId, cacheKey)
}

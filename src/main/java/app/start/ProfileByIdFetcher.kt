package app.start

internal class ProfileByIdFetcher(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) {
    /**
     * The result is nullable, and StartProfileLoader treats null like a failed fetch.
     */
    suspend operator fun invoke(): StartProfileLoadResult? =
        deps.dataSource.fetchByPath(profileId)
}

package app.start

internal class ProfileRemoteFetcher(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) {
    /**
     * The return type is inferred here, and StartLoginFlow emits this data as a StartLogin.
     */
    suspend operator fun invoke() =
        deps.dataSource.fetchProfileData(profileId)
}

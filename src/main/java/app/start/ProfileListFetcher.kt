/*
 * Returns the data source's fetchAction result for StartRepository's current start profile id.
 */
package app.start

internal class ProfileListFetcher(
    private val deps: StartRepository
) {
    suspend operator fun invoke() =
        deps.dataSource.fetchAction(StartRepository.getStartProfileId())
}

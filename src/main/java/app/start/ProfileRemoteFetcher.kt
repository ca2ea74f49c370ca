/*
 * Fetches profile data for the stored id from the data source and hands it back typed as
 * Result<StartLogin>.
 */
package app.start

import app.result.Result
import tv.evrodor.kartinatv.vod.start.dto.StartLogin

internal class ProfileRemoteFetcher(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) {
    suspend operator fun invoke() =
        deps.dataSource.fetchProfileData(profileId) as Result<StartLogin>
}

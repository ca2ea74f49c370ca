/*
 * Posts the id with the stored session and app version, using fetchWithFlag when useSecondary is
 * set and fetchWithFlagB otherwise, passing forceRefresh to either one.
 */
package app.vod.ivi

import app.result.Result

class SendVodRequest(
    private val id: String,
    private val repo: IviRepository,
    private val useSecondary: Boolean,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(): Result<*> {
        val req = mapOf(
            "id" to id,
            "session" to repo.storage.getSession(),
            "app_version" to repo.storage.getAppVersion()
        )
        return if (useSecondary) repo.apiService.fetchWithFlag(forceRefresh, req) else repo.apiService.fetchWithFlagB(forceRefresh, req)
    }
}

/*
 * Gathers the stored uid, the "ivi_user_id" preference, app version and session from the
 * repository's storage and posts them with the session key, value and time range as one time log.
 */
package app.vod.ivi

import app.result.Result

class FetchUserSession(
    private val userId: String,
    private val repo: IviRepository,
    private val sessionKey: String,
    private val sessionValue: String,
    private val startMs: Long,
    private val endMs: Long
) {
    suspend operator fun invoke(): Result<Unit> {
        val uid = repo.storage.getOrCreateUid()
        // A missing preference reads as 0.
        val pk = repo.storage.preferences.getInt("ivi_user_id", 0)
        val ver = repo.storage.getAppVersion()
        val sess = repo.storage.getSession()
        // The reply is cast unchecked to Result<Unit>.
        return repo.apiService.postTimeLog(
            sessionKey,
            sessionValue,
            startMs,
            endMs,
            uid,
            pk,
            ver,
            sess
        ) as Result<Unit>
    }
}

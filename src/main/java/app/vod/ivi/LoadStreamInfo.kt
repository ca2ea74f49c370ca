/*
 * Builds a session request from the stored app version and session plus the params' key and
 * enabled flag. It then signs a URL from the version, the message id and that request, and posts
 * the request as JSON to it.
 */
package app.vod.ivi

import app.ivi.IviFilmsEntity
import app.ivi.IviMessage
import app.params.SessionParams
import app.result.Result

class LoadStreamInfo(
    private val info: IviMessage,
    private val repo: IviRepository,
    private val params: SessionParams
) {
    suspend operator fun invoke(): Result<IviFilmsEntity> {
        val v = repo.storage.getAppVersion()
        val s = repo.storage.getSession()
        val req = repo.storage.buildSessionRequest(v, s, params.key, params.enabled)
        // The request must exist before the URL, since buildSignedUrl takes it as input.
        val u = repo.storage.buildSignedUrl(v, info.id, req)
        @Suppress("UNCHECKED_CAST") return repo.apiService.postJsonToPath(u, req) as Result<IviFilmsEntity>
    }
}

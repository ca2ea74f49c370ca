package app.vod.ivi

import app.session.SessionPrefs
import repository.TvRepository

/**
 * The step before the Ivi login of the login screen (app/catalog/flow VodServiceUrlLoader): the
 * app version that Ivi's geo check reports for the service's version is stored
 * (SessionPrefs.saveAppVersion), as VodLoginCoroutine and VodBlockLoader do before their logins.
 */
object IviAuthHelper {
    suspend fun prepareSession(appVersion: String?, api: TvRepository) {
        SessionPrefs.saveAppVersion(appVersion, api.iviApi)
    }
}

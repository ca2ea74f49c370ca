/*
 * Requires uri to be a String and prepares the session with the service's auth url. It then logs
 * in with the service's login, or an empty string if that is null.
 */
package app.catalog.flow

import app.vod.ivi.IviAuthHelper
import tv.evrodor.kartinatv.base.dto.VodService

internal class VodServiceUrlLoader(private val uri: Any?, private val repository: ApiSource, private val service: VodService) {
	suspend operator fun invoke(): Any? {
		uri as String
		IviAuthHelper.prepareSession(service.auth.url, repository.api)
		return repository.api.loginIvi(service.auth.login ?: "")
	}
}

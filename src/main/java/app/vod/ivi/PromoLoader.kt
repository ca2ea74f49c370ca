/*
 * Posts the default request built from the repository's storage through the API service and
 * returns whatever that call returns.
 */
package app.vod.ivi

import app.loader.IviApiClient

class PromoLoader(private val repository: IviRepository) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.apiService.postJsonObject(
            IviApiClient.buildDefaultRequest(repository.storage)
        )
    }
}

package app.channels

import tv.evrodor.kartinatv.ad.dto.AdPolicy

/**
 * id must be a String; the policy comes from app config alone.
 */
suspend fun policyFetchCoroutine(id: Any?, repository: ChannelRepository): AdPolicy? {
    id as String
    return repository.appConfig.loadPolicy()
}

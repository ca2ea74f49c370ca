package app.channels

import app.result.Result

/**
 * id must be a String; the policy comes from app config alone.
 */
suspend fun policyFetchCoroutine(id: Any?, repository: ChannelRepository): Result<*> {
    id as String?
    return repository.appConfig.loadPolicy()
}

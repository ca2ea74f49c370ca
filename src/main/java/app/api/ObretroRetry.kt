package app.api

import app.net.retry.RetryHelper
import app.result.Result

/**
 * RetryHelper.retryDefault as the obretro loaders call it (import alias RetryHelper): the type
 * argument they give is the DTO of the Result that the block returns (retryDefault<ObretroConfig> {
 * api.service.fetchProfile() } is a Result<ObretroConfig>).
 */
object ObretroRetry {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> retryDefault(block: suspend () -> Result<*>): Result<T> =
        RetryHelper.retryDefault(block) as Result<T>
}

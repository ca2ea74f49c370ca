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

    /**
     * retryDefault for a request whose answer is not read (loadVideoCoroutine's favourite change):
     * the retries of RetryHelper, without a type to give.
     */
    @JvmName("retryDefaultUnit")
    suspend fun retryDefault(block: suspend () -> Unit) = RetryHelper.retryDefault(block)
}

/**
 * ResultFactory as the obretro loaders call it inside flow<Result<*>> { } (import alias ResultFactory):
 * emit(ResultFactory.error(e)) there gives the generic Java factory no type to infer, so these hand
 * on with Any?.
 */
object ObretroResults {
    @JvmStatic
    fun error(error: api.models.Error): Result<Any?> = app.result.ResultFactory.error(error)

    @JvmStatic
    fun <T> success(data: T): Result<T> = app.result.ResultFactory.success(data)
}

/**
 * `slider.video.genre += names` (LoadDigestCoroutine): genre is the DTO's raw ArrayList, which the
 * stdlib's MutableCollection.plusAssign doesn't take; the names are added to it.
 */
@Suppress("UNCHECKED_CAST")
operator fun ArrayList<*>?.plusAssign(items: List<*>) {
    (this as ArrayList<Any?>).addAll(items)
}


/*
 * Provides a success check for Result values and a suspend helper that reruns a block with growing
 * delays when it throws IOException.
 */
package app.net.retry

import app.log2.Logger2
import app.result.Result
import app.result.Status2

import java.io.IOException

import kotlinx.coroutines.delay

object RetryHelper {

    /**
     * Success needs both SUCCESS status and non-null data.
     */
    fun <T> Result<T?>.isSuccess(): Boolean {
        return status == Status2.SUCCESS && data != null
    }


    /**
     * Экспоненциальный бэкофф повторов.
     */
    suspend fun <T> retryWithBackoff(
        times: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        // Makes times-1 guarded attempts, and the final call below is unguarded. With
        // retryDefault, the waits are 100 ms and then 200 ms before the third attempt. Exceptions
        // other than IOException propagate at once, and times <= 1 means a single call.
        repeat(times - 1) {
            try {
                return block()
            } catch (e: IOException) {
                Logger2.logInfo(e.toString())
            }
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }

    suspend fun <T> retryDefault(block: suspend () -> T): T {
        return retryWithBackoff(
            times = 3,
            initialDelay = 100L,
            maxDelay = 2000L,
            factor = 2.0,
            block = block
        )
    }
}

/*
 * A callback that cancels the wrapped Retrofit call, ignoring the cause; every kind value reaches
 * the same cancel.
 */
package app.handlers

import retrofit2.Call

class CancelHandler(
    val target: Call<*>,
    val kind: Int,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            0 -> target.cancel()
            1 -> target.cancel()
            else -> target.cancel()
        }
    }
}

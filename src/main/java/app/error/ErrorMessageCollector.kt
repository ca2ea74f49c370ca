package app.error

import P5.h_2
import android.content.res.Resources
import api.models.Error
import app.context.AppContext
import app.log2.AnalyticsProvider
import app.result.Result
import app.result.ResultFactory
import app.serialization.ConnectionException
import java.io.IOException
import javax.net.ssl.SSLHandshakeException

/**
 * Turns a failure caught from a flow into an error [Result] with a user-facing message
 * and emits it to the collector.
 */
class ErrorMessageCollector (
    private val kind: Int,
    private val tag: String
) {


    /**
     * Branches are tried top to bottom and the first match wins; each call emits exactly one error
     * Result.
     */
    suspend fun  emitErrorState(collector: h_2<Result<Nothing>>, cause: Throwable) {
        AnalyticsProvider.analytics.log(cause.message)
        val resources: Resources = AppContext.getResources()
        val errorEmission = when  {

            cause is IllegalStateException || cause is ConnectionException -> {
                val message = resources.getString(R.string.connection_exception_error)
                ResultFactory.error(
                    error = Error(
                        message = message,
                    )
                )
            }

            cause is SSLHandshakeException -> {
                val message = resources.getString(R.string.error_tls_handshake)
                ResultFactory.error(
                    error = Error(
                        message = message,
                    )
                )
            }
            // SSLHandshakeException is itself an IOException, so its branch must stay above this
            // one or handshake failures get the generic I/O message.
            cause is IOException -> {
                val message = resources.getString(R.string.io_exception_error)
                ResultFactory.error(
                    error = Error(
                        message = message,
                    )
                )
            }

            else -> {
                // Unmatched failures show their own message, falling back to localized generic
                // text only when it is null.
                val errorMessage = cause.message ?: resources.getString (R.string.error_something_went_wrong)
                ResultFactory.error(
                    error = Error(
                        message = errorMessage,
                    )
                )
            }
        }
        errorEmission.let { value -> collector.d(value) }

    }

    suspend fun emitUnknownError(collector: h_2<Result<Nothing>>, cause: Throwable) {
        // toString() keeps the exception class name even when the message is null.
        AnalyticsProvider.analytics.log(cause.toString())

        // This fallback is a fixed string, not a localized resource.
        val message =  cause.message ?: "Unknown error"

        collector.d(
            ResultFactory.error(
                error = Error(
                    message = message,
                )
            )
        )
    }

    suspend fun create(collector: h_2<Result<Nothing>>, cause: Throwable ) {

        // Kinds 0 to 12 map the exception type to a localized message; any other kind passes the raw message on.
        when (kind) {
            in 0..12 -> emitErrorState (
                    collector = collector,
                    cause =  cause
                )
            else -> emitUnknownError(collector, cause)

    }

    }
}

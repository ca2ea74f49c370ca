package app.error

import kotlinx.coroutines.flow.FlowCollector
import android.content.res.Resources
import api.models.Error
import app.context.AppContext
import app.log2.Logger2
import app.result.Result
import app.result.ResultFactory
import java.net.ConnectException
import java.io.IOException
import javax.net.ssl.SSLHandshakeException
import tv.evrodor.kartinatv.R

/**
 * Turns a failure caught from a flow into an error [Result] with a user-facing message
 * and emits it to the collector.
 */
class ErrorMessageCollector (
    private val kind: Int,
    private val tag: String
) : suspend (FlowCollector<Result<Nothing>>, Throwable) -> Unit {

    /** The form the callers build it in: the trailing continuation of the shrunk lambda is not used. */
    constructor(kind: Int, tag: String, completion: kotlin.coroutines.Continuation<*>?) : this(kind, tag)

    /** The catch action: hands on to create. */
    override suspend operator fun invoke(collector: FlowCollector<Result<Nothing>>, cause: Throwable) = create(collector, cause)


    /**
     * Branches are tried top to bottom and the first match wins; each call emits exactly one error
     * Result.
     */
    suspend fun  emitErrorState(collector: FlowCollector<Result<Nothing>>, cause: Throwable) {
        Logger2.logError(cause.message)
        val resources: Resources = AppContext.getResources()
        val errorEmission = when  {

            cause is IllegalStateException || cause is ConnectException -> {
                val message = resources.getString(R.string.connection_exception_error)
                ResultFactory.error<Nothing>(
                    Error(0, 0b10, message)
                )
            }

            cause is SSLHandshakeException -> {
                val message = resources.getString(R.string.error_tls_handshake)
                ResultFactory.error<Nothing>(
                    Error(0, 0b10, message)
                )
            }
            // SSLHandshakeException is itself an IOException, so its branch must stay above this
            // one or handshake failures get the generic I/O message.
            cause is IOException -> {
                val message = resources.getString(R.string.io_exception_error)
                ResultFactory.error<Nothing>(
                    Error(0, 0b10, message)
                )
            }

            else -> {
                // Unmatched failures show their own message, falling back to localized generic
                // text only when it is null.
                val errorMessage = cause.message ?: resources.getString (R.string.error_something_went_wrong)
                ResultFactory.error<Nothing>(
                    Error(0, 0b10, errorMessage)
                )
            }
        }
        errorEmission.let { value -> collector.emit(value) }

    }

    suspend fun emitUnknownError(collector: FlowCollector<Result<Nothing>>, cause: Throwable) {
        // toString() keeps the exception class name even when the message is null.
        Logger2.logError(cause.toString())

        // This fallback is a fixed string, not a localized resource.
        val message =  cause.message ?: "Unknown error"

        collector.emit(
            ResultFactory.error<Nothing>(
                Error(0, 0b10, message)
            )
        )
    }

    suspend fun create(collector: FlowCollector<Result<Nothing>>, cause: Throwable ) {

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

package a0

/**
 * Stand-in for kotlinx.coroutines.internal.UndeliveredElementException (internal to the library):
 * the exception that app/util2/SupportUtils.callHandlerCatching wraps a failing undelivered-element
 * handler in.
 */
class x_2(message: String, cause: Throwable) : RuntimeException(message, cause)

package app.validation

/**
 * Thrown by app/coroutines' HostResolveLambda when neither the stored or default host nor any of
 * the base URLs answers.
 */
class HostNotResolvedException : Exception()

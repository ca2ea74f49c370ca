package logging

import timber.log.Timber

/**
 * Stand-in: Timber's static logger as the shrunk code calls it (tv/evrodor/.../billing/google/PurchaseAckWorker),
 * its message arguments stripped by the shrinker where the call has none; each hands on to Timber.
 */
object Logger {
    @JvmStatic
    fun d(message: String? = null) = Timber.d(message)

    @JvmStatic
    fun e(t: Throwable? = null, message: String? = null) = Timber.e(t, message)

    /** The message first, then the throwable (PurchaseAckWorker's Logger.e(null, e)). */
    @JvmStatic
    fun e(message: String?, t: Throwable) = Timber.e(t, message)

    /**
     * The name also stands for Guava's ImmutableList in PlayerHolder's inlined stop(), whose empty
     * list (RegularImmutableList.EMPTY) goes to the dropped CaptionGroup: a placeholder of this type.
     */
    @JvmField
    val EMPTY: Logger = this
}

package util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in: static members of several Kotlin library classes merged under one shrunk name (app/di's
 * ServiceProvider); each hands on to the real call.
 */
object Builders {
    /** kotlin.collections.mapOf(pair) */
    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

    /** kotlin.collections.mapCapacity (internal to the standard library): the HashMap capacity for n entries. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }

    /** kotlinx.coroutines.CoroutineScope(context) */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

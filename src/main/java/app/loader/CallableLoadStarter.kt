/*
 * Wraps callableLoadJob in a coroutine scope, so the loader it launches is a child that this call
 * waits for, and passes this collector on as the target for results.
 */
package app.loader

import androidx.room.RoomDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

suspend fun <T> FlowCollector<T?>.callableLoadStarter(
    cacheBeforeLoad: Boolean,
    loadSource: RoomDatabase,
    loadKeys: Array<out String?>,
    block: Callable<T>,
) = coroutineScope {
    callableLoadJob(
        isCacheBeforeLoad = cacheBeforeLoad,
        loadSource = loadSource,
        proxyChannel = this@callableLoadStarter,
        loadKeys = loadKeys,
        callable = block
    )
}

/*
 * Implements one Flow whose collect behaviour depends on mode: mode 0 combines an array of flows,
 * mode 1 replays an Iterable, mode 2 emits one value, and any other mode runs a collector block.
 * The block constructor fixes mode 3, and source must have the type its mode casts to, or collect
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.favorites2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(val mode: Int, val source: Any?) : Flow<Any?> {

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(3, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.mode) {
            0 -> {
                val concreteFlows = source as Array<Flow<Any?>>
                // A fresh array sized to the flow count backs each combination, and
                // FavoritesCollectLambda(0) reduces it to one ConstraintsState.
                collector.combineInternal(concreteFlows, { arrayOfNulls<Any?>(concreteFlows.size) }, FavoritesCollectLambda(0))
            }
            1 -> {
                val list = source as Iterable<Any?>
                val it = list.iterator()
                while (it.hasNext()) {
                    collector.emit(it.next())
                }
            }
            2 -> collector.emit(source)
            else -> {
                val ctx = coroutineContext
                val safe = SafeCollector(collector, ctx)
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safe)
                } finally {
                    // releaseIntercepted runs in finally, so it happens whether the block
                    // completes or throws.
                    safe.releaseIntercepted()
                }
            }
        }
    }
}

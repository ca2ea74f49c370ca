/*
 * Supplies three suspend transforms chosen by mode, each writing to the collector it receives:
 * mode 0 reduces the array CombinedFlow mode 0 combines into one ConstraintsState, mode 1 wraps a
 * Throwable in Failure, and other modes turn a set of keys into a flow and emit all of it. The
 * optional continuation argument is ignored.
 */
package app.favorites2

import N3.B2_2
import app.flow.Failure
import androidx.work.impl.constraints.ConstraintsState
import filters.ContentFilters
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavoritesCollectLambda(val mode: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** As Java builds it: (mode, continuation). */
    constructor(mode: Int, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(mode)

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, obj: Any?) {
        when (this.mode) {
            0 -> {
                // Emits the first state that differs from ConstraintsState.ConstraintsMet.a, or
                // ConstraintsState.ConstraintsMet.a when all match it.
                val states = obj as Array<ConstraintsState>
                var found: ConstraintsState? = null
                for (state in states) {
                    if (state != ConstraintsState.ConstraintsMet.a) {
                        found = state
                        break
                    }
                }
                // An empty array also emits ConstraintsState.ConstraintsMet.a.
                flowCollector.emit(found ?: ConstraintsState.ConstraintsMet.a)
            }
            // The throwable is emitted as a value instead of being thrown from this transform.
            1 -> flowCollector.emit(Failure(obj as Throwable))
            else -> {
                val favSet = obj as Set<String>
                val l = ArrayList<String>()
                // Keys are kept in the set's iteration order when s5.i_2.r1 accepts them against
                // ContentFilters.favoriteKeys; an empty result still builds the flow with the
                // all_favorites tag.
                for (k in favSet) {
                    if (s5.i_2.r1(ContentFilters.favoriteKeys, k)) {
                        l.add(k)
                    }
                }
                val createdFlow = B2_2.Y(s5.y_2.f0(s5.m_2.Q1(l), "all_favorites"))
                flowCollector.emitAll(createdFlow)
            }
        }
    }
}

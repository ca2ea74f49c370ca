/*
 * Watches the constraints of one WorkSpec. It keeps the holders from favorites.a whose b accepts
 * the spec, turns each into a callbackFlow and combines them through CombinedFlow mode 0 into a
 * single ConstraintsState. Every result goes to sink with the spec through EventCollector mode 0,
 * and invoke suspends in collect until the combined flow ends or the coroutine is cancelled.
 */
package app.favorites2

import N3.B2_2
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import g0.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SpecFilterLambda(val favorites: androidx.work.impl.constraints.WorkConstraintsTracker, val spec: WorkSpec, val sink: OnConstraintsStateChangedListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val allHolders = this.favorites.a as Iterable<f2.e_2>
        val filtered = ArrayList<f2.e_2>()
        for (holder in allHolders) {
            if (holder.b(this.spec)) {
                filtered.add(holder)
            }
        }
        val flows = ArrayList<Flow<ConstraintsState>>(s5.j_2.q1(filtered, 10))
        for (holder in filtered) {
            val observedFlow = callbackFlow(f2.d_2(holder, null))
            flows.add(observedFlow)
        }
        val concreteFlows = (s5.m_2.M1(flows) as Collection<Flow<ConstraintsState>>).toTypedArray()
        val combinedFlow = B2_2.J(CombinedFlow(0, concreteFlows))
        val flowCollector = EventCollector(sink, 0, spec)
        combinedFlow.collect(flowCollector)
    }
}

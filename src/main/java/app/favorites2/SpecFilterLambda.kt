package app.favorites2

import N3.B2_2
import androidx.work.impl.constraints.ConstraintsState as c_2
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as e_2
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec as q_2
import g0.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Builds one flow per favorites holder matching spec, combines them and hands each combined state
 * to sink.
 */
class SpecFilterLambda(val favorites: g0.d_2, val spec: q_2, val sink: e_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val allHolders = this.favorites.a as Iterable<ConstraintController<*>>
        val filtered = ArrayList<ConstraintController<*>>()
        for (holder in allHolders) {
            if (holder.hasConstraint(this.spec)) {
                filtered.add(holder)
            }
        }
        val flows = ArrayList<Flow<c_2>>(filtered.size)
        for (holder in filtered) {
            // Each holder gets its own callback-based flow.
            val observedFlow = holder.track()
            flows.add(observedFlow)
        }
        val concreteFlows = flows.toList().toTypedArray()
        // With mode 0 nothing reaches the sink until every holder's flow has emitted.
        val combinedFlow = B2_2.J(CombinedFlow(0, concreteFlows))
        // Mode 0 calls sink.e with spec and each state.
        val flowCollector = EventCollector(sink, 0, spec)
        combinedFlow.collect(flowCollector)
    }
}

package app.state2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * This covers the cast of SwitchLambda, which returns Any?, to () -> Unit.
 */
@Suppress("UNCHECKED_CAST")
suspend fun stateObserverCoroutine(owner: DateModelHolder, collector: ProducerScope<Any>) {
    val instance = AccessCompanion(owner, collector)
    val registry = owner.registry
    // ConstraintTracker.addListener: the first listener starts tracking, and each new listener gets
    // the current state right away.
    registry.addListener(instance)
    // Suspends until the producer closes. Kind 0 then unregisters this instance and stops tracking
    // if no listeners remain.
    collector.awaitClose(SwitchLambda(owner, 0, instance) as () -> Unit)
}

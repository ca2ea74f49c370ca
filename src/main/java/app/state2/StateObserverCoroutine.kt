package app.state2

import app.registry.RegistryTags
import app.util2.Logger2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * This covers the cast of SwitchLambda, which returns Any?, to () -> Unit.
 */
@Suppress("UNCHECKED_CAST")
suspend fun stateObserverCoroutine(owner: DateModelHolder, collector: ProducerScope<Any>) {
    val instance = AccessCompanion(owner, collector)
    val registry = owner.registry
    synchronized(registry.lock) {
        if (registry.listeners.add(instance)) {
            // the first listener starts tracking and reads the current state
            if (registry.listeners.size == 1) {
                registry.currentState = registry.readInitialState()
                Logger2.get().debug(RegistryTags.TAG, "${registry.javaClass.simpleName}: initial state = ${registry.currentState}")
                registry.startTracking()
            }
            // Each newly added listener gets the current state right away. Because this happens
            // under the lock, no change can land between registering and this first delivery.
            instance.onStateChanged(registry.currentState)
        }
    }
    // Suspends until the producer closes. Kind 0 then unregisters this instance and stops tracking
    // if no listeners remain.
    collector.awaitClose(SwitchLambda(owner, 0, instance) as () -> Unit)
}

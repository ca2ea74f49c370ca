package f2

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.ConstraintController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * Stand-in for a shrunk name: ConstraintController.track()'s callbackFlow block (the listener on
 * the controller's tracker is library-internal), handed on to the public track(): every state it
 * reports goes into the callback flow (app/favorites2/SpecFilterLambda).
 */
class d_2(
    private val controller: ConstraintController<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<ConstraintsState>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<ConstraintsState>) {
        controller.track().collect { scope.send(it) }
    }
}

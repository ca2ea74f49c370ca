/*
 * Starts event collection each time the lifecycle owner reaches the given state and cancels it
 * when the owner falls below that state. The call itself suspends until the owner is destroyed.
 */
package app.authorization

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import account.FlowMarker
import kotlinx.coroutines.flow.Flow

suspend fun AuthorizationView.authorizationLoadCoroutine(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    viewModelFlow: Flow<FlowMarker>,
) {
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        authorizationCollectCoroutine(this, viewModelFlow)
    }
}

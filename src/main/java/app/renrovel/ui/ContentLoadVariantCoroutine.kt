package app.renrovel.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.favorites.ContentScreenBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Wraps collection in repeatOnLifecycle for mode 1.
 */
class ContentLoadVariantCoroutine(
    val lifecycle: Lifecycle,
    val state: Lifecycle.State,
    val flow: Flow<*>,
    val fragment: ContentScreenBinder
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form ContentScreenBinder (kind 1) launches it in: the view's lifecycle owner, the state,
     * the flow, a null continuation and the binder.
     */
    constructor(owner: androidx.lifecycle.LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, continuation: kotlin.coroutines.Continuation<*>?, fragment: ContentScreenBinder) :
        this(owner.lifecycle, state, flow, fragment)

    // collects the flow only while the lifecycle is at least in the given state
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the lifecycle drops below state and restarts from the
        // beginning on re-entry. This call returns only once the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(state, ContentCollectVariantCoroutine(flow, fragment))

    }

}

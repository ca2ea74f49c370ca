/*
 * Runs as a coroutine body with a CoroutineScope receiver that stays suspended inside
 * repeatOnLifecycle. Each time the lifecycle reaches minState, the library starts the
 * CollectDetailsFlow block in a new coroutine, and it cancels that coroutine when the lifecycle
 * falls below minState. The body ends when repeatOnLifecycle returns, which happens once the
 * lifecycle is destroyed, or when its own coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.renrovel.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import lambda.internal.FinalArityLambdaImpl

/**
 * Hands a CollectDetailsFlow to repeatOnLifecycle together with lifecycle and minState. There is one
 * suspension point: label 0 starts the call and label 1 completes it.
 */
class RepeatOnStartedDetails(
    private val lifecycle: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    continuation: Continuation<Any?>?,
    private val owner: RenrovelPlaybackController
) : FinalArityLambdaImpl(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    /**
     * The passed scope is not kept, since label 0 never reads it; only the completion is new.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RepeatOnStartedDetails(
            lifecycle, minState, flow, completion as Continuation<Any?>, owner
        )
    }

    override fun invoke(x: CoroutineScope, y: Continuation<Unit>): Any? {
        return (create(x, y) as RepeatOnStartedDetails).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val collect = CollectDetailsFlow(flow, null, owner)
                label = 1
                // The cast holds because the class implements Function2 of CoroutineScope and
                // Continuation, the shape of a suspend function with a CoroutineScope receiver.
                if ((suspend { lifecycle.repeatOnLifecycle(minState, collect as suspend CoroutineScope.() -> Unit) })
                        .startCoroutineUninterceptedOrReturn(this) === suspended
                ) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

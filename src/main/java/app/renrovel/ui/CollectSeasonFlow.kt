/*
 * Collects a flow into a RenrovelDetailsUpdater built with the receiver scope, owner and 1, as the
 * suspend block that RepeatOnStartedSeasons hands to repeatOnLifecycle. invoke builds a fresh
 * instance for each run, so each restart begins at label 0 with its own scope.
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

class CollectSeasonFlow(
    private val flow: Flow<Any?>,
    continuation: Continuation<Any?>?,
    private val owner: RenrovelPlaybackController
) : FinalArityLambdaImpl(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0
    private var flowValue: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val res = CollectSeasonFlow(flow, completion as Continuation<Any?>, owner)
        res.flowValue = value
        return res
    }

    /**
     * Starts the copy with a successful Unit result, which label 0 only checks with getOrThrow.
     */
    override fun invoke(x: CoroutineScope, y: Continuation<Unit>): Any? {
        return (create(x, y) as CollectSeasonFlow).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scope = flowValue as CoroutineScope
                val collector = RenrovelDetailsUpdater(scope, owner, 1)
                label = 1
                if ((suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            // Reached only through a resume after collect suspended. getOrThrow rethrows a failure
            // or the CancellationException that stops collection.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}

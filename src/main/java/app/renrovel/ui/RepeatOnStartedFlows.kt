/*
 * Ties a flow collection to a lifecycle: invoke starts a suspend block that calls
 * repeatOnLifecycle, which collects flow into a RenrovelDetailsUpdater while the lifecycle is at
 * least minState and cancels it below. The subclasses only fix the mode handed to the updater;
 * their continuation argument is ignored.
 */
package app.renrovel.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Collects flow into RenrovelDetailsUpdater under mode while lifecycle is at least minState (the
 * shrunk lambdas' form: the continuation is not used). Modes: 3 the season, 4 a map (positions,
 * downloads), 5 the progress.
 */
open class RepeatOnStartedMode(
    private val lifecycle: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<*>,
    private val owner: RenrovelPlaybackController,
    private val mode: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** Started by launch with the coroutine's scope and completion. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // A receiverless suspend lambda, so it can be started straight on the caller's completion.
        val block: suspend () -> Unit = {
            lifecycle.repeatOnLifecycle(minState) {
                // Here this is the repeat scope, passed to the updater along with owner and mode.
                flow.collect(RenrovelDetailsUpdater(this, owner, mode))
            }
        }
        // Gives COROUTINE_SUSPENDED while the block waits, with completion resumed later, or the
        // block's result if it never suspends.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

class RepeatOnStartedDetailsState(lifecycle: LifecycleOwner, minState: Lifecycle.State, flow: Flow<*>, continuation: Continuation<*>?, owner: RenrovelPlaybackController) :
    RepeatOnStartedMode(lifecycle, minState, flow, owner, 3)

class RepeatOnStartedTimestamps(lifecycle: LifecycleOwner, minState: Lifecycle.State, flow: Flow<*>, continuation: Continuation<*>?, owner: RenrovelPlaybackController) :
    RepeatOnStartedMode(lifecycle, minState, flow, owner, 4)

class RepeatOnStartedProgress(lifecycle: LifecycleOwner, minState: Lifecycle.State, flow: Flow<*>, continuation: Continuation<*>?, owner: RenrovelPlaybackController) :
    RepeatOnStartedMode(lifecycle, minState, flow, owner, 5)

/**
 * Mode 4 matches RepeatOnStartedTimestamps, so both feed the updater the same way.
 */
class RepeatOnStartedDownloads(lifecycle: LifecycleOwner, minState: Lifecycle.State, flow: Flow<*>, continuation: Continuation<*>?, owner: RenrovelPlaybackController) :
    RepeatOnStartedMode(lifecycle, minState, flow, owner, 4)

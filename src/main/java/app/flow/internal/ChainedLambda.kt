/*
 * Serves as one two-argument function whose behavior depends on kind. Kind 0 is a fold step over
 * an emission context: it compares each element with the captured SafeCollector's collect context
 * and returns a running count, or Int.MIN_VALUE when an element differs. Any other kind passes a
 * toggle event to the captured ToggleHandler, with the id first and the checked flag second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.flow.internal

import app.ui.ToggleHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class ChainedLambda(
    private val kind: Int,
    private val captured: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as SafeCollector<*>).collectContext[key]
                // For the Job key, the emitting job's parents are walked through ScopeCoroutine
                // layers until the collecting job or a non-scope job is reached; ending anywhere
                // but the collecting job throws.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // walk up through scope coroutines until the collecting job is reached
                    var emissionParentJob = element as Job?
                    while (true) {
                        val job = emissionParentJob ?: break
                        if (job === collectJob || job !is ScopeCoroutine<*>) break
                        emissionParentJob = job.parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParentJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element adds to the count only when the collect context also has a
                    // job.
                    if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) {
                    // Any other differing element gives Int.MIN_VALUE, which marks the whole
                    // context as mismatched.
                    Int.MIN_VALUE
                } else {
                    count + 1
                }
            }
            else -> {
                val checked = p1 as Boolean
                val id = p2 as String
                (captured as ToggleHandler).onToggle(id, checked)
                Unit
            }
        }
    }
}

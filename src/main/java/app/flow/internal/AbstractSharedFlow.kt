/*
 * Hands out and reclaims collector slots for a shared flow, keeping them in an array that is
 * created on first use and doubled when full. allocateSlot and freeSlot change slots, nCollectors
 * and nextIndex only inside synchronized(this), and update the optional subscription-count flow
 * after the lock is released. getOrCreateSubscriptCount creates that flow on first request,
 * starting from the current collector count. Subclasses supply the slot and array factories.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.flow.internal

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.SubscriptionCountStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null // allocated when needed
    var nCollectors = 0
    var nextIndex = 0
    var subscriptCount: SubscriptionCountStateFlow? = null

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        val (slot, subscriptionCount) = synchronized(this) {
            val slots = slots.let { curSlots ->
                if (curSlots == null) {
                    val newSlots = createSlotArray()
                    this.slots = newSlots
                    newSlots
                } else if (nCollectors >= curSlots.size) {
                    // When every slot is in use the array doubles, so size 2 with 2 collectors
                    // becomes size 4; the new entries start null and are filled when the search
                    // reaches them.
                    curSlots.copyOf(2 * curSlots.size).also { this.slots = it }
                } else {
                    curSlots
                }
            }
            // The search starts at nextIndex, wraps to 0 at the end and stops at the first slot
            // whose allocateLocked accepts; nextIndex then holds the position after that slot.
            var index = nextIndex
            var slot: S
            while (true) {
                slot = slots[index]
                    ?: createSlot().also { slots[index] = it }
                if (++index >= slots.size) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            nextIndex = index
            nCollectors++
            slot to subscriptCount
        }
        // The count is changed outside the lock, using the flow captured while the lock was held.
        subscriptionCount?.increment(1)
        return slot
    }

    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        val (resumes, subscriptionCount) = synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0 // reset index for the smallest numbers
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this) as Array<Continuation<Unit>?> to subscriptCount
        }
        // resume the continuations handed back by the freed slot
        for (cont in resumes) {
            // The continuations returned by freeLocked are resumed only after the lock is
            // released.
            cont?.resume(Unit)
        }
        subscriptionCount?.increment(-1)
    }

    fun getOrCreateSubscriptCount(): SubscriptionCountStateFlow = synchronized(this) {
        subscriptCount ?: SubscriptionCountStateFlow(nCollectors).also {
            subscriptCount = it
        }
    }
}

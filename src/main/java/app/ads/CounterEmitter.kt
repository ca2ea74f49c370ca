/*
 * Passes the counter's current value to the callback, then increments the counter and returns the
 * value it had before.
 */
package app.ads

import kotlin.jvm.internal.Ref.IntRef

class CounterEmitter(
    private val callback: (Int) -> Unit,
    private val counter: IntRef
) {

    fun invoke(): Int {
        callback(counter.element)
        return counter.element++
    }

}

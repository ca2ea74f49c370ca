/*
 * Yields the value from calling generator.b first, then each value from calling generator.c on the
 * previous one, and stops at the first null. The state field records progress: -2 means nothing is
 * computed yet, -1 means the last value was handed out, 0 means the sequence is finished and 1
 * means a value is waiting. hasNext and next compute lazily, so repeated hasNext calls do not
 * advance the sequence.
 */
package app.sequence

import com.airbnb.epoxy.c0_2

internal class GeneratorIterator<T : Any>(
    private val generator: c0_2,
) : Iterator<T> {

    private var state = -2
    private var nextValue: T? = null

    private fun computeNext() {
        nextValue = if (state == -2) {
            (generator.b as () -> T?)()
        } else {
            val nextFunction = generator.c as (T) -> T?
            val value = nextValue!!
            nextFunction(value)
        }

        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }

        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        state = -1
        return result
    }
}

package app.flow.internal

import kotlin.coroutines.CoroutineContext

/**
 * Adds one to the count for every context element it is given.
 */
internal object CountReducer : (Int, CoroutineContext.Element) -> Int {
    /**
     * Matches the fold operation shape, so folding from 0 yields the element count.
     */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int = count + 1
}

/*
 * Packs three small functions into one class selected by kind. Kind 0 returns a sequence's
 * iterator, kind 1 returns its argument unchanged, and any other kind tests its argument for null.
 */
package app.sequence

internal class IteratorFunctions(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as Sequence<*>).iterator()
            1 -> p1
            else -> p1 == null
        }
    }

    companion object {
        val ITERATOR = IteratorFunctions(0)
        val IDENTITY = IteratorFunctions(1)
        val IS_NULL = IteratorFunctions(2)
    }
}

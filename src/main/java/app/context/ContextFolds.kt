/*
 * Two fold operations are picked by kind: 0 joins element texts with commas, and any other value
 * merges an element into an accumulated context. The merge replaces any element with the same key
 * and keeps the DefaultKey element as the outermost node, so lookups find it first and folds visit
 * it last.
 */
package app.context


internal class ContextFolds(val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(acc: Any?, element: Any?): Any? {
        return if (kind == 0) {
            // DESCRIBE
            val str = acc as String
            val el = element as ContextElement
            // From "" with element A this yields "A", then with B it yields "A, B".
            if (str.isEmpty()) el.toString() else "$str, $el"
        } else {
            // COMBINE
            val ctx = acc as Context2
            val el = element as ContextElement

            var result: Context2 = el

            // Removing the key first makes the new element replace an old one instead of
            // duplicating it.
            val minus = ctx.minusKey(el.key)
            // When nothing else remains, the result stays the bare element.
            if (minus != EmptyContext.INSTANCE) {
                val marker = minus.get(DefaultKey.INSTANCE)
                if (marker == null) {
                    // Context2 without interceptor
                    result = CombinedContext(el, minus)
                } else {
                    // Context2 with interceptor
                    val withoutMarker = minus.minusKey(DefaultKey.INSTANCE)
                    if (withoutMarker === EmptyContext.INSTANCE) {
                        // The marker is put back on the outside, above the new element.
                        result = CombinedContext(marker, el)
                    } else {
                        result = CombinedContext(
                            marker,
                            CombinedContext(el, withoutMarker)
                        )
                    }
                }
            }
            result
        }
    }

    companion object {
        val DESCRIBE = ContextFolds(0)
        val COMBINE = ContextFolds(1)
    }
}

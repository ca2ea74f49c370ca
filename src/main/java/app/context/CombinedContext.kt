/*
 * Holds context elements as a chain of nodes, each with one element and a left tail that is
 * another node or, at the end, a lone element. Lookups walk from this node leftwards, so the
 * outermost element for a key is found first. fold visits the innermost element first and this
 * node's element last. minusKey rebuilds only the nodes above the removed element and returns the
 * same instance when the key is absent. toString builds its text through the DESCRIBE fold.
 */
package app.context

import app.util.ContextUtils
import java.io.Serializable

internal class CombinedContext(
    val element: ContextElement,
    val left: Context2
) : Context2, Serializable {

    override fun plus(context: Context2): Context2 {
        return ContextUtils.plus(this, context)
    }

    /**
     * Starts at 2 for the last node's element and its lone-element tail, then adds one per extra
     * node; an element over a node over an element gives 3.
     */
    fun size(): Int {
        var cc = this
        var size = 2
        while (true) {
            val next = cc.left
            if (next is CombinedContext) {
                size++
                cc = next
            } else {
                return size
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The loop below only checks that this chain's elements are found in other, so equal sizes
        // are what rule out other holding extra elements.
        if (other !is CombinedContext || other.size() != size()) {
            return false
        }

        var cc = this
        while (true) {
            if (other.get(cc.element.key) != cc.element) {
                return false
            }
            val next = cc.left
            if (next is CombinedContext) {
                cc = next
            } else {
                // The chain ends in a lone element, so the last tail is cast and checked the same
                // way.
                return other.get((next as ContextElement).key) == next
            }
        }
    }

    override fun hashCode(): Int {
        // The hash adds up the element hashes along the chain.
        return left.hashCode() + element.hashCode()
    }

    override fun get(key: ContextKey): ContextElement? {
        var cc = this
        while (true) {
            val found = cc.element.get(key)
            if (found != null) return found

            val next = cc.left
            if (next is CombinedContext) {
                cc = next
            } else {
                return next.get(key)
            }
        }
    }

    override fun fold(initial: Any?, operation: Function2<Any?, ContextElement, Any?>): Any? {
        return operation.invoke(left.fold(initial, operation), element)
    }

    override fun minusKey(key: ContextKey): Context2 {
        val found = element.get(key)
        // The key belongs to this node's element, so dropping it leaves just the tail.
        if (found != null) return left

        val newLeft = left.minusKey(key)
        // An identical tail means nothing was removed, so this node is reused; an emptied tail
        // collapses the result to the bare element.
        return if (newLeft === left) {
            this
        } else if (newLeft === EmptyContext.INSTANCE) {
            element
        } else {
            CombinedContext(element, newLeft)
        }
    }

    override fun toString(): String {
        val s = fold("", ContextFolds.DESCRIBE) as String
        return "[$s]"
    }
}

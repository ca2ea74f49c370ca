/*
 * Makes toString the subclass's simple class name and hashCode that name's hash.
 */
package app.util

abstract class SimpleNameObject {

    final override fun hashCode(): Int {
        return toString().hashCode()
    }

    final override fun toString(): String {
        return this::class.simpleName!!
    }
}

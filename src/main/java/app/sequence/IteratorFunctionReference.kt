/*
 * Holds a function reference that returns the iterator of any sequence.
 */
package app.sequence

internal val ITERATOR_REFERENCE: (Sequence<*>) -> Iterator<*> = Sequence<*>::iterator

package com.airbnb.epoxy

import app.sequence.GeneratorIterator

/**
 * Stand-in for a shrunk library class: kotlin.sequences' private GeneratorSequence (what
 * generateSequence(seed, next) returns), put by the shrinker under this name. b gives the first
 * value, c the one after a given value; the sequence ends at the first null. Its iterator is the
 * app's copy, app.sequence.GeneratorIterator; the real class can't be reached (private in kotlin-stdlib).
 */
internal class c0_2(
    @JvmField val b: () -> Any?,
    @JvmField val c: (Any) -> Any?,
) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = GeneratorIterator(this)
}

@file:JvmName("UnsignedBoxes")
@file:OptIn(ExperimentalUnsignedTypes::class)

package stdlib

/*
 * Stand-in: Kotlin's unsigned value classes (kotlin.UByte, kotlin.UIntArray) can't be built or
 * opened from Java; these hand a value to and from its boxed, real type.
 */

/** The boxed kotlin.UByte with the bits of value. */
fun boxUByte(value: Byte): Any = value.toUByte()

/** The bits of a kotlin.UByte; anything else throws ClassCastException. */
fun unboxUByte(value: Any?): Byte = (value as UByte).toByte()

/** The boxed kotlin.UIntArray over storage (not copied). */
fun boxUIntArray(storage: IntArray): Any = storage.asUIntArray()

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hashing

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/** app/viewmodel/DispatchLambda kind 11: kotlinx-serialization's internal hashCodeImpl. */
object DescriptorHashes {
    fun hashCodeOf(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int =
        descriptor.hashCodeImpl(typeParameters)
}

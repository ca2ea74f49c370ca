@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.withContext

/*
 * app/viewmodel/DispatchLambda kinds 10 and 11 (PolymorphicSerializer's descriptor and
 * SerialDescriptorImpl's hash code, library lambdas): ScopedDescriptor is the context-aware
 * descriptor (withContext); SerialDescriptorImpl (internal) gets its private type parameters.
 */
fun ScopedDescriptor(descriptor: SerialDescriptor, baseClass: KClass<*>): SerialDescriptor = descriptor.withContext(baseClass)


val SerialDescriptorImpl.typeParameters: Array<SerialDescriptor>
    @Suppress("UNCHECKED_CAST")
    get() = SerialDescriptorImpl::class.java.getDeclaredField("typeParametersDescriptors").apply { isAccessible = true }
        .get(this) as Array<SerialDescriptor>

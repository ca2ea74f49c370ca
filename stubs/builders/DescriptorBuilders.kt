@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package builders

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** app/viewmodel/DispatchLambda kind 10: buildSerialDescriptor(name, kind, typeParameters, builder). */
object DescriptorBuilders {
    fun build(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>,
              builder: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}

// kotlinx-serialization's enum descriptor builder lambda (kind 12 of a merged lambda class; the only kind called):
// one OBJECT element per enum value, named serialName.value.
package app.coroutines2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serial.unsigned.EnumSerializerHolder

class DescriptorConfigLambda(val kind: Int, val target: Any) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        check(kind == 12) { "kind $kind" }
        for (value in (target as EnumSerializerHolder).values) {
            builder.element(value.name, buildSerialDescriptor("${builder.serialName}.${value.name}", StructureKind.OBJECT))
        }
    }
}

@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package support

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * A merged shrunk descriptor-builder lambda (app/viewmodel/DispatchLambda kind 10): kind 10 is
 * PolymorphicSerializer's, a "type" string and a contextual "value" named after the base class, with
 * the serializer's annotations.
 */
class BuilderAction(val kind: Int, val target: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = target as PolymorphicSerializer<*>
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
        @Suppress("UNCHECKED_CAST")
        builder.annotations = PolymorphicSerializer::class.java.getDeclaredField("_annotations")
            .apply { isAccessible = true }.get(serializer) as List<Annotation>
    }
}

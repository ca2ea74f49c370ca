/*
 * Serializes any subclass of baseClass under an open polymorphic descriptor with two elements: a
 * string type element and a contextual value element named after the base class.
 */
package app.serialization

import app.serialization.core.PolymorphicSerializerBase
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlin.reflect.KClass

/**
 * Serializer for all subclasses of [baseClass].
 */
@OptIn(InternalSerializationApi::class)
public class PolymorphicSerializer<T : Any>(
  public override val baseClass: KClass<T>
) : PolymorphicSerializerBase<T>() {

  public val defaultList: List<Nothing> = emptyList()

  /**
   * Built on first access. With PUBLICATION, concurrent first readers may each build it, but only
   * one result is kept.
   */
  override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
    buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
      element("type", String.serializer().descriptor)

      // The contextual kind means this descriptor names no concrete subclass structure.
      val elementDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL,
      )

      element("value", elementDescriptor)

    }
  }

  override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}

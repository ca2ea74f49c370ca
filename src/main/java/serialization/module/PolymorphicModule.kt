/*
 * Serializer lookup module built on maps keyed by class. getPolymorphic looks for a serializer
 * registered for a value's exact runtime class under its base class, and otherwise asks that base
 * class's default provider.
 */
package serialization.module

import contextual.ProviderChecks
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

class PolymorphicModule : BaseSerialModule() {

    @JvmField
    val contextualProviders: Map<KClass<*>, Any?> = emptyMap()

    @JvmField
    val polymorphicSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> = emptyMap()

    @JvmField
    val polymorphicDefaults: Map<KClass<*>, Any?> = emptyMap()

    @JvmField
    val namedSerializers: Map<KClass<*>, Any?> = emptyMap()

    @JvmField
    val defaultDeserializers: Map<KClass<*>, Any?> = emptyMap()

    override fun getContextual(kClass: KClass<*>, typeArgumentsSerializers: List<*>) {
        // Passes whatever is stored for kClass, possibly null, to ProviderChecks.verify; the type
        // argument serializers are not read and nothing is returned.
        ProviderChecks.verify(contextualProviders[kClass])
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // A value that is not an instance of the base class gets null before any map is read.
        if (!baseClass.isInstance(value)) return null

        val classMap = polymorphicSerializers[baseClass]
        // The match is on the exact runtime class, so a subclass of a registered class misses
        // here; an entry of another type also yields null through the safe cast.
        val serializer = classMap?.get(value::class) as? SerializationStrategy<T>
        if (serializer != null) return serializer

        // Falls back to the default provider registered for the base class
        val defaultProvider = polymorphicDefaults[baseClass] as? (T) -> SerializationStrategy<T>?
        return defaultProvider?.invoke(value)
    }
}

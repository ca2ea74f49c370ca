package serialization.module

import kotlin.reflect.KClass
import kotlinx.serialization.SerializationStrategy

/**
 * Stand-in for kotlinx.serialization.modules.SerializersModule, which is sealed (its implementation
 * SerialModuleImpl is internal), so the project's PolymorphicModule can't extend it outside the library.
 * Only the two lookups that PolymorphicModule overrides.
 */
abstract class BaseSerialModule {
    abstract fun getContextual(kClass: KClass<*>, typeArgumentsSerializers: List<*>)

    abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>?
}

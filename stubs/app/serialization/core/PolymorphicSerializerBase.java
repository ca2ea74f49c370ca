package app.serialization.core;

import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

/**
 * Stand-in for kotlinx.serialization.internal.AbstractPolymorphicSerializer, whose constructor is
 * internal to the library in Kotlin (public in the class file): a Java subclass lets Kotlin code
 * outside the library extend it. Adds nothing.
 */
public abstract class PolymorphicSerializerBase<T> extends AbstractPolymorphicSerializer<T> {
    protected PolymorphicSerializerBase() {
        super();
    }
}

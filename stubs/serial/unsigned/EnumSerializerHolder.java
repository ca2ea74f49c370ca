// Stands for kotlinx-serialization's EnumSerializer (internal to the library, so Kotlin code can't name it): holds
// one and reads its private overriddenDescriptor and values.
package serial.unsigned;

import java.lang.reflect.Field;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;

public final class EnumSerializerHolder {
    private final EnumSerializer<?> serializer;

    public EnumSerializerHolder(EnumSerializer<?> serializer) {
        this.serializer = serializer;
    }

    /** The descriptor given at construction (overriddenDescriptor), or null. */
    public SerialDescriptor getPresetDescriptor() {
        return (SerialDescriptor) read("overriddenDescriptor");
    }

    /** The enum's values, in declaration order. */
    public Enum<?>[] getValues() {
        return (Enum<?>[]) read("values");
    }

    private Object read(String name) {
        try {
            Field field = EnumSerializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

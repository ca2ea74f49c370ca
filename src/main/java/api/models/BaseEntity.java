/*
 * Holds an optional error and message for a serializable response. BaseEntitySerializer decodes
 * input into the mask constructor, and when encoding it calls writeSelf between beginStructure and
 * endStructure. Both fields default to null, and a null field is left out of the output unless the
 * format asks for defaults.
 */
package api.models;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public class BaseEntity {
    /**
     * Bit 0 of mask marks error as present and bit 1 marks message; an unset bit stores null, so
     * mask 0b10 keeps message and drops error.
     */
    public BaseEntity(int mask, Error error, String message) {
        super();
        if ((mask & 0b01) == 0) this.error = null;
        else this.error = error;
        if ((mask & 0b10) == 0) this.message = null;
        else this.message = message;
    }

    public BaseEntity() {
    }

    public static final void writeSelf(BaseEntity self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // write error unless it is null (the default)
        if (output.shouldEncodeElementDefault(serialDesc, 0) || (self.error != null))
            output.encodeNullableSerializableElement(serialDesc, 0, ErrorSerializer.INSTANCE, self.error);
        // write message unless it is null (the default)
        if (output.shouldEncodeElementDefault(serialDesc, 1) || (self.message != null))
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.message);
    }

    // region serializable
    public static final InfoHolder Companion = new InfoHolder();

    /** Companion.serializer() as Kotlin callers name it (BaseEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static KSerializer<BaseEntity> serializer() {
        return (KSerializer<BaseEntity>) Companion.serializer();
    }

    public Error error;

    public String message;
    // endregion
}

package X5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Stand-in for a shrunk library name: kotlinx.serialization.internal.LongSerializer (kotlin.Long), whose instance
 * the generated serializers of the DTOs read as a (the object itself is final and internal to the
 * library, so this serializer hands every call on to LongSerializer.INSTANCE).
 */
public final class Q_2 implements KSerializer<Long> {
    public static final Q_2 a = new Q_2();

    private Q_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Long value) {
        LongSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Long deserialize(Decoder decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder);
    }
}

package X5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Stand-in for a shrunk library name: kotlinx.serialization.internal.IntSerializer (kotlin.Int), whose instance
 * the generated serializers of the DTOs read as a (the object itself is final and internal to the
 * library, so this serializer hands every call on to IntSerializer.INSTANCE).
 */
public final class K_2 implements KSerializer<Integer> {
    public static final K_2 a = new K_2();

    private K_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return IntSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        IntSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return IntSerializer.INSTANCE.deserialize(decoder);
    }
}

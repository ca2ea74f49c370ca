package X5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stand-in for a shrunk library name: kotlinx.serialization.internal.StringSerializer (kotlin.String), whose instance
 * the generated serializers of the DTOs read as a (the object itself is final and internal to the
 * library, so this serializer hands every call on to StringSerializer.INSTANCE).
 */
public final class q0_2 implements KSerializer<String> {
    public static final q0_2 a = new q0_2();

    private q0_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return StringSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        StringSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }
}

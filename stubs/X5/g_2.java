package X5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Stand-in for a shrunk library name: kotlinx.serialization.internal.BooleanSerializer (kotlin.Boolean), whose instance
 * the generated serializers of the DTOs read as a (the object itself is final and internal to the
 * library, so this serializer hands every call on to BooleanSerializer.INSTANCE).
 */
public final class g_2 implements KSerializer<Boolean> {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BooleanSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Boolean value) {
        BooleanSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public Boolean deserialize(Decoder decoder) {
        return BooleanSerializer.INSTANCE.deserialize(decoder);
    }
}

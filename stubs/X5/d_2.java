package X5;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Stand-in for a shrunk library name: `new d_2(element, 0)` is kotlinx.serialization's
 * ArrayListSerializer(element) (the 0 chose the list kind in the merged collection serializer); every
 * call hands on to the real ArrayListSerializer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements KSerializer<List> {
    public final ArrayListSerializer serializer;

    public d_2(KSerializer element, int kind) {
        this.serializer = new ArrayListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public List deserialize(Decoder decoder) {
        return (List) serializer.deserialize(decoder);
    }
}

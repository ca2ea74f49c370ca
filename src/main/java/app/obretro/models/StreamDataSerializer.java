/*
 * Turns StreamData into and out of structured formats through the serialization library's encoder
 * and decoder. A single descriptor, built once in the static block, lists one optional element,
 * src, at index 0, and both directions use it. Decoding collects src plus a bit mask and hands
 * them to StreamData's mask constructor; encoding writes src only when it differs from "" or the
 * encoder wants defaults.
 */
package app.obretro.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StreamDataSerializer implements GeneratedSerializer {
    public static final StreamDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StreamDataSerializer streamDataSerializer = new StreamDataSerializer();
        INSTANCE = streamDataSerializer;
        // The count of 1 matches the single addElement call, and index 0 below refers to src.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.obretro.ObretroStreamData", streamDataSerializer, 1);
        // The true flag marks src optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("src", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean z = true;
        int i = 0;
        String str = null;
        // Sequential decoders supply every element in order, so src is read directly and the mask
        // is set to 1.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            i = 1;
        } else {
            while (z) {
                // Otherwise indices arrive in any order until -1 ends the structure; a missing src
                // leaves the mask 0 and StreamData falls back to "".
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 is outside the descriptor and is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new StreamData(i, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StreamData streamData = (StreamData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(streamData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // With src "" and defaults not requested, nothing is written, and a later decode restores
        // "" from the cleared mask bit.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(streamData.src, "")) {
            beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, streamData.src);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

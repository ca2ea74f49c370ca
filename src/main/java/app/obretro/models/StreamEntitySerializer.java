/*
 * Encodes and decodes StreamEntity as one flat structure holding the three base fields at indices
 * 0 to 2 and the nested StreamData at index 3. The descriptor built in the static block fixes
 * those names and indices. Decoding fills locals and a bit mask that the StreamEntity mask
 * constructor turns into defaults, and encoding reuses BaseEntity.writeSelf before adding data.
 * Both directions depend on StreamDataSerializer for the nested object.
 */
package app.obretro.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StreamEntitySerializer implements GeneratedSerializer {
    public static final StreamEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StreamEntitySerializer streamEntitySerializer = new StreamEntitySerializer();
        INSTANCE = streamEntitySerializer;
        // The count of 4 lines up with the four addElement calls, whose order fixes the indices
        // shared with writeSelf and the decode branches.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.torrovo.data.models.obretro.ObretroStreamEntity", streamEntitySerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("result", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        // Every element is optional, so any of them may be absent from input and take its default.
        pluginGeneratedSerialDescriptor.addElement("data", true);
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
        int i = 0;
        int i2 = 0;
        boolean z = true;
        int i3 = 0;
        String str = null;
        String str2 = null;
        Object obj = null;
        // In sequential mode all four elements are read in order and the mask is 15, with bits 1,
        // 2, 4 and 8 all set.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            i = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, StreamDataSerializer.INSTANCE, null);
            i3 = 15;
        } else {
            // Otherwise indices come in any order until -1; each read sets its bit, so input with
            // only code and data gives mask 4 | 8 = 12, and result and message get defaults.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i2 |= 2;
                } else if (decodeElementIndex == 2) {
                    i = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                    i2 |= 4;
                } else if (decodeElementIndex == 3) {
                    // A repeated data element hands the value decoded so far to the nested
                    // serializer as the previous value.
                    obj = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, StreamDataSerializer.INSTANCE, obj);
                    i2 |= 8;
                } else {
                    // Indices beyond 3 are not in the descriptor and fail the decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Sequential mode sets the mask directly, so the looped mask is copied over only here.
            i3 = i2;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The mask constructor forwards bits 1, 2 and 4 to BaseEntity and checks bit 8 for data.
        return new StreamEntity(i3, str, str2, i, (StreamData) obj);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = IntSerializer.INSTANCE;
        kSerializerArr[3] = StreamDataSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StreamEntity streamEntity = (StreamEntity) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(streamEntity, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Base fields go first, at indices 0 to 2, so the written order matches the descriptor.
        BaseEntity.writeSelf(streamEntity, beginStructure, pluginGeneratedSerialDescriptor);
        // Data is skipped when it equals an empty StreamData, meaning src is "", unless the
        // encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(streamEntity.data, new StreamData())) {
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, StreamDataSerializer.INSTANCE, streamEntity.data);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

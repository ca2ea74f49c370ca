/*
 * Holds one channel group, an id, a title and a list of channels, together with a generated
 * kotlinx serializer for it. Deserialization records which fields it found in a presence mask that
 * the four-argument constructor reads, so a field missing from the input falls back to 0, an empty
 * title or a new empty list. Serialization mirrors this by skipping fields still at those defaults
 * unless the encoder asks for defaults. equals, hashCode and toString all use the same three
 * fields.
 */
package tv.evrodor.kartinatv.tv.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import N3.B2_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.error.StringFormatter;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@U5.f_2
public final class TVGroup {
    public static final TVGroupCompanion Companion = new TVGroupCompanion();
    /**
     * Only slot 2 is filled, with the element serializer for the channels list built from
     * TVChannel's serializer; childSerializers, serialize and deserialize all read it by index 2,
     * while id and title use fixed serializers.
     */
    public static final KSerializer[] serializers = {null, null, new X5.d_2(TVChannel.$serializer.INSTANCE, 0)};

    public final int id;
    public final ArrayList<TVChannel> channels;
    public final String title;

    // i is the bit mask of the fields present in the serialized form
    public TVGroup(int i, int i2, String str, ArrayList arrayList) {
        // Bit 1 marks id, bit 2 title and bit 4 channels, matching what deserialize sets; for
        // example, mask 2 (only title read) yields id 0 and a new empty channel list, while mask 7
        // takes all three arguments as given.
        this.id = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
        if ((i & 4) == 0) {
            this.channels = new ArrayList<>();
        } else {
            this.channels = arrayList;
        }
    }

    @Override
    public final int hashCode() {
        // The channel list's hash is added to StringFormatter.combineHash over title and id's hash
        // times 31, so all three fields that equals compares feed into the result.
        return this.channels.hashCode() + StringFormatter.combineHash(this.title, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TVGroup)) {
            return false;
        }
        TVGroup tVGroup = (TVGroup) obj;
        return this.id == tVGroup.id && B2_2.f(this.title, tVGroup.title) && B2_2.f(this.channels, tVGroup.channels);
    }

    @Override
    public final String toString() {
        return "TVGroup(id=" + this.id + ", title=" + this.title + ", channels=" + this.channels + ")";
    }

    /**
     * Singleton serializer whose descriptor lists id, title and channels at element indices 0, 1
     * and 2; those indices must stay in step with serialize, deserialize and the mask bits 1, 2
     * and 4 the constructor reads.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.tv.dto.TVGroup", $serializerVar, 3);
            // The true flag marks each element optional, so input may omit any of them and the
            // constructor's defaults fill the gap.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("channels", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = TVGroup.serializers;
            return new KSerializer[]{K_2.a, q0_2.a, kSerializerArr[2]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TVGroup) value);
        }

        public void serialize(Encoder encoder, TVGroup value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            TVGroupCompanion companion = TVGroup.Companion;
            // Each element is written only when the encoder asks for defaults or the field fails
            // its default check (id 0, title "", an empty list), so a group left at all defaults
            // encodes as an empty structure.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
                compositeEncoder.encodeIntElement(descriptor, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !B2_2.f(value.title, "")) {
                compositeEncoder.encodeStringElement(descriptor, 1, value.title);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !B2_2.f(value.channels, new ArrayList<>())) {
                compositeEncoder.encodeSerializableElement(descriptor, 2, TVGroup.serializers[2], value.channels);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public TVGroup deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = TVGroup.serializers;
            String s;
            ArrayList arrayList;
            int i;
            int i2;
            // Sequential mode reads all three elements in descriptor order and sets mask 7,
            // marking every field present.
            if (compositeDecoder.decodeSequentially()) {
                i = compositeDecoder.decodeIntElement(descriptor, 0);
                s = compositeDecoder.decodeStringElement(descriptor, 1);
                arrayList = (ArrayList) compositeDecoder.decodeSerializableElement(descriptor, 2, kSerializerArr[2], null);
                i2 = 7;
            } else {
                s = null;
                arrayList = null;
                i = 0;
                i2 = 0;
                boolean z = true;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1; each
                // one read sets its mask bit, and fields never seen stay null or 0 with their bit
                // clear, so the constructor substitutes defaults.
                while (z) {
                    int iDecodeElementIndex = compositeDecoder.decodeElementIndex(descriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        i = compositeDecoder.decodeIntElement(descriptor, 0);
                        i2 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        s = compositeDecoder.decodeStringElement(descriptor, 1);
                        i2 |= 2;
                    } else {
                        // Any index other than -1, 0, 1 or 2 aborts decoding with an exception.
                        if (iDecodeElementIndex != 2) {
                            throw new k_2(iDecodeElementIndex);
                        }
                        // The list read so far is passed as the previous value, which matters when
                        // a channels element appears more than once.
                        arrayList = (ArrayList) compositeDecoder.decodeSerializableElement(descriptor, 2, kSerializerArr[2], arrayList);
                        i2 |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            return new TVGroup(i2, i, s, arrayList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }
}

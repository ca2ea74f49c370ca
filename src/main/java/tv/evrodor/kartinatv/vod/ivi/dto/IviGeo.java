/*
 * Wraps a single Version under the serial key result. Only its nested kotlinx $serializer reads
 * and writes it; the class is not Parcelable. A missing result is replaced by a newly built
 * Version, and serialize leaves result out when it equals a new Version(), so encoding and then
 * decoding keeps the value. equals compares the whole Version, while hashCode reads only its
 * appVersion field.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.e0_2;
import X5.D_2;
import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@U5.f_2
public final class IviGeo {

    public static final IviGeoCompanion Companion = new IviGeoCompanion();

    public final Version result;

    @Override
    public final int hashCode() {
        // Hashes only result.appVersion, not the whole result that equals compares; hashing
        // dereferences result directly.
        return Integer.hashCode(this.result.appVersion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviGeo)) {
            return false;
        }
        if (B2_2.f(this.result, ((IviGeo) obj).result)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "IviGeo(result=" + this.result + ")";
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // One optional element, result, at index 0, read and written with the Version
            // serializer in both directions.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviGeo", $serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Version.$serializer.INSTANCE};
        }

        @Override
        public final IviGeo deserialize(Decoder decoder) {
            Version version;
            int mask;
            B2_2.u(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Sequential mode reads result once and sets mask 1. Otherwise the loop sets bit 1 in
            // seen and passes the earlier Version as the previous value on a repeated key. Any
            // index other than 0 or -1 throws U5.k_2.
            if (compositeDecoder.decodeSequentially()) {
                version = (Version) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Version.$serializer.INSTANCE, null);
                mask = 1;
            } else {
                version = null;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new U5.k_2(index);
                        }
                        version = (Version) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Version.$serializer.INSTANCE, version);
                        seen |= 1;
                    }
                }
                mask = seen;
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new IviGeo(mask, version);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviGeo) obj);
        }

        public final void serialize(Encoder encoder, IviGeo value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // A new Version() is built on each call just for this comparison. result is written
            // only when it differs from that default or the encoder asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !B2_2.f(value.result, new Version())) {
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Version.$serializer.INSTANCE, value.result);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }
    }

    // Used by the generated serializer; bit 0 of seen marks whether result was present.
    public IviGeo(int seen, Version version) {
        // A clear bit 1 means the input had no result key, so a default Version takes its place.
        if ((seen & 1) == 0) {
            this.result = new Version();
        } else {
            this.result = version;
        }
    }
}

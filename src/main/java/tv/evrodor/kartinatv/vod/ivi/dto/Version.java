/*
 * Holds a single integer read from the key "actual_app_version", with a kotlinx.serialization
 * serializer in the nested $serializer. Decoding tracks whether the key appeared in a one-bit
 * mask, and the constructor falls back to 0 when it did not. Encoding leaves the value out when it
 * is 0 unless the format asks for defaults. Equality, hashing and text form all use that one int.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.e0_2;
import X5.K_2;
import X5.D_2;
import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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
public final class Version {
    public static final VersionCompanion Companion = new VersionCompanion();
    /**
     * A value of 0 means either the key was absent or it decoded as 0; the two cases cannot be
     * told apart after construction.
     */
    public final int appVersion;

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.Version", instance, 1);
            // This is the only element, at index 0 and flagged optional, so an empty object
            // decodes without error.
            pluginGeneratedSerialDescriptor.addElement("actual_app_version", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{K_2.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Version deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // mask starts at 1 because the sequential path always reads the element. The looping
            // path resets it to 0 and sets bit 1 only when index 0 is met.
            int mask = 1;
            int appVersion;
            if (input.decodeSequentially()) {
                appVersion = input.decodeIntElement(descriptor2, 0);
            } else {
                appVersion = 0;
                mask = 0;
                boolean decoding = true;
                while (decoding) {
                    int decodeElementIndex = input.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        appVersion = input.decodeIntElement(descriptor2, 0);
                        mask |= 1;
                    } else {
                        // Any index other than -1 or 0 aborts decoding with UnknownFieldException.
                        throw new U5.k_2(decodeElementIndex);
                    }
                }
            }
            input.endStructure(descriptor2);
            // Example: {"actual_app_version": 5} sets mask 1 and yields 5, while {} leaves mask 0
            // and yields 0.
            return new Version(mask, appVersion);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Version) value);
        }

        public void serialize(Encoder encoder, Version self) {
            B2_2.u(encoder, "encoder");
            B2_2.u(self, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A plain int comparison with 0 serves as the default check, so a value of 0 is left
            // out of the output unless defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || self.appVersion != 0) {
                output.encodeIntElement(descriptor2, 0, self.appVersion);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }

    /**
     * Builds the same state as a decode in which the key was missing.
     */
    public Version() {
        this.appVersion = 0;
    }

    // Bit 1 of seen marks the field as present in the input; otherwise it defaults to 0.
    public Version(int seen, int appVersion) {
        // With bit 1 clear the appVersion argument is ignored, even if non-zero.
        if ((seen & 1) == 0) {
            this.appVersion = 0;
        } else {
            this.appVersion = appVersion;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.appVersion);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version)) {
            return false;
        }
        // Only appVersion is compared, matching hashCode, which hashes the same int.
        return this.appVersion == ((Version) other).appVersion;
    }

    @Override
    public final String toString() {
        return "Version(appVersion=" + this.appVersion + ")";
    }
}

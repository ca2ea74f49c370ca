/*
 * Holds a single string, sid, that is serialized under the wire name MW_SSID and defaults to empty
 * when absent. The nested serializer decodes into a local and a one-bit seen1 mask, then passes
 * both to the mask-taking constructor. Encoding omits sid while it holds the default, unless the
 * format asks for defaults.
 */
package tv.evrodor.kartinatv.account.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import N3.B2_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@U5.f_2
public final class Security {
    public final String sid;
    public static final SecuritySerializerProvider Companion = new SecuritySerializerProvider();

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.Security", $serializer, 1);
            // The serialized name MW_SSID differs from the field name, so input and output use
            // MW_SSID. The true flag makes the element optional.
            $this$apply.addElement("MW_SSID", true);
            descriptor = $this$apply;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{q0_2.a};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public Security deserialize(Decoder decoder) {
            String sid;
            int seen1;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder bdecoder = decoder.beginStructure(descriptor2);
            // Sequential decoding reads the one element and sets the mask to 1.
            if (bdecoder.decodeSequentially()) {
                sid = bdecoder.decodeStringElement(descriptor2, 0);
                seen1 = 1;
            } else {
                sid = null;
                seen1 = 0;
                boolean decoding = true;
                // Unordered path: an empty object ends with seen1 = 0 and sid null, and the
                // constructor turns that into the default. Any index other than 0 throws.
                while (decoding) {
                    int index = bdecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            sid = bdecoder.decodeStringElement(descriptor2, 0);
                            seen1 |= 1;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
            }
            bdecoder.endStructure(descriptor2);
            return new Security(seen1, sid);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a Security fails the cast with
            // ClassCastException.
            serialize(encoder, (Security) value);
        }

        public void serialize(Encoder encoder, Security value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder bencoder = encoder.beginStructure(descriptor2);
            // sid is written when the format asks for defaults or when the B2_2.f check against
            // the default fails. An omitted sid comes back as the default through the mask
            // constructor.
            if (bencoder.shouldEncodeElementDefault(descriptor2, 0) || !B2_2.f(value.sid, "")) {
                bencoder.encodeStringElement(descriptor2, 0, value.sid);
            }
            bencoder.endStructure(descriptor2);
        }
    }

    /**
     * Direct constructor: sid is stored as given, and no default is applied here.
     */
    public Security(String sid) {
        B2_2.u(sid, "sid");
        this.sid = sid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Security)) {
            return false;
        }
        Security security = (Security) other;
        // Equality rests on sid alone, compared through B2_2.f after the identity and type checks.
        return B2_2.f(this.sid, security.sid);
    }

    @Override
    public final int hashCode() {
        String str = this.sid;
        // With only one field there is no 31 fold, so the hash is just the string's own hash.
        return str.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.sid;
        return "Security(sid=" + str + ")";
    }

    // Used by the serializer; a missing sid falls back to an empty string.
    public Security(int seen1, String sid) {
        // seen1 = 0 gives the default. seen1 = 1 stores the decoded value even when it already
        // equals the default.
        if ((seen1 & 1) == 0) {
            this.sid = "";
        } else {
            this.sid = sid;
        }
    }
}

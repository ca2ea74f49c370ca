/*
 * Holds a required title string and an archive flag that defaults to true, and converts them to
 * and from kotlinx.serialization formats through a nested singleton serializer. Decoding gathers
 * fields into locals plus a seen1 bit mask, then hands them to the mask-taking constructor, which
 * applies the archive default and stops on a missing title. Encoding always writes title and skips
 * archive while it holds its default. The two-argument constructor is for direct creation, and
 * Companion returns the same serializer instance.
 */
package tv.evrodor.kartinatv.account.dto;

import X5.q0_2;
import X5.g_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import N3.B2_2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@U5.f_2
public final class Packet {
    public final String title;
    public final boolean archive;
    public static final PacketSerializerProvider Companion = new PacketSerializerProvider();

    /**
     * The single instance is built in the static block together with the descriptor, and both
     * directions address elements by that descriptor's indices.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element order fixes the indices used below: title is 0 and archive is 1. The true
            // flag makes archive optional, while title is required in input.
            PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.account.dto.Packet", $serializer, 2);
            $this$apply.addElement("title", false);
            $this$apply.addElement("archive", true);
            descriptor = $this$apply;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{q0_2.a, g_2.a};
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
        public Packet deserialize(Decoder decoder) {
            String title;
            boolean archive;
            int seen1;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder bdecoder = decoder.beginStructure(descriptor2);
            // In sequential mode both elements arrive in index order, so the mask is set straight
            // to 3, with bits 0 and 1 marked as seen.
            if (bdecoder.decodeSequentially()) {
                title = bdecoder.decodeStringElement(descriptor2, 0);
                archive = bdecoder.decodeBooleanElement(descriptor2, 1);
                seen1 = 3;
            } else {
                title = null;
                archive = false;
                seen1 = 0;
                boolean decoding = true;
                // Otherwise elements may come in any order or be absent. Each read sets its own
                // bit, -1 ends the loop, and any other index throws.
                while (decoding) {
                    int index = bdecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            title = bdecoder.decodeStringElement(descriptor2, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            archive = bdecoder.decodeBooleanElement(descriptor2, 1);
                            seen1 |= 2;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
            }
            bdecoder.endStructure(descriptor2);
            // Passing the mask lets the constructor tell an absent archive from an explicit false.
            return new Packet(seen1, title, archive);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a Packet fails the cast with ClassCastException.
            serialize(encoder, (Packet) value);
        }

        public void serialize(Encoder encoder, Packet value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder bencoder = encoder.beginStructure(descriptor2);
            // title has no default, so it is written unconditionally.
            bencoder.encodeStringElement(descriptor2, 0, value.title);
            // "archive" defaults to true, so it is only written when it differs or defaults are requested
            if (bencoder.shouldEncodeElementDefault(descriptor2, 1) || !value.archive) {
                bencoder.encodeBooleanElement(descriptor2, 1, value.archive);
            }
            bencoder.endStructure(descriptor2);
        }
    }

    public Packet(String title, boolean archive) {
        B2_2.u(title, "title");
        this.title = title;
        this.archive = archive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Packet)) {
            return false;
        }
        Packet packet = (Packet) other;
        return B2_2.f(this.title, packet.title) && this.archive == packet.archive;
    }

    @Override
    public final int hashCode() {
        // Folds the title hash with Boolean.hashCode. For title "a" and archive true this gives 97
        // * 31 + 1231 = 4238.
        return (this.title.hashCode() * 31) + Boolean.hashCode(this.archive);
    }

    @Override
    public final String toString() {
        return "Packet(title=" + this.title + ", archive=" + this.archive + ")";
    }

    // Used by the serializer; seen1 marks which fields were present in the input.
    public Packet(int seen1, String title, boolean archive) {
        // With bit 1 clear the title never arrived. H_2.G gets the descriptor and mask, and the
        // throw after it means construction cannot finish normally.
        if (1 != (seen1 & 1)) {
            H_2.G($serializer.INSTANCE.getDescriptor(), seen1, 1);
            throw null;
        }
        this.title = title;
        // Bit 2 clear means archive was absent, so the default true is used. For example, seen1 =
        // 1 yields archive true whatever value was passed in.
        if ((seen1 & 2) == 0) {
            this.archive = true;
        } else {
            this.archive = archive;
        }
    }
}

/*
 * Holds up to three image strings for one item, one per aspect ratio (2x3, 4x3 and 16x9), and
 * picks the best one for a wide or portrait slot. Instances come from the plain constructor, from
 * the nested $serializer through the bit-mask constructor, or through Parcel via CREATOR. The
 * serializer names the JSON-style elements "2x3", "4x3" and "16x9", with indexes 0, 1 and 2 mapped
 * to image2x3, image4x3 and image16x9. Every element is optional, and a missing one ends up as a
 * null field.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import X5.q0_2;
import X5.e0_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import app.parcel2.DtoParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class Posters implements Parcelable {
    /**
     * Static entry point for the serializer, matching the Companion shape the other DTOs here use.
     */
    public static final PostersCompanion Companion = new PostersCompanion();
    /**
     * writeToParcel writes image2x3, image4x3 and image16x9 as strings in that order, so whatever
     * this creator reads back must follow the same order.
     */
    public static final Parcelable.Creator<Posters> CREATOR = new DtoParcelCreator(29);
    public final String image16x9;
    public final String image2x3;
    public final String image4x3;

    /**
     * Bit-mask constructor used by $serializer.deserialize: bit 1 keeps str as image2x3, bit 2
     * keeps str2 as image4x3, and bit 4 keeps str3 as image16x9. A clear bit stores null even if
     * the argument is non-null. For example, i = 5 keeps str and str3 and leaves image4x3 null.
     */
    public Posters(int i, String str, String str2, String str3) {
        if ((i & 1) == 0) {
            this.image2x3 = null;
        } else {
            this.image2x3 = str;
        }
        if ((i & 2) == 0) {
            this.image4x3 = null;
        } else {
            this.image4x3 = str2;
        }
        if ((i & 4) == 0) {
            this.image16x9 = null;
        } else {
            this.image16x9 = str3;
        }
    }

    public Posters(String str, String str2, String str3) {
        this.image2x3 = str;
        this.image4x3 = str2;
        this.image16x9 = str3;
    }

    /**
     * Prefers 16x9, then 4x3, then 2x3, skipping null and empty strings. It returns null only when
     * all three are null or empty. For example, image16x9 = "" and image4x3 = "a" gives "a".
     */
    public final String getWideImage() {
        String str = this.image16x9;
        // XOR with true negates the null-or-empty test, so the ternary yields str only when it has
        // at least one character.
        if (((str == null || str.length() == 0) ^ true ? str : null) != null) {
            return str;
        }
        String str2 = this.image4x3;
        if (((str2 == null || str2.length() == 0) ^ true ? str2 : null) != null) {
            return str2;
        }
        String str3 = this.image2x3;
        if (((str3 == null || str3.length() == 0) ^ true ? str3 : null) != null) {
            return str3;
        }
        return null;
    }

    /**
     * Same non-empty check as getWideImage but in the reverse order, 2x3 first and 16x9 last, so a
     * portrait slot gets the tallest image available.
     */
    public final String getPortraitImage() {
        String str = this.image2x3;
        if (((str == null || str.length() == 0) ^ true ? str : null) != null) {
            return str;
        }
        String str2 = this.image4x3;
        if (((str2 == null || str2.length() == 0) ^ true ? str2 : null) != null) {
            return str2;
        }
        String str3 = this.image16x9;
        if (((str3 == null || str3.length() == 0) ^ true ? str3 : null) != null) {
            return str3;
        }
        return null;
    }

    /** getWideImage, as the details screen names it. */
    public final String horizontal() {
        return getWideImage();
    }

    /** getPortraitImage, as the details screen names it. */
    public final String vertical() {
        return getPortraitImage();
    }

    public String toString() {
        return "Posters(image2x3=" + this.image2x3 + ", image4x3=" + this.image4x3 + ", image16x9=" + this.image16x9 + ")";
    }

    /**
     * Combines the three fields with multiplier 31, counting null as 0. With all fields null the
     * result is 0. It uses the same fields that equals compares, so equal instances hash equally.
     */
    public int hashCode() {
        String str = this.image2x3;
        String str2 = this.image4x3;
        String str3 = this.image16x9;
        return ((((str == null ? 0 : str.hashCode()) * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (str3 != null ? str3.hashCode() : 0);
    }

    /**
     * Checks identity, then type, then each field in the order image2x3, image4x3, image16x9 with
     * B2_2.f, stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Posters)) {
            return false;
        }
        Posters posters = (Posters) obj;
        return B2_2.f(this.image2x3, posters.image2x3) && B2_2.f(this.image4x3, posters.image4x3) && B2_2.f(this.image16x9, posters.image16x9);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // This write order is the Parcel layout. Changing it breaks reading parcels written by the
        // other order.
        out.writeString(this.image2x3);
        out.writeString(this.image4x3);
        out.writeString(this.image16x9);
    }

    /**
     * Serializer for Posters. Its descriptor order (0 = "2x3", 1 = "4x3", 2 = "16x9") must stay
     * aligned with the masks 1, 2 and 4 used in deserialize and the constructor.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The true passed to each addElement marks the element as optional, so input may omit
            // any of the three keys without failing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.Posters", $serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("2x3", true);
            pluginGeneratedSerialDescriptor.addElement("4x3", true);
            pluginGeneratedSerialDescriptor.addElement("16x9", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            q0_2 stringSerializer = q0_2.a;
            // One nullable string serializer per element, in descriptor index order 0, 1, 2.
            return new KSerializer[]{H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public Posters deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            int i;
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str4 = null;
            // When the decoder reads elements strictly in order, all three are read and the mask
            // is 7, so every field is taken from the input, null included.
            if (beginStructure.decodeSequentially()) {
                q0_2 stringSerializer = q0_2.a;
                String str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                String str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                i = 7;
                str2 = str6;
                str = str5;
            } else {
                String str7 = null;
                String str8 = null;
                int i2 = 0;
                boolean z = true;
                // Reads keys in whatever order the input gives them until decodeElementIndex
                // returns -1. Each key seen sets its bit, so a key absent from the input leaves
                // its field null. For example, input with only "16x9" ends with i2 = 4. Any index
                // outside 0 to 2 throws k_2.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, q0_2.a, str4);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, q0_2.a, str7);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, q0_2.a, str8);
                        i2 |= 4;
                    } else {
                        throw new k_2(decodeElementIndex);
                    }
                }
                str = str4;
                str2 = str7;
                str3 = str8;
                i = i2;
            }
            // endStructure must run before the object is built, so the decoder can finish
            // consuming this structure.
            beginStructure.endStructure(descriptor2);
            return new Posters(i, str, str2, str3);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Posters) value);
        }

        public void serialize(Encoder encoder, Posters value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // A field is written when it is non-null or when the encoder asks for defaults, so
            // nulls are normally omitted. Decoding then turns them back into null through the
            // clear mask bits.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.image2x3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, q0_2.a, value.image2x3);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.image4x3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, q0_2.a, value.image4x3);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.image16x9 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, q0_2.a, value.image16x9);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }
}

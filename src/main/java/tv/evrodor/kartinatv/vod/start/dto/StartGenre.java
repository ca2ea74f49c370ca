/*
 * Holds a genre as an int id and a title, which moves through kotlinx.serialization via the nested
 * $serializer and through an Android Parcel via writeToParcel and CREATOR. The serializer records
 * in a two-bit mask which elements it read. The mask constructor gives missing ones the defaults 0
 * and "", the same values that serialize leaves out, so defaults round-trip. equals and hashCode
 * both use genreId and title.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@f_2
public final class StartGenre implements Parcelable {
    public static final StartGenreCompanion Companion = new StartGenreCompanion();
    public static final Parcelable.Creator<StartGenre> CREATOR = new TypedParcelCreator(26);
    /**
     * genreId travels under the wire name _id and is printed as id by toString.
     */
    public final int genreId;
    public final String title;

    // Used by the generated serializer; bits of bitMask mark the fields that were present.
    public StartGenre(int bitMask, int i, String str) {
        // Bit 1 marks genreId and bit 2 marks title; e.g. mask 2 keeps the given title and sets
        // genreId to 0 whatever i holds.
        if ((bitMask & 1) == 0) {
            this.genreId = 0;
        } else {
            this.genreId = i;
        }
        if ((bitMask & 2) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Two genres are equal only when both genreId and title match, which are the same two fields
     * that hashCode combines.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StartGenre) {
            StartGenre startGenre = (StartGenre) obj;
            if (this.genreId != startGenre.genreId || !B2_2.f(this.title, startGenre.title)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * Integer.hashCode(genreId) plus the title's hash; Integer.hashCode returns
        // the int itself, so genreId 3 contributes 93.
        return this.title.hashCode() + (Integer.hashCode(this.genreId) * 31);
    }

    @Override
    public final String toString() {
        return "StartGenre(id=" + this.genreId + ", title=" + this.title + ")";
    }

    /**
     * Writes genreId and then title with no null flags, so the CREATOR side must read an int and
     * then a string, in that order.
     */
    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i2) {
        B2_2.u(out, "out");
        out.writeInt(this.genreId);
        out.writeString(this.title);
    }

    /**
     * Only title is passed to B2_2.u, because genreId is a primitive and cannot be null.
     */
    public StartGenre(int i, String str2) {
        B2_2.u(str2, "title");
        this.genreId = i;
        this.title = str2;
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Sequential decoding reads both elements and sets mask 3; otherwise the loop reads
         * indices until -1, sets bit 1 for index 0 and bit 2 for index 1, and throws k_2 for any
         * other index.
         */
        @Override
        public StartGenre deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // genreId starts at 0, so input without _id leaves it at 0, which also matches the
            // mask constructor's default.
            int genreId = 0;
            String title;
            int mask;
            if (compositeDecoder.decodeSequentially()) {
                genreId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                mask = 3;
            } else {
                boolean decoding = true;
                String decodedTitle = null;
                int decodedMask = 0;
                while (decoding) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            genreId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            decodedMask |= 1;
                        } else if (decodeElementIndex != 1) {
                            throw new k_2(decodeElementIndex);
                        } else {
                            decodedTitle = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            decodedMask |= 2;
                        }
                    } else {
                        decoding = false;
                    }
                }
                title = decodedTitle;
                mask = decodedMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new StartGenre(mask, genreId, title);
        }

        /**
         * The order must match the element indices: index 0 is genreId and index 1 is title.
         */
        @Override
        public KSerializer[] childSerializers() {
            q0_2 stringSerializer = q0_2.a;
            return new KSerializer[]{K_2.a, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (StartGenre) value);
        }

        /**
         * Leaves out genreId 0 and an empty title unless the encoder requests defaults, which
         * mirrors the defaults of the mask constructor.
         */
        public void serialize(Encoder encoder, StartGenre startGenre) {
            B2_2.u(encoder, "encoder");
            B2_2.u(startGenre, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || startGenre.genreId != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, startGenre.genreId);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !B2_2.f(startGenre.title, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, startGenre.title);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        static {
            // This block comes after INSTANCE is created, so INSTANCE is non-null when passed
            // here; both elements are marked optional, which lets deserialize accept input missing
            // either one.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.StartGenre", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("_id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}

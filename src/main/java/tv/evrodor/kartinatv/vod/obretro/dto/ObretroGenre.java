/*
 * Holds a genre, an int id and a title, and converts it to and from kotlinx.serialization formats
 * and Android parcels. The generated $serializer decodes the two optional elements in any order
 * and keeps a bit mask of those seen. The mask-taking constructor uses it to replace missing ones
 * with 0 and the empty string. When encoding, the serializer leaves out values that equal those
 * defaults unless the encoder asks for them. writeToParcel writes the id and then the title.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import parcel.TypedParcelCreator;

import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ObretroGenre implements Parcelable {

    public static final ObretroGenreCompanion Companion = new ObretroGenreCompanion();
    public static final Parcelable.Creator<ObretroGenre> CREATOR = new TypedParcelCreator(12);

    /**
     * Defaults to 0 when the id element is missing.
     */
    public final int id;
    /**
     * Defaults to the empty string when the title element is missing; never null on either
     * constructor path.
     */
    public final String title;

    // Used by the generated serializer; bits of seen0 mark the fields that were present.
    public ObretroGenre(int seen0, int id2, String title2) {
        // Example: seen0 = 2 (only title present) keeps the given title and sets id to 0, whatever
        // id2 holds.
        this.id = (seen0 & 1) == 0 ? 0 : id2;
        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title2;
        }
    }

    /**
     * Rejects a null title through the Kotlin null check; id can be any int, including 0.
     */
    public ObretroGenre(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.id = i;
        this.title = str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObretroGenre)) {
            return false;
        }
        if (this.id != ((ObretroGenre) obj).id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ObretroGenre) obj).title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same fields as equals, so equal genres hash alike. Example: id 2 with an empty title
        // gives 0 + 2 * 31 = 62.
        return this.title.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public String toString() {
        return "ObretroGenre(id=" + this.id + ", title=" + this.title + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Parcel data has no field names, so whatever reads it back must take the int before the
        // string.
        dest.writeInt(this.id);
        dest.writeString(this.title);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is id and index 1 is title; both are optional, which is what allows the
            // defaults above.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ObretroGenre) obj);
        }

        @Override
        public ObretroGenre deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int mask0;
            String title2;
            int id2;
            // A sequential decoder reads both elements in order, so the mask is 1 | 2 = 3.
            if (beginStructure.decodeSequentially()) {
                id2 = beginStructure.decodeIntElement(descriptor2, 0);
                title2 = beginStructure.decodeStringElement(descriptor2, 1);
                mask0 = 3;
            } else {
                int id3 = 0;
                title2 = null;

                int i = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the structure. Fields may come in either order or be missing, and
                    // each one read sets its bit in i.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        id3 = beginStructure.decodeIntElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        title2 = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    } else {
                        // Any index other than 0 or 1 has no field here, so decoding fails.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                mask0 = i;

                id2 = id3;
            }
            beginStructure.endStructure(descriptor2);
            return new ObretroGenre(mask0, id2, title2);
        }

        public void serialize(Encoder encoder, ObretroGenre self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            int i = self.id;
            // An id of 0 is left out unless defaults are requested, and a reader restores it from
            // the missing bit. This gives the same value on the round trip.
            if (shouldEncodeElementDefault || i != 0) {
                beginStructure.encodeIntElement(descriptor2, 0, i);
            }
            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(descriptor2, 1);
            String str = self.title;
            // An empty title is left out on the same terms. Under an encoder that declines
            // defaults, a genre (0, "") becomes an empty structure and decodes back to (0, "").
            if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(str, "")) {
                beginStructure.encodeStringElement(descriptor2, 1, str);
            }
            beginStructure.endStructure(descriptor2);
        }
    }
}

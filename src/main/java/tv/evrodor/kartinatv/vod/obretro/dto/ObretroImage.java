/*
 * Holds three image strings, original, imageOriginal and fullscreen, and converts them to and from
 * kotlinx.serialization formats and Android parcels. In the serialized form, imageOriginal appears
 * under the name image_original. The $serializer decodes the three optional elements in any order
 * and builds a bit mask of those present. The mask-taking constructor turns every missing element
 * into an empty string. On encoding, empty strings are left out unless the encoder asks for
 * defaults, so the fields are non-null and round-trip through either path.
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
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ObretroImage implements Parcelable {

    public static final ObretroImageCompanion Companion = new ObretroImageCompanion();
    public static final Parcelable.Creator<ObretroImage> CREATOR = new TypedParcelCreator(13);

    /**
     * All three fields are non-null and default to the empty string.
     */
    public final String original;
    public final String imageOriginal;
    public final String fullscreen;

    /**
     * An image with all three strings empty, the same value a decoder produces from an empty
     * structure.
     */
    public ObretroImage() {
        this("", "", "");
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the three hashes in declaration order with factor 31, matching the fields equals
        // compares. Example: original "a" (hash 97) with the other two empty gives (97 * 31 + 0) *
        // 31 + 0 = 93217.
        int result = (this.original.hashCode() * 31) +
                this.imageOriginal.hashCode();
        return (result * 31) +
                this.fullscreen.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ObretroImage(original=" + this.original + ", imageOriginal=" + this.imageOriginal + ", fullscreen=" + this.fullscreen + ')';
    }

    // Used by the generated serializer; bits of seen0 mark the fields that were present.
    public ObretroImage(int seen0, String original2, String imageOriginal, String fullscreen) {
        // Each bit guards one field: 1 original, 2 imageOriginal, 4 fullscreen. Example: seen0 = 5
        // keeps original and fullscreen and sets imageOriginal to the empty string.
        if ((seen0 & 1) == 0) {
            this.original = "";
        } else {
            this.original = original2;
        }
        if ((seen0 & 2) == 0) {
            this.imageOriginal = "";
        } else {
            this.imageOriginal = imageOriginal;
        }
        if ((seen0 & 4) == 0) {
            this.fullscreen = "";
        } else {
            this.fullscreen = fullscreen;
        }
    }

    /**
     * Each argument goes through the Kotlin null check, so a null here throws before any field is
     * set.
     */
    public ObretroImage(String original, String imageOriginal, String fullscreen) {
        Intrinsics.checkNotNullParameter(original, "original");
        Intrinsics.checkNotNullParameter(imageOriginal, "imageOriginal");
        Intrinsics.checkNotNullParameter(fullscreen, "fullscreen");
        this.original = original;
        this.imageOriginal = imageOriginal;
        this.fullscreen = fullscreen;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObretroImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.original, ((ObretroImage) obj).original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageOriginal, ((ObretroImage) obj).imageOriginal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullscreen, ((ObretroImage) obj).fullscreen)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // Parcel data has no field names, so a reader must take the three strings in this same
        // order.
        dest.writeString(this.original);
        dest.writeString(this.imageOriginal);
        dest.writeString(this.fullscreen);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroImage", serializer, 3);
            // Indices 0, 1 and 2 follow this order. The field imageOriginal uses the serial name
            // image_original, and all three elements are optional.
            pluginGeneratedSerialDescriptor.addElement("original", true);
            pluginGeneratedSerialDescriptor.addElement("image_original", true);
            pluginGeneratedSerialDescriptor.addElement("fullscreen", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ObretroImage) obj);
        }

        @Override
        public ObretroImage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int mask0 = 0;
            String originalValue;
            String imageOriginalValue;
            String fullscreenValue;
            // A sequential decoder reads all three in index order, so the mask is 1 | 2 | 4 = 7.
            if (beginStructure.decodeSequentially()) {
                originalValue = beginStructure.decodeStringElement(descriptor2, 0);
                imageOriginalValue = beginStructure.decodeStringElement(descriptor2, 1);
                fullscreenValue = beginStructure.decodeStringElement(descriptor2, 2);
                mask0 = 7;
            } else {
                String decodedOriginal = null;
                String decodedImageOriginal = null;
                fullscreenValue = null;

                boolean loop = true;
                while (loop) {
                    // -1 ends the structure. Fields may come in any order or be missing, and each
                    // one read sets its bit in mask0.
                    int element = beginStructure.decodeElementIndex(descriptor2);
                    if (element == -1) {
                        loop = false;
                    } else if (element == 0) {
                        decodedOriginal = beginStructure.decodeStringElement(descriptor2, 0);
                        mask0 |= 1;
                    } else if (element == 1) {
                        decodedImageOriginal = beginStructure.decodeStringElement(descriptor2, 1);
                        mask0 |= 2;
                    } else if (element == 2) {
                        fullscreenValue = beginStructure.decodeStringElement(descriptor2, 2);
                        mask0 |= 4;
                    } else {
                        // An index outside 0 to 2 has no field here, so decoding fails.
                        throw new UnknownFieldException(element);
                    }
                }

                // Values still null here were never read; their bits are clear, so the constructor
                // replaces them with empty strings.
                imageOriginalValue = decodedImageOriginal;
                originalValue = decodedOriginal;
            }
            beginStructure.endStructure(descriptor2);
            return new ObretroImage(mask0, originalValue, imageOriginalValue, fullscreenValue);
        }

        public void serialize(Encoder encoder, ObretroImage self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);

            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            String str1 = self.original;
            // An empty string is left out unless defaults are requested. The reader sees the
            // missing bit and restores the empty string, so the value survives the round trip. The
            // same rule applies to the next two fields.
            if (shouldEncodeElementDefault || !Intrinsics.areEqual(str1, "")) {
                beginStructure.encodeStringElement(descriptor2, 0, str1);
            }

            boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(descriptor2, 1);
            String str2 = self.imageOriginal;
            if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(str2, "")) {
                beginStructure.encodeStringElement(descriptor2, 1, str2);
            }

            boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(descriptor2, 2);
            String str3 = self.fullscreen;
            if (shouldEncodeElementDefault3 || !Intrinsics.areEqual(str3, "")) {
                beginStructure.encodeStringElement(descriptor2, 2, str3);
            }

            beginStructure.endStructure(descriptor2);
        }
    }
}

/*
 * Represents a collection with an id and a title, read and written through kotlinx.serialization
 * and an Android Parcel. The nested serializer records in a two-bit mask which fields arrived and
 * passes it to the mask constructor, where a missing id becomes 0 and a missing title an empty
 * string. Encoding drops fields still at those defaults unless the encoder asks for them.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ObretroCollection implements Parcelable {
    public static final ObretroCollectionCompanion Companion = new ObretroCollectionCompanion();
    public static final Parcelable.Creator<ObretroCollection> CREATOR = new TypedParcelCreator(3);
    public final int id;
    public final String title;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two optional elements, id at index 0 and title at index 1. Deserialize and serialize
            // rely on these positions.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroCollection", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in descriptor order: int for id, string for title.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ObretroCollection deserialize(Decoder decoder) {
            int i2;
            int iDecodeIntElement;
            String strDecodeStringElement;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorDescriptor);
            // A sequential decoder yields both elements in order, so both are read and the mask is
            // 3, marking both present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptorDescriptor, 0);
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 1);
                i2 = 3;
            } else {
                i2 = 0;
                iDecodeIntElement = 0;
                strDecodeStringElement = null;
                boolean z2 = true;
                // Otherwise elements arrive by index until -1 ends the structure; id sets bit 1
                // and title sets bit 2. Input with only a title leaves mask 2, so the constructor
                // sets id to 0.
                while (z2) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z2 = false;
                    } else if (iDecodeElementIndex == 0) {
                        iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptorDescriptor, 0);
                        i2 |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            // Any index other than 0 or 1 fails with UnknownFieldException.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 1);
                        i2 |= 2;
                    }
                }
            }
            // The structure is closed before the mask constructor picks decoded values or
            // defaults.
            compositeDecoderBeginStructure.endStructure(serialDescriptorDescriptor);
            return new ObretroCollection(i2, iDecodeIntElement, strDecodeStringElement);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ObretroCollection) obj);
        }

        public void serialize(Encoder encoder, ObretroCollection obretroCollection) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obretroCollection, "value");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptorDescriptor);
            // Id is written when defaults are requested or when it is not 0, and title likewise
            // when it is not empty. So a collection with id 7 and an empty title may encode as id
            // alone.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorDescriptor, 0) || obretroCollection.id != 0) {
                compositeEncoderBeginStructure.encodeIntElement(serialDescriptorDescriptor, 0, obretroCollection.id);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorDescriptor, 1) || !Intrinsics.areEqual(obretroCollection.title, "")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptorDescriptor, 1, obretroCollection.title);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptorDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }
    }

    /* Used by deserialization: bits of mask tell which fields were present. */
    public ObretroCollection(int mask, int i2, String str) {
        // A clear bit means the field was absent and gets its default; a set bit takes the passed
        // value.
        this.id = (mask & 1) == 0 ? 0 : i2;
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
    }

    public ObretroCollection(int i2, String str) {
        // Rejects a null title. Unlike the mask constructor, this constructor gives title no
        // default.
        Intrinsics.checkNotNullParameter(str, "title");
        this.id = i2;
        this.title = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObretroCollection)) {
            return false;
        }
        ObretroCollection obretroCollection = (ObretroCollection) other;
        return this.id == obretroCollection.id && Intrinsics.areEqual(this.title, obretroCollection.title);
    }

    @Override
    public final int hashCode() {
        // Adds the title's hash to id times 31; for id 2 and title "A" that is 65 + 62 = 127.
        return this.title.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "ObretroCollection(id=" + this.id + ", title=" + this.title + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeInt(this.id);
        dest.writeString(this.title);
    }
}

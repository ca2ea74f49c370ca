/*
 * Represents a category with an id, a title, a list of integer genre ids and a mutable sort order,
 * and moves it through kotlinx.serialization and an Android Parcel. The nested serializer records
 * in a bit mask which of the four fields arrived and hands that mask to the mask constructor,
 * where each missing field falls back to 0, an empty string or a new empty list. Encoding leaves
 * out any field still at its default unless the encoder asks for defaults. Sorting uses order
 * alone, while equals, hashCode, toString and the Parcel form use only id, title and genres.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.error.StringFormatter;

@Serializable
public final class ObretroCategory implements Parcelable, Comparable {
    public static final ObretroCategoryCompanion Companion = new ObretroCategoryCompanion();
    public static final Parcelable.Creator<ObretroCategory> CREATOR = new TypedParcelCreator(2);
    /**
     * Indexed like the descriptor. Only slot 2, genres, needs a built serializer (a list of ints),
     * so the other slots stay null and childSerializers fills them with the int and string
     * serializers directly.
     */
    public static final KSerializer[] __childSerializers = {null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null};
    public final int id;
    public final ArrayList genres;
    public int order;
    public final String title;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares four elements at positions 0 to 3 (id, title, genres, order), which are the
            // indices deserialize and serialize use, so this order must not change. Each element
            // is marked optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("order", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returned in descriptor order; genres reuses the shared list serializer so decoding
            // and this array agree.
            KSerializer[] kSerializerArr2 = ObretroCategory.__childSerializers;
            KSerializer[] kSerializerArr = new KSerializer[4];
            kSerializerArr[0] = IntSerializer.INSTANCE;
            kSerializerArr[1] = StringSerializer.INSTANCE;
            kSerializerArr[2] = kSerializerArr2[2];
            kSerializerArr[3] = IntSerializer.INSTANCE;
            return kSerializerArr;
        }

        @Override
        public ObretroCategory deserialize(Decoder decoder) {
            int i2;
            int i4;
            ArrayList arrayList;
            String str;
            int iDecodeIntElement;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptorDescriptor);
            KSerializer[] kSerializerArr = ObretroCategory.__childSerializers;
            // A sequential decoder supplies all four elements in declaration order, so each is
            // read once and the mask is set to 15 (bits 1, 2, 4 and 8), marking every field
            // present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                int iDecodeIntElement2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptorDescriptor, 0);
                String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 1);
                ArrayList arrayList2 = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorDescriptor, 2, kSerializerArr[2], null);
                i2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptorDescriptor, 3);
                arrayList = arrayList2;
                str = strDecodeStringElement;
                i4 = 15;
                iDecodeIntElement = iDecodeIntElement2;
            } else {
                int iDecodeIntElement3 = 0;
                String strDecodeStringElement2 = null;
                ArrayList arrayList3 = null;
                i2 = 0;
                boolean z2 = true;
                i4 = 0;
                // Otherwise fields may come in any order or be missing. decodeElementIndex returns
                // -1 when the structure ends, and each index read sets its own bit. For example,
                // input holding only title and order gives mask 2 | 8 = 10, so the mask
                // constructor keeps those two, sets id to 0 and gives genres a new empty list.
                while (z2) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptorDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z2 = false;
                    } else if (iDecodeElementIndex == 0) {
                        iDecodeIntElement3 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptorDescriptor, 0);
                        i4 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptorDescriptor, 1);
                        i4 |= 2;
                    } else if (iDecodeElementIndex == 2) {
                        // Any list already decoded for this element is passed in as the previous
                        // value.
                        arrayList3 = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptorDescriptor, 2, kSerializerArr[2], arrayList3);
                        i4 |= 4;
                    } else {
                        if (iDecodeElementIndex != 3) {
                            // An index outside 0 to 3 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        i2 = compositeDecoderBeginStructure.decodeIntElement(serialDescriptorDescriptor, 3);
                        i4 |= 8;
                    }
                }
                iDecodeIntElement = iDecodeIntElement3;
                arrayList = arrayList3;
                str = strDecodeStringElement2;
            }
            // The structure begun above is closed before the object is built from the collected
            // values and mask.
            compositeDecoderBeginStructure.endStructure(serialDescriptorDescriptor);
            return new ObretroCategory(i4, iDecodeIntElement, str, arrayList, i2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ObretroCategory) obj);
        }

        public void serialize(Encoder encoder, ObretroCategory obretroCategory) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obretroCategory, "value");
            SerialDescriptor serialDescriptorDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptorDescriptor);
            // Each field is written only when the encoder asks for defaults or the value differs
            // from its default. With a default-skipping encoder, a category with id 0 and title
            // "Drama" writes just title, and decoding puts id back to 0 through the mask.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorDescriptor, 0) || obretroCategory.id != 0) {
                compositeEncoderBeginStructure.encodeIntElement(serialDescriptorDescriptor, 0, obretroCategory.id);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorDescriptor, 1) || !Intrinsics.areEqual(obretroCategory.title, "")) {
                compositeEncoderBeginStructure.encodeStringElement(serialDescriptorDescriptor, 1, obretroCategory.title);
            }
            // Genres count as default whenever they equal an empty list, so any empty list is left
            // out, not only one the constructors created.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorDescriptor, 2) || !Intrinsics.areEqual(obretroCategory.genres, new ArrayList())) {
                compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptorDescriptor, 2, ObretroCategory.__childSerializers[2], obretroCategory.genres);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptorDescriptor, 3) || obretroCategory.order != 0) {
                compositeEncoderBeginStructure.encodeIntElement(serialDescriptorDescriptor, 3, obretroCategory.order);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptorDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }
    }

    /* Used by deserialization: bits of mask tell which fields were present. */
    public ObretroCategory(int mask, int i2, String str, ArrayList arrayList, int i4) {
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = i2;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
        if ((mask & 4) == 0) {
            this.genres = new ArrayList();
        } else {
            this.genres = arrayList;
        }
        if ((mask & 8) == 0) {
            this.order = 0;
        } else {
            this.order = i4;
        }
    }

    /**
     * Starts with a new empty genres list. Order is not set here and so begins at 0.
     */
    public ObretroCategory(int i2, String str) {
        this(i2, str, new ArrayList());
    }

    /**
     * Rejects a null title or genres. Order keeps 0 until a caller assigns the public field.
     */
    public ObretroCategory(int i2, String str, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(arrayList, "genres");
        this.id = i2;
        this.title = str;
        this.genres = arrayList;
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
        if (!(other instanceof ObretroCategory)) {
            return false;
        }
        ObretroCategory obretroCategory = (ObretroCategory) other;
        return this.id == obretroCategory.id && Intrinsics.areEqual(this.title, obretroCategory.title) && Intrinsics.areEqual(this.genres, obretroCategory.genres);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, leaving out order, so equal
        // objects get equal hashes.
        return this.genres.hashCode() + StringFormatter.combine(this.title, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ObretroCategory(id=" + this.id + ", title=" + this.title + ", genres=" + this.genres + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeInt(this.id);
        dest.writeString(this.title);
        ArrayList arrayList = this.genres;
        dest.writeInt(arrayList.size());
        for (Number number : (ArrayList<Number>) arrayList) {
            dest.writeInt(number.intValue());
        }
    }

    @Override
    public final int compareTo(Object other) {
        ObretroCategory obretroCategory = (ObretroCategory) other;
        Intrinsics.checkNotNullParameter(obretroCategory, "other");
        return this.order - obretroCategory.order;
    }
}

/*
 * Holds one video-on-demand category: an int id, a title, a list of IviGenre and a single
 * IviGenre. The object can be read and written with kotlinx.serialization and passed between
 * Android components as a Parcelable. The nested $serializer treats all four elements as optional.
 * When decoding, it records which elements appeared in a bitmask, and the mask constructor fills
 * in a default for each missing one. When encoding, it skips any element equal to that same
 * default unless the format asks for defaults. The parcel form is written in a fixed order: id,
 * title, genre count and genres, then the single genre.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import app.error.StringFormatter;


import app.parcel2.DtoParcelCreator;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class IviCategory implements Parcelable {

    public static final IviCategoryCompanion Companion = new IviCategoryCompanion();
    /**
     * Android rebuilds instances from a Parcel through this creator, so its read order has to
     * match writeToParcel exactly.
     */
    public static final Parcelable.Creator<IviCategory> CREATOR = new DtoParcelCreator(8);

    public final int id;
    public final String title;
    /**
     * Elements are IviGenre values. This is EmptyList when "genres" was absent from the input or
     * when the two-argument constructor was used.
     */
    public final List genres;
    public final IviGenre genre;
    /**
     * Serializers indexed by descriptor position. Only index 2 needs a list serializer built for
     * IviGenre, so the other slots are null and the primitive or IviGenre serializers are named
     * directly.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(IviGenre.$serializer.INSTANCE), null};

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }

        static {
            // The element order added here fixes the indices 0 to 3 used when decoding and
            // encoding, and bit 1<<index in the presence mask. Passing true marks every element
            // optional, so a missing key is not an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviCategory", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("genre", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializerArr = IviCategory.serializers;
            // The order matches the descriptor indices: int, string, the genre list serializer
            // from the shared array, then IviGenre.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, serializerArr[2], IviGenre.$serializer.INSTANCE};
        }

        @Override
        public final IviCategory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] serializerArr = IviCategory.serializers;
            boolean decodeSequentially = beginStructure.decodeSequentially();
            List list;
            IviGenre iviGenre;
            int i;
            int i2;
            String str;
            // In sequential mode the format supplies every element in descriptor order, so all
            // four are read at once and the mask is set to 15 (1|2|4|8).
            if (decodeSequentially) {
                i = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], null);
                iviGenre = (IviGenre) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, IviGenre.$serializer.INSTANCE, null);
                i2 = 15;
            } else {
                list = null;
                iviGenre = null;
                i = 0;
                i2 = 0;
                str = null;
                boolean z = true;
                // Otherwise elements arrive in any order until the decoder returns -1. Each one
                // read ORs in its bit. For example, input holding only "id" and "genre" ends with
                // mask 1|8 = 9.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        i = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        // The list decoded so far is passed back as the previous value, which
                        // matters only if the key appears more than once.
                        list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, serializerArr[2], list);
                        i2 |= 4;
                    } else {
                        // Indices above 3 do not belong to this descriptor and abort decoding.
                        if (decodeElementIndex != 3) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        iviGenre = (IviGenre) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, IviGenre.$serializer.INSTANCE, iviGenre);
                        i2 |= 8;
                    }
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The mask goes first so the constructor can tell absent elements from present ones.
            return new IviCategory(i2, i, str, list, iviGenre);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (IviCategory) obj);
        }

        public final void serialize(Encoder encoder, IviCategory iviCategory) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(iviCategory, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Fields equal to their defaults are skipped unless the format asks for them
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || iviCategory.id != 0) {
                beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 0, iviCategory.id);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(iviCategory.title, "")) {
                beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, iviCategory.title);
            }
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(iviCategory.genres, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, IviCategory.serializers[2], iviCategory.genres);
            }
            // The default genre is compared by equals against a fresh IviGenre, so this skip
            // depends on how IviGenre defines equality.
            if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(iviCategory.genre, new IviGenre())) {
                beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, IviGenre.$serializer.INSTANCE, iviCategory.genre);
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }
    }

    /**
     * Uses the same defaults as decoding: an empty genre list and a new IviGenre.
     */
    public IviCategory(int id, String title) {
        this(id, title, EmptyList.INSTANCE, new IviGenre());
    }

    // Deserialization constructor: bits of i mark which fields were present
    public IviCategory(int i, int i2, String str, List list, IviGenre iviGenre) {
        // With the example mask 9, bit 1 is set so id takes i2. Bits 2 and 4 are clear, so title
        // becomes "" and genres becomes EmptyList. Bit 8 keeps the decoded genre.
        this.id = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = str;
        }
        if ((i & 4) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = list;
        }
        if ((i & 8) == 0) {
            this.genre = new IviGenre();
        } else {
            this.genre = iviGenre;
        }
    }

    public IviCategory(int id, String title, List genres, IviGenre genre) {
        // Rejects null for the three reference fields; id is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(genre, "genre");
        this.id = id;
        this.title = title;
        this.genres = genres;
        this.genre = genre;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviCategory)) {
            return false;
        }
        IviCategory iviCategory = (IviCategory) obj;
        // Compares the same four fields that hashCode combines, so equal objects hash alike.
        if (this.id != iviCategory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, iviCategory.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, iviCategory.genres)) {
            return false;
        }
        return Intrinsics.areEqual(this.genre, iviCategory.genre);
    }

    @Override
    public final int hashCode() {
        // Folds id, title and genres together with multiplier 31, then adds genre's hash.
        return this.genre.hashCode() + InteropUtils.hashListWith(this.genres, StringFormatter.hashStringWith(this.title, Integer.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "IviCategory(id=" + this.id + ", title=" + this.title + ", genres=" + this.genres + ", genre=" + this.genre + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The reading side depends on this order.
        out.writeInt(this.id);
        out.writeString(this.title);
        // Writes the list size and returns an iterator over the genres
        Iterator it = InteropUtils.writeListSize(this.genres, out);
        // Each genre writes itself with the same flags after the size written just above, and the
        // single genre comes after the whole list.
        while (it.hasNext()) {
            ((IviGenre) it.next()).writeToParcel(out, flags);
        }
        this.genre.writeToParcel(out, flags);
    }
}

/*
 * Holds two lists, ObretroCategory categories and ObretroGenre genres, and moves them through
 * Android parcels and kotlinx.serialization. The static serializers array gives one list
 * serializer per element, and childSerializers, deserialize and serialize all use it. Decoding
 * builds a two-bit mask (1 for categories, 2 for genres), and the mask constructor turns each
 * missing list into a new empty ArrayList. Encoding writes a list only when the format asks for
 * defaults or the list differs from an empty ArrayList.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import X5.e0_2;
import X5.D_2;
import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

@U5.f_2
public final class ObretroConfigData implements Parcelable
{
    public static final ObretroConfigDataCompanion Companion = new ObretroConfigDataCompanion();
    /**
     * Android finds this static CREATOR field by name when unparceling.
     */
    public static final Parcelable.Creator<ObretroConfigData> CREATOR = new TypedParcelCreator(7);

    /**
     * Index 0 serves categories and index 1 genres; the order must match the descriptor elements.
     */
    public static final KSerializer[] serializers = {new X5.d_2(ObretroCategory.$serializer.INSTANCE, 0),
            new X5.d_2(ObretroGenre.$serializer.INSTANCE, 0)};

    /**
     * Raw ArrayLists: writeToParcel casts their items to ObretroCategory and ObretroGenre
     * respectively.
     */
    public final ArrayList categories;
    public final ArrayList genres;

    @Override // android.os.Parcelable
    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;

        if (!(other instanceof ObretroConfigData)) return false;

        ObretroConfigData data = (ObretroConfigData) other;
        // Both lists take part, and hashCode combines them in the same order.
        if (!B2_2.f(this.categories, data.categories)) return false;
        if (!B2_2.f(this.genres, data.genres)) return false;

        return true;
    }

    public final boolean hasCategoriesAndGenres()
    {
        // True only when neither list is empty, since x ^ true negates x. Example: 3 categories
        // and 0 genres give false.
        return (this.categories.isEmpty() ^ true) && (this.genres.isEmpty() ^ true);
    }

    public final int hashCode()
    {
        // A 31-multiplier combination: the categories hash times 31 plus the genres hash.
        int result = this.categories.hashCode() * 31;

        return this.genres.hashCode() + result;
    }

    public final String toString()
    {
        return "ObretroConfigData(categories=" + this.categories + ", genres=" + this.genres + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags)
    {
        B2_2.u(out, "out");

        // Layout: categories size, categories items, genres size, genres items. A reader must take
        // them in exactly this order.
        out.writeInt(this.categories.size());
        Iterator it = this.categories.iterator();
        while (it.hasNext()) {
            ((ObretroCategory) it.next()).writeToParcel(out, flags);
        }

        out.writeInt(this.genres.size());
        Iterator it2 = this.genres.iterator();
        while (it2.hasNext()) {
            ((ObretroGenre) it2.next()).writeToParcel(out, flags);
        }
    }

    public ObretroConfigData()
    {
        // Each default instance gets its own new lists, so no two default-built instances share a
        // list.
        this(new ArrayList(), new ArrayList());
    }

    public ObretroConfigData(ArrayList categories, ArrayList genres)
    {
        B2_2.u(categories, "categories");
        B2_2.u(genres, "genres");

        this.categories = categories;
        this.genres = genres;
    }

    public ObretroConfigData(int bitMask, ArrayList categories, ArrayList genres)
    {
        // Bit 1 marks categories as decoded. When it is clear, the value passed in is dropped and
        // a new empty list is used.
        if ((bitMask & 1) == 0) {
            this.categories = new ArrayList();
        } else {
            this.categories = categories;
        }

        // Bit 2 does the same for genres. Example: mask 2 keeps the decoded genres and gives an
        // empty categories list.
        if ((bitMask & 2) == 0) {
            this.genres = new ArrayList();
        } else {
            this.genres = genres;
        }
    }

    public static final class $serializer implements D_2
    {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static
        {
            // Two elements, both optional, so either key may be missing from the input.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData", INSTANCE, 2);
            descriptor1.addElement("categories", true);
            descriptor1.addElement("genres", true);
            descriptor = descriptor1;
        }

        private $serializer()
        {
        }

        public final KSerializer[] childSerializers()
        {
            KSerializer[] kSerializerArr = ObretroConfigData.serializers;

            return new KSerializer[] {kSerializerArr[0], kSerializerArr[1]};
        }

        public final SerialDescriptor getDescriptor()
        {
            return $serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers()
        {
            return e0_2.b;
        }

        public final ObretroConfigData deserialize(Decoder decoder)
        {
            B2_2.u(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = ObretroConfigData.serializers;
            // A list stays null while its element is absent, until the mask constructor replaces
            // it.
            ArrayList categories, genres = null;
            boolean loop = true;
            int i;

            // Sequential mode reads both elements in order and marks both as present with mask 3.
            if (cd.decodeSequentially()) {
                categories = (ArrayList) cd.decodeSerializableElement(descriptor, 0, kSerializerArr[0], null);
                genres = (ArrayList) cd.decodeSerializableElement(descriptor, 1, kSerializerArr[1], null);
                i = 3;
            } else {
                categories = null;
                i = 0;
                while (loop) {
                    // The loop runs until -1; input holding just genres sets i to 2.
                    int index = cd.decodeElementIndex(descriptor);
                    if (index == -1) {
                        loop = false;
                    } else if (index == 0) {
                        categories = (ArrayList) cd.decodeSerializableElement(descriptor, 0, kSerializerArr[0], categories);
                        i |= 1;
                    } else if (index == 1) {
                        genres = (ArrayList) cd.decodeSerializableElement(descriptor, 1, kSerializerArr[1], genres);
                        i |= 2;
                    } else {
                        // Any index other than 0 or 1 throws.
                        throw new U5.k_2(index);
                    }
                }
            }

            cd.endStructure(descriptor);
            return new ObretroConfigData(i, categories, genres);
        }

        public final void serialize(Encoder encoder, Object obj)
        {
            serialize(encoder, (ObretroConfigData) obj);
        }

        public final void serialize(Encoder encoder, ObretroConfigData value)
        {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder cout = encoder.beginStructure(descriptor);
            ObretroConfigDataCompanion companion = ObretroConfigData.Companion;
            KSerializer[] kSerializerArr = ObretroConfigData.serializers;
            boolean categories, genres;

            // categories is written when defaults are requested or when B2_2.f finds it unlike a
            // new empty ArrayList. Otherwise it is left out, and the mask constructor later
            // restores an empty list.
            if (cout.shouldEncodeElementDefault(descriptor, 0) || !B2_2.f(value.categories, new ArrayList())) {
                categories = true;
            } else {
                categories = false;
            }
            if (categories) {
                cout.encodeSerializableElement(descriptor, 0, kSerializerArr[0], value.categories);
            }

            // The same rule applies to genres at index 1, checked on its own, so one list can be
            // written while the other is left out.
            if (cout.shouldEncodeElementDefault(descriptor, 1) || !B2_2.f(value.genres, new ArrayList())) {
                genres = true;
            } else {
                genres = false;
            }
            if (genres) {
                cout.encodeSerializableElement(descriptor, 1, kSerializerArr[1], value.genres);
            }

            // endStructure is reached on every path, including when both lists are left out.
            cout.endStructure(descriptor);
        }


    }
}

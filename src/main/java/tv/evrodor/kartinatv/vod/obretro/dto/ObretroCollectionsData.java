/*
 * Holds a list of ObretroCollection items and moves it both through Android parcels and through
 * kotlinx.serialization. The static serializers array supplies the one list serializer that
 * $serializer uses for its only element, "collections". Decoding records in a bit mask which
 * elements arrived and passes it to the mask constructor, which falls back to EmptyList when bit 1
 * is clear. Encoding leaves the element out when the format skips defaults and B2_2.f matches the
 * list against EmptyList, so both directions share one default.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import X5.e0_2;
import X5.D_2;
import api.client.InteropUtils;

import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.TypedParcelCreator;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

@U5.f_2
public final class ObretroCollectionsData implements Parcelable
{
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ObretroCollectionsData> CREATOR = new TypedParcelCreator(4);

    /**
     * childSerializers, deserialize and serialize all use this single entry, so element 0 is
     * always read and written the same way; it wraps ObretroCollection.$serializer.
     */
    public static final KSerializer[] serializers = {new X5.d_2(ObretroCollection.$serializer.INSTANCE, 0)};

    /**
     * Raw List: writeToParcel casts each item to ObretroCollection, so an item of another type
     * fails there with a ClassCastException.
     */
    public final List collections;

    @Override // android.os.Parcelable
    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;

        if (!(other instanceof ObretroCollectionsData)) return false;

        ObretroCollectionsData data = (ObretroCollectionsData) other;
        // Equality rests on collections alone, which matches hashCode below.
        if (!B2_2.f(this.collections, data.collections)) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.collections.hashCode();
    }

    public final String toString()
    {
        return "ObretroCollectionsData(collections=" + this.collections + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags)
    {
        B2_2.u(out, "out");

        // Writes the list size and hands back an iterator over the items.
        Iterator it = InteropUtils.writeListSize(this.collections, out);
        // Each ObretroCollection writes itself right after the size, so a reader must take the
        // count first and then that many items, in the same order.
        while (it.hasNext()) {
            ((ObretroCollection) it.next()).writeToParcel(out, flags);
        }
    }

    public ObretroCollectionsData()
    {
        // EmptyList is also the value that the mask constructor and serialize treat as the
        // default, so a no-argument instance is never written out as data.
        this(EmptyList.INSTANCE);
    }

    public ObretroCollectionsData(List collections)
    {
        B2_2.u(collections, "collections");

        this.collections = collections;
    }

    /**
     * Used by deserialize: bit 1 of bitMask tells whether collections was decoded. Example: a
     * payload without a collections key gives mask 0, so the list becomes EmptyList and the null
     * passed in is ignored.
     */
    public ObretroCollectionsData(int bitMask, List list)
    {
        if ((bitMask & 1) == 0) {
            this.collections = EmptyList.INSTANCE;
        } else {
            this.collections = list;
        }
    }

    /**
     * Reached only through INSTANCE; it describes the single optional element and converts between
     * it and ObretroCollectionsData.
     */
    public static final class $serializer implements D_2
    {
        public static final $serializer INSTANCE = new $serializer();

        private static final PluginGeneratedSerialDescriptor descriptor;

        static
        {
            // One element, and addElement(..., true) marks it optional, so decoding can finish
            // without it.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroCollectionsData", INSTANCE, 1);
            descriptor1.addElement("collections", true);
            descriptor = descriptor1;
        }

        private $serializer()
        {
        }

        public final KSerializer[] childSerializers()
        {
            return new KSerializer[] { ObretroCollectionsData.serializers[0] };
        }

        public final SerialDescriptor getDescriptor()
        {
            return $serializer.descriptor;
        }

        public final KSerializer[] typeParametersSerializers()
        {
            return e0_2.b;
        }

        public final ObretroCollectionsData deserialize(Decoder decoder)
        {
            ObretroCollectionsData obj;
            int i;
            List collections;

            B2_2.u(decoder, "decoder");

            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder cd = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = ObretroCollectionsData.serializers;

            // In sequential mode the decoder hands over every element in order, so the mask is set
            // to 1 outright.
            if (cd.decodeSequentially()) {
                collections =  (List) cd.decodeSerializableElement(descriptor, 0, kSerializerArr[0], null);
                i = 1;
            } else {
                i = 0;
                collections = null;
                boolean loop = true;
                while (loop) {
                    // -1 ends the loop. Index 0 is the only known element, and any other index
                    // throws.
                    int index = cd.decodeElementIndex(descriptor);
                    if (index == -1) {
                        loop = false;
                    } else {
                        if (index != 0) {
                            throw new U5.k_2(index);
                        }
                        // The earlier list is passed as the old value, so a repeated key is
                        // decoded against it.
                        collections =  (List) cd.decodeSerializableElement(descriptor, 0, kSerializerArr[0], collections);
                        i |= 1;
                    }
                }
            }

            cd.endStructure(descriptor);
            obj = new ObretroCollectionsData(i, collections);
            return obj;
        }

        public final void serialize(Encoder encoder, Object obj)
        {
            serialize(encoder, (ObretroCollectionsData) obj);
        }

        public final void serialize(Encoder encoder, ObretroCollectionsData value)
        {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");

            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder cout = encoder.beginStructure(descriptor);
            ObretroCollectionsDataCompanion companion = ObretroCollectionsData.Companion;
            // When the format would skip defaults, a list matching EmptyList produces nothing but
            // the end of the structure.
            if (!cout.shouldEncodeElementDefault(descriptor, 0)) {
                if (B2_2.f(value.collections, EmptyList.INSTANCE)) {
                    cout.endStructure(descriptor);
                    return;
                }
            }

            cout.encodeSerializableElement(descriptor, 0, ObretroCollectionsData.serializers[0], value.collections);
            cout.endStructure(descriptor);
        }


    }

    public static final ObretroCollectionsDataCompanion Companion = new ObretroCollectionsDataCompanion();
}

/*
 * Carries a list of ValteTorItem entries plus alias and title strings, and converts it with both
 * kotlinx.serialization and Android Parcel. Decoding collects items, alias and title in any order
 * and tracks which arrived in a mask. The mask constructor then supplies an empty list or empty
 * strings for whatever was absent. Encoding omits values equal to those defaults unless the
 * encoder requests them. The Parcel form writes the list first, with each item writing itself,
 * followed by alias and title.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import api.client.InteropUtils;


import valtetor.ValteTorParcelCreator;

import hashing.HashCodes;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ValteTor implements Parcelable {

    public static final ValteTorSerializer Companion = new ValteTorSerializer();

    public static final Parcelable.Creator<ValteTor> CREATOR = new ValteTorParcelCreator(0);

    public final List items;

    public final String alias;

    public final String title;
    /**
     * Slot 0 matches element 0 (items) and holds the list serializer built on ValteTorItem's
     * serializer; the two string slots need none and stay null.
     */
    public static final KSerializer[] itemSerializers = {new X5.d_2(ValteTorItem.$serializer.INSTANCE, 0), null, null};

    // Bits of mask mark the fields that were present in the serialized form.
    public ValteTor(int mask, String alias, String title, List items) {
        // Parameter order is alias, title, items, while element and bit order is items, alias,
        // title: bit 1 is items, 2 alias, 4 title. For example, mask 6 keeps alias and title and
        // sets items to EmptyList.INSTANCE.
        if ((mask & 1) == 0) {
            this.items = EmptyList.INSTANCE;
        } else {
            this.items = items;
        }
        if ((mask & 2) == 0) {
            this.alias = "";
        } else {
            this.alias = alias;
        }
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
    }

    /**
     * Stores the given list as it is; alias and title are checked for null here.
     */
    public ValteTor(String alias, String title, ArrayList list) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(title, "title");
        this.items = list;
        this.alias = alias;
        this.title = title;
    }

    @Override
    public final int hashCode() {
        // Hashes items, then alias, then title with multiplier 31, over the same fields that
        // equals compares.
        int itemsHash = this.items.hashCode() * 31;
        int aliasHash = HashCodes.addString(this.alias, itemsHash, 31);
        return this.title.hashCode() + aliasHash;
    }

    @Override
    public final String toString() {
        return InteropUtils.appendTwo(new StringBuilder("ValteTor(items=").append(this.items).append(", alias=").append(this.alias).append(", title="), this.title, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A Parcel is read back by position, so the order items, alias, title is the layout.
        // writeListSize receives the list and returns the iterator that each item is written from.
        Iterator iterator = InteropUtils.writeListSize(this.items, parcel);
        while (iterator.hasNext()) {
            ((ValteTorItem) iterator.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.alias);
        parcel.writeString(this.title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValteTor)) {
            return false;
        }
        ValteTor valteTor = (ValteTor) obj;
        return Intrinsics.areEqual(this.items, valteTor.items) && Intrinsics.areEqual(this.alias, valteTor.alias) && Intrinsics.areEqual(this.title, valteTor.title);
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{ValteTor.itemSerializers[0], StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.ValteTor", serializer, 3);
            // Element order items, alias, title sets the indexes used in both directions. All
            // three are optional, so any may be missing from input.
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("alias", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ValteTor) value);
        }

        @Override
        public ValteTor deserialize(Decoder decoder) {
            int mask;
            String alias;
            List items;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] serializers = ValteTor.itemSerializers;
            String title = null;
            int seen = 0;
            // Sequential mode reads all three elements in order and marks them with mask 7.
            if (composite.decodeSequentially()) {
                items = (List) composite.decodeSerializableElement(desc, 0, serializers[0], null);
                alias = composite.decodeStringElement(desc, 1);
                title = composite.decodeStringElement(desc, 2);
                mask = 7;
            } else {
                List decodedItems = null;
                String decodedAlias = null;
                boolean reading = true;
                // For input with only title, seen ends as 4, so the constructor gives items
                // EmptyList.INSTANCE and alias "". Any index other than -1, 0, 1 or 2 throws
                // UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = composite.decodeElementIndex(desc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedItems = (List) composite.decodeSerializableElement(desc, 0, serializers[0], decodedItems);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedAlias = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        title = composite.decodeStringElement(desc, 2);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                mask = seen;
                items = decodedItems;
                alias = decodedAlias;
            }
            composite.endStructure(desc);
            // Arguments follow the constructor's alias, title, items order, not the element order
            // used while decoding.
            return new ValteTor(mask, alias, title, items);
        }

        public void serialize(Encoder encoder, ValteTor valteTor) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(valteTor, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            boolean encodeItemsDefault = composite.shouldEncodeElementDefault(desc, 0);
            List items = valteTor.items;
            // Any empty list equals EmptyList.INSTANCE under List equality, so it is omitted like
            // the other defaults unless the encoder asks for defaults.
            if (encodeItemsDefault || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(desc, 0, ValteTor.itemSerializers[0], items);
            }
            boolean encodeAliasDefault = composite.shouldEncodeElementDefault(desc, 1);
            String alias = valteTor.alias;
            if (encodeAliasDefault || !Intrinsics.areEqual(alias, "")) {
                composite.encodeStringElement(desc, 1, alias);
            }
            boolean encodeTitleDefault = composite.shouldEncodeElementDefault(desc, 2);
            String title = valteTor.title;
            if (encodeTitleDefault || !Intrinsics.areEqual(title, "")) {
                composite.encodeStringElement(desc, 2, title);
            }
            composite.endStructure(desc);
        }

        private $serializer() {
        }
    }
}

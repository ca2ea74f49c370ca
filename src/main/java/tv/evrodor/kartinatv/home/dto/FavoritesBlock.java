/*
 * Pairs a service string with a list of BlockItem and supports two transports: kotlinx
 * serialization through the nested $serializer, and Android Parcel writing through writeToParcel.
 * Decoding builds a two-bit presence mask that the mask constructor turns into defaults, "" for
 * service and o_2.A for items. Encoding leaves out each field while it equals that default, unless
 * the encoder asks for defaults. The second constructor takes both values directly, without a
 * mask, and equality, hashing and text form all use both fields.
 */
package tv.evrodor.kartinatv.home.dto;

import s5.o_2;
import X5.q0_2;
import X5.e0_2;
import X5.d_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

import api.client.InteropUtils;

import tv.evrodor.kartinatv.home.db.BlockItem;

@f_2
public final class FavoritesBlock implements Parcelable {
    public static final FavoritesBlockCompanion Companion = new FavoritesBlockCompanion();
    /**
     * Parcel reader supplied by TypedParcelCreator; it has to read fields in the same order that
     * writeToParcel writes them.
     */
    public static final Creator<FavoritesBlock> CREATOR = new TypedParcelCreator(28);
    /**
     * Index 0 is null because service goes through the string element calls; index 1 is the list
     * serializer used for items.
     */
    public static final KSerializer[] serializers = {null, new d_2(BlockItem.$serializer.INSTANCE, 0)};
    public final List items;

    public final String service;

    /**
     * Bit 0 of seen marks service and bit 1 marks items: seen 2 gives service "" and keeps items2,
     * seen 3 keeps both, and seen 0 gives "" and o_2.A.
     */
    public FavoritesBlock(int seen, String service, List items2) {
        if (1 == (seen & 1)) {
            this.service = service;
        } else {
            this.service = "";
        }
        if (2 == (seen & 2)) {
            this.items = items2;
        } else {
            this.items = o_2.A;
        }
    }

    @Override
    public final int describeContents() {
        // No special content flags are reported for this parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // Service is written first and the items follow, each BlockItem through its own
        // writeToParcel with the same flags, so a reader must consume them in this order.
        out.writeString(this.service);
        Iterator writeListSize = InteropUtils.writeListSize(this.items, out);
        while (writeListSize.hasNext()) {
            ((BlockItem) writeListSize.next()).writeToParcel(out, flags);
        }
    }

    /**
     * Items is stored as given rather than copied, so later changes to that ArrayList show through
     * this block.
     */
    public FavoritesBlock(String service, ArrayList items2) {
        B2_2.u(service, "service");
        this.service = service;
        this.items = items2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoritesBlock)) {
            return false;
        }
        FavoritesBlock favoritesBlock = (FavoritesBlock) other;
        if (!B2_2.f(this.service, favoritesBlock.service)) {
            return false;
        }
        if (!B2_2.f(this.items, favoritesBlock.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying the service hash by 31 before adding the items hash keeps the result
        // order-sensitive, and both fields match those compared in equals.
        return this.items.hashCode() + (this.service.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FavoritesBlock(service=" + this.service + ", items=" + this.items + ")";
    }

    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.dto.FavoritesBlock", INSTANCE, 2);
            // Both elements are optional, so input that lacks either one still decodes and the
            // mask constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("service", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{q0_2.a, FavoritesBlock.serializers[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FavoritesBlock) value);
        }

        @Override
        public final FavoritesBlock deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = FavoritesBlock.serializers;
            boolean decodeSequentially = beginStructure.decodeSequentially();
            int i;
            List list = null;
            String str = null;
            // Sequential mode reads service and then items in descriptor order and sets mask 3,
            // meaning both fields are present.
            if (decodeSequentially) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                List list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], null);
                i = 3;
                list = list2;
            } else {
                boolean z = true;
                i = 0;
                while (z) {
                    // Indexes may arrive in any order until -1: index 0 sets bit 0 and index 1
                    // sets bit 1, so input holding only items yields mask 2, and any other index
                    // throws k_2.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list);
                        i |= 2;
                    } else {
                        throw new k_2(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // A null str or list does no harm here, because the constructor ignores any argument
            // whose bit is clear.
            FavoritesBlock favoritesBlock = new FavoritesBlock(i, (String) str, (List) list);
            return favoritesBlock;
        }

        public final void serialize(Encoder encoder, FavoritesBlock value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Default values are only written when the encoder asks for defaults.
            boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            String service = value.service;
            if (shouldEncodeElementDefault || !B2_2.f(service, "")) {
                beginStructure.encodeStringElement(descriptor2, 0, service);
            }
            // Items follows the same rule on its own, so one field can be written while the other
            // is left out.
            boolean shouldEncodeElementDefault1 = beginStructure.shouldEncodeElementDefault(descriptor2, 1);
            List items = value.items;
            if (shouldEncodeElementDefault1 || !B2_2.f(items, o_2.A)) {
                beginStructure.encodeSerializableElement(descriptor2, 1, FavoritesBlock.serializers[1], items);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }
}

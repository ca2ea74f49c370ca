/*
 * Carries three nullable Integer fields and a list of SearchEpgItem, and moves them through
 * kotlinx.serialization and Android Parcel. The nested $serializer maps the fields to descriptor
 * indices 0 to 3. On decode it records each field it finds as a bit in a mask, and the mask
 * constructor turns every missing field into its default. writeToParcel writes the same four
 * fields in a fixed order, with a marker for each null Integer. equals, hashCode and toString each
 * cover all four fields.
 */
package tv.evrodor.kartinatv.search.dto;

import s5.o_2;
import X5.e0_2;
import X5.d_2;
import X5.K_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel2.DtoParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import api.client.InteropUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import Z1.H_2;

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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

@f_2
public final class SearchEpgResults implements Parcelable {
    /**
     * serializer() on this companion returns the single $serializer INSTANCE.
     */
    public static final SearchEpgResultsCompanion Companion = new SearchEpgResultsCompanion();
    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<SearchEpgResults> CREATOR = new DtoParcelCreator(1);
    /**
     * Indexed by descriptor element. Entries 0 to 2 stay null because the Integer fields use K_2.a
     * directly. Entry 3 wraps SearchEpgItem's serializer and is shared by childSerializers,
     * deserialize and serialize.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, null, new d_2(SearchEpgItem.$serializer.INSTANCE, 0)};
    /**
     * Each Integer is null when its key is absent from the input, while items falls back to o_2.A
     * instead.
     */
    public final Integer total;
    public final Integer offset;
    public final Integer limit;
    public final List items;

    public static final class $serializer implements D_2 {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            $serializer instance = INSTANCE;
            // All four elements are added as optional, so any key may be missing. Their order
            // fixes the indices 0 to 3 used below and the bit values 1, 2, 4 and 8 in the decode
            // mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.search.dto.SearchEpgResults", instance, 4);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("offset", true);
            pluginGeneratedSerialDescriptor.addElement("limit", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = SearchEpgResults.SERIALIZERS;
            K_2 intSerializer = K_2.a;
            // Returned in descriptor order: the three Integer elements wrapped by H_2.t, and items
            // taken from the shared entry as is.
            return new KSerializer[]{H_2.t(intSerializer), H_2.t(intSerializer), H_2.t(intSerializer), kSerializerArr[3]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (SearchEpgResults) obj);
        }

        @Override
        public SearchEpgResults deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = SearchEpgResults.SERIALIZERS;
            List list = null;
            int seen = 0;
            Integer total = null;
            Integer offset = null;
            Integer limit = null;
            // When the decoder reports sequential decoding, all four elements are read in index
            // order without key lookup. Every bit is therefore set: 15 is 1|2|4|8.
            if (compositeDecoder.decodeSequentially()) {
                total = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, K_2.a, null);
                offset = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, K_2.a, null);
                limit = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, K_2.a, null);
                list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], null);
                seen = 15;
            } else {
                boolean reading = true;
                while (reading) {
                    // Otherwise elements arrive in input order until decodeElementIndex returns
                    // -1. Each branch passes the earlier value back in, so a repeated key is
                    // decoded again over it, and sets that element's bit.
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        total = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, K_2.a, total);
                        seen |= 1;
                    } else if (index == 1) {
                        offset = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, K_2.a, offset);
                        seen |= 2;
                    } else if (index == 2) {
                        limit = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, K_2.a, limit);
                        seen |= 4;
                    } else {
                        // Any index outside 0 to 3 throws k_2 carrying that index.
                        if (index != 3) {
                            throw new k_2(index);
                        }
                        list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], list);
                        seen |= 8;
                    }
                }
            }
            // endStructure closes the structure beginStructure opened and has to run before the
            // result is built.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input holding only total and items gives seen = 1|8 = 9, so offset and
            // limit end up null.
            return new SearchEpgResults(seen, total, offset, limit, list);
        }

        public void serialize(Encoder encoder, SearchEpgResults value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            SearchEpgResultsCompanion searchEpgResultsCompanion = SearchEpgResults.Companion;
            // An element is written when the format asks for defaults or the value differs from
            // its default (null for the Integers, o_2.A for items). With total null and defaults
            // omitted, key 0 is left out of the output.
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.total != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, K_2.a, value.total);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.offset != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, K_2.a, value.offset);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.limit != null) {
                compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, K_2.a, value.limit);
            }
            if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !B2_2.f(value.items, o_2.A)) {
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, SearchEpgResults.SERIALIZERS[3], value.items);
            }
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        private $serializer() {
        }
    }

    // Bits of "seen" mark which fields were present in the input; absent ones take their defaults.
    public SearchEpgResults(int seen, Integer total, Integer offset, Integer limit, List list) {
        // Example: seen = 5 keeps total and limit, and resets offset to null and items to o_2.A,
        // whatever values were passed for them.
        if ((seen & 1) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen & 2) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((seen & 4) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seen & 8) == 0) {
            this.items = o_2.A;
        } else {
            this.items = list;
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // A null Integer becomes a single 0; otherwise InteropUtils.writeIntPair receives marker 1
        // and the value. A reader has to consume these three slots and then the list in this same
        // order.
        Integer num = this.total;
        if (num == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, num);
        }
        Integer num2 = this.offset;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, num2);
        }
        Integer num3 = this.limit;
        if (num3 == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, num3);
        }
        // InteropUtils.writeListSize takes the list and the parcel and returns the iterator used
        // here. Each element is cast to SearchEpgItem and writes itself with the same flags.
        Iterator itemsIterator = InteropUtils.writeListSize(this.items, out);
        while (itemsIterator.hasNext()) {
            ((SearchEpgItem) itemsIterator.next()).writeToParcel(out, flags);
        }
    }

    /**
     * Stores the arguments as given with no defaulting, so a null passed here stays null, unlike
     * the mask constructor.
     */
    public SearchEpgResults(Integer total, Integer offset, Integer limit, ArrayList items) {
        this.total = total;
        this.offset = offset;
        this.limit = limit;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchEpgResults)) {
            return false;
        }
        SearchEpgResults searchEpgResults = (SearchEpgResults) obj;
        // Equal only when all four fields match pairwise through B2_2.f; any other type, or null,
        // gives false.
        return B2_2.f(this.total, searchEpgResults.total) && B2_2.f(this.offset, searchEpgResults.offset) && B2_2.f(this.limit, searchEpgResults.limit) && B2_2.f(this.items, searchEpgResults.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.total;
        // Folds the fields with multiplier 31, counting null as 0, and int overflow wraps.
        // Example: total=1, offset=null, limit=2 gives ((1*31+0)*31+2)*31 = 29853, plus
        // items.hashCode().
        int hashTotal = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.offset;
        int hashOffset = (hashTotal + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.limit;
        return this.items.hashCode() + ((hashOffset + (num3 != null ? num3.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints all four fields in declaration order.
        return "SearchEpgResults(total=" + this.total + ", offset=" + this.offset + ", limit=" + this.limit + ", items=" + this.items + ")";
    }
}

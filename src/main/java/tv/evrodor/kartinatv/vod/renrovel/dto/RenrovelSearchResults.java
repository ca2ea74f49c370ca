/*
 * Holds one set of search results (optional total, offset and limit counts plus a list of
 * RenrovelSearchItem entries) and carries it through two formats: an Android Parcel, via
 * writeToParcel and the CREATOR that reads it back, and kotlinx.serialization, via the nested
 * $serializer. deserialize collects the four values in locals, records in a bit mask which keys
 * appeared, and passes both to the mask constructor. That constructor leaves absent counts null
 * and absent items as an empty list. serialize mirrors this by omitting values equal to those
 * defaults unless the encoder asks for defaults, and both directions take the items serializer
 * from slot 3 of the shared serializers array.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import X5.e0_2;
import api.client.InteropUtils;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import Z1.H_2;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.StringFormatter;
import app.parcel2.DtoParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class RenrovelSearchResults implements Parcelable {
    public static final RenrovelSearchResultsCompanion Companion = new RenrovelSearchResultsCompanion();
    /**
     * The Parcel reader must consume values in the order writeToParcel emits them: total, offset,
     * limit, then the items.
     */
    public static final Parcelable.Creator<RenrovelSearchResults> CREATOR = new DtoParcelCreator(25);
    /**
     * Slot i matches descriptor element i; only items (slot 3) holds a serializer built around
     * RenrovelSearchItem's serializer, so the three Int slots stay null and childSerializers
     * supplies those itself.
     */
    public static final KSerializer[] serializers = {null, null, null, new X5.d_2(RenrovelSearchItem.$serializer.INSTANCE, 0)};
    /**
     * Null when the key was missing or held an explicit null; the two cases end the same.
     */
    public final Integer total;
    public final Integer offset;
    public final Integer limit;
    public final List items;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public RenrovelSearchResults(int seen, Integer total, Integer offset, Integer limit, List items) {
        // Example: input holding only total and items gives seen = 0x1 | 0x8 = 9, so total and
        // items keep their decoded values while offset and limit become null.
        if ((seen & 0x1) != 0) {
            this.total = total;
        } else {
            this.total = null;
        }
        if ((seen & 0x2) != 0) {
            this.offset = offset;
        } else {
            this.offset = null;
        }
        if ((seen & 0x4) != 0) {
            this.limit = limit;
        } else {
            this.limit = null;
        }
        if ((seen & 0x8) != 0) {
            this.items = items;
        } else {
            // An absent items key yields the shared empty list rather than null, so hashCode and
            // writeToParcel can use items without a null check for objects built here.
            this.items = EmptyList.INSTANCE;
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A null count is written as a lone 0 marker; otherwise the helper gets marker 1 with the
        // value, which lets the reader tell null apart from a stored number such as 0.
        if (this.total == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeIntWithFlag(out, 1, this.total);
        }
        if (this.offset == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeIntWithFlag(out, 1, this.offset);
        }
        if (this.limit == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeIntWithFlag(out, 1, this.limit);
        }
        // The helper receives the list and the parcel before any item is written, and the iterator
        // it returns drives the loop; each item writes itself with the same flags, so the item
        // layout belongs to RenrovelSearchItem.
        Iterator<RenrovelSearchItem> iterator = InteropUtils.writeListSize(items, out);
        while (iterator.hasNext()) {
            RenrovelSearchItem item = iterator.next();
            item.writeToParcel(out, flags);
        }
    }

    /**
     * Bypasses the defaults of the mask constructor: every argument, null included, is stored
     * exactly as passed.
     */
    public RenrovelSearchResults(Integer total, Integer offset, Integer limit, ArrayList items) {
        this.total = total;
        this.offset = offset;
        this.limit = limit;
        this.items = items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // All four fields are compared with null-aware equality; items uses List equality, so
        // lists of different classes with equal elements still match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenrovelSearchResults)) {
            return false;
        }
        RenrovelSearchResults results = (RenrovelSearchResults) other;
        if (!Intrinsics.areEqual(this.total, results.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, results.offset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, results.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, results.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: total 10, offset 0, limit 20 and an empty items list (hash 1) give 10*31 = 310,
        // then (310+0)*31 = 9610, then (9610+20)*31 = 298530, plus 1 = 298531.
        int result = (this.total == null ? 0 : this.total.hashCode()) * 31;
        result = (result + (this.offset == null ? 0 : this.offset.hashCode())) * 31;
        result = (result + (this.limit == null ? 0 : this.limit.hashCode())) * 31;
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RenrovelSearchResults(total=" + this.total + ", offset=" + this.offset + ", limit=" + this.limit + ", items=" + this.items + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registration order fixes element indices 0 to 3, which deserialize's switch and the
            // seen bits rely on; every element is optional, so a missing key is accepted and the
            // constructor fills its default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchResults", INSTANCE, 4);
            serialDescriptor.addElement("total", true);
            serialDescriptor.addElement("offset", true);
            serialDescriptor.addElement("limit", true);
            serialDescriptor.addElement("items", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order must match the descriptor: the three counts use IntSerializer passed through
            // H_2.t, and items takes slot 3 of the shared array.
            KSerializer[] serializerArray = RenrovelSearchResults.serializers;
            return new KSerializer[]{
                    H_2.t(IntSerializer.INSTANCE),
                    H_2.t(IntSerializer.INSTANCE),
                    H_2.t(IntSerializer.INSTANCE),
                    serializerArray[3]
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of any other class fails the cast with
            // ClassCastException.
            serialize(encoder, (RenrovelSearchResults) value);
        }

        @Override
        public RenrovelSearchResults deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArray = RenrovelSearchResults.serializers;
            int seen;
            Integer total = null;
            Integer offset = null;
            Integer limit = null;
            List items = null;
            // When the format promises every element in order, all four are read in one pass and
            // seen is set to 15 (0x1|0x2|0x4|0x8), so the constructor keeps every decoded value.
            if (compositeDecoder.decodeSequentially()) {
                total = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                offset = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, null);
                limit = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
                items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializerArray[3], null);
                seen = 15;
            } else {
                int index;
                boolean done = true;
                seen = 0;
                while (done) {
                    // Keys may arrive in any order: -1 ends the loop and any index outside 0 to 3
                    // throws UnknownFieldException. A repeated key is decoded again with the
                    // earlier value passed in and sets the same bit.
                    index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case 0:
                            total = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, total);
                            seen |= 0x1;
                            break;
                        case 1:
                            offset = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, offset);
                            seen |= 0x2;
                            break;
                        case 2:
                            limit = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, limit);
                            seen |= 0x4;
                            break;
                        case 3:
                            items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializerArray[3], items);
                            seen |= 0x8;
                            break;
                        case -1:
                            done = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after the last element is read and before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new RenrovelSearchResults(seen, total, offset, limit, items);
        }

        public void serialize(Encoder encoder, RenrovelSearchResults value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            RenrovelSearchResultsCompanion companion = RenrovelSearchResults.Companion;
            // Each element is written only when the encoder asks for defaults or the value differs
            // from its default (null for the counts), so defaults are normally left out and decode
            // back to the same values.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.total != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.total);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.offset != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.offset);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.limit != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.limit);
            }
            // areEqual calls items.equals(EmptyList.INSTANCE), which holds for any empty List, so
            // an empty ArrayList is omitted too.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, RenrovelSearchResults.serializers[3], value.items);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }
    }
}

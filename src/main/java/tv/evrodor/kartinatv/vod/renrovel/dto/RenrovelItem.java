/*
 * Holds one item made of an id, an origin, a list of genres, posters and links, and carries it
 * through both kotlinx.serialization and Android Parcel. The nested $serializer reads the elements
 * named id, source, genres, posters and _links, sets one mask bit for each element it finds, and
 * passes that mask to the mask constructor, which fills every absent element with a default. When
 * writing, it skips any element equal to that same default unless the encoder asks for defaults,
 * so a default value comes back unchanged after a round trip. The Parcel path writes the five
 * fields in a fixed order that a reader must follow.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.StringSerializer;

import app.parcel2.DtoParcelCreator;

import app.error.StringFormatter;


import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tv.evrodor.kartinatv.base.dto.Links;

/**
 * Immutable value type: all five fields are final and set once in one of the two constructors.
 */
@Serializable
public final class RenrovelItem implements Parcelable {

    public final String id;

    /**
     * Read and written under the element name source, not origin, so renaming this field does not
     * change the wire format.
     */
    public final String origin;

    public final List<String> genres;

    public final Posters posters;

    /**
     * Read and written under the element name _links.
     */
    public final Links links;

    // Only the genres element needs its own serializer; the other slots are filled in childSerializers().
    public static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    /**
     * Rebuilds items from a Parcel, which must read the fields in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<RenrovelItem> CREATOR = new DtoParcelCreator(23);
    public static final RenrovelItemCompanion Companion = new RenrovelItemCompanion();

    // Used by the serializer: each bit of the mask marks an element read from the input, missing ones get their defaults.
    public RenrovelItem(int i, String str, String str2, List list, Posters posters, Links links) {
        // Bit values follow the descriptor's element indices: 1 for id, 2 for origin, 4 for
        // genres, 8 for posters and 16 for links. For example, input holding only source gives
        // mask 2, so origin is set and the other four fields take defaults.
        if ((i & 1) == 0) {
            this.id = "";
        } else {
            this.id = str;
        }
        if ((i & 2) == 0) {
            this.origin = "";
        } else {
            this.origin = str2;
        }
        if ((i & 4) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = list;
        }
        if ((i & 8) == 0) {
            // These default objects must match the ones serialize() compares against, or a default
            // would be written out and read back differently.
            this.posters = new Posters(null, null, null);
        } else {
            this.posters = posters;
        }
        if ((i & 16) == 0) {
            this.links = new Links(null, null, null, 255);
        } else {
            this.links = links;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, origin, genres, posters, links with multiplier 31,
        // using the same five fields that equals() compares.
        return this.links.hashCode() + ((this.posters.hashCode() + InteropUtils.hashListWith(this.genres, StringFormatter.hashStringWith(this.origin, this.id.hashCode() * 31, 31), 31)) * 31);
    }

    /**
     * Public constructor: each argument goes through a Kotlin not-null check, which throws
     * NullPointerException with the parameter name if it is null.
     */
    public RenrovelItem(String id, String origin, List<String> genres, Posters posters, Links links) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(posters, "posters");
        Intrinsics.checkNotNullParameter(links, "links");
        this.id = id;
        this.origin = origin;
        this.genres = genres;
        this.posters = posters;
        this.links = links;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only strings, a string list and nested objects, and
        // no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenrovelItem)) {
            return false;
        }
        RenrovelItem renrovelItem = (RenrovelItem) other;
        // Intrinsics.areEqual is null-tolerant equals, so posters and links are compared through
        // their own equals().
        if (!Intrinsics.areEqual(this.id, renrovelItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, renrovelItem.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, renrovelItem.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posters, renrovelItem.posters)) {
            return false;
        }
        return Intrinsics.areEqual(this.links, renrovelItem.links);
    }

    @Override
    public final String toString() {
        // Labels the second field origin, its Java name, even though the serialized name is
        // source.
        return "RenrovelItem(id=" + this.id + ", origin=" + this.origin + ", genres=" + this.genres + ", posters=" + this.posters + ", links=" + this.links + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.origin);
        // Order matters: a Parcel has no field names, so the reader must take id, origin, genres,
        // posters and links in exactly this sequence.
        out.writeStringList(this.genres);
        this.posters.writeToParcel(out, flags);
        this.links.writeToParcel(out, flags);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indices 0 to 4 here must line up with the mask bits, the childSerializers()
            // array and the cases in deserialize().
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelItem", INSTANCE, 5);
            // The true flag marks each element optional, so input may leave any of them out
            // without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("posters", true);
            pluginGeneratedSerialDescriptor.addElement("_links", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = RenrovelItem.$childSerializers;
            // Index 2 reuses the shared list serializer, and the other slots are filled with the
            // string, Posters and Links serializers in element order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializerArr[2], Posters.$serializer.INSTANCE, Links.$serializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (RenrovelItem) value);
        }

        @Override
        public final RenrovelItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = RenrovelItem.$childSerializers;
            int mask;
            String id;
            String origin;
            List genres;
            Posters posters;
            Links links;
            // Sequential mode means the format gives every element in index order, so all five are
            // read directly and none is missing.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                origin = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                genres = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], null);
                posters = (Posters) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, Posters.$serializer.INSTANCE, null);
                links = (Links) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, Links.$serializer.INSTANCE, null);
                // 31 is 1+2+4+8+16, all five bits, so the constructor keeps every decoded value.
                mask = 31;
            } else {
                boolean reading = true;
                mask = 0;
                id = null;
                origin = null;
                genres = null;
                posters = null;
                links = null;
                while (reading) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            origin = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            // The previous value is passed in so a repeated element can be merged
                            // or replaced by the decoder instead of being read blind.
                            genres = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], genres);
                            mask |= 4;
                            break;
                        case 3:
                            posters = (Posters) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, Posters.$serializer.INSTANCE, posters);
                            mask |= 8;
                            break;
                        case 4:
                            links = (Links) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, Links.$serializer.INSTANCE, links);
                            mask |= 16;
                            break;
                        default:
                            // An index outside 0 to 4 is not an element of this descriptor, so
                            // decoding stops with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closing the structure lets the decoder finish its input for this object before the
            // item is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new RenrovelItem(mask, id, origin, genres, posters, links);
        }

        public final void serialize(Encoder encoder, RenrovelItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // An element equal to its default is written only when the encoder is set to encode
            // defaults; for example, an empty id is left out and later comes back as an empty id
            // through mask bit 1 being clear.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.id, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.origin, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.origin);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, RenrovelItem.$childSerializers[2], value.genres);
            }
            // A fresh default is built on each call and compared by equals(), so any structurally
            // equal posters value is also skipped.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.posters, new Posters(null, null, null))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, Posters.$serializer.INSTANCE, value.posters);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.links, new Links(null, null, null, 255))) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 4, Links.$serializer.INSTANCE, value.links);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return EmptySerializers.EMPTY_ARRAY;
        }
    }
}

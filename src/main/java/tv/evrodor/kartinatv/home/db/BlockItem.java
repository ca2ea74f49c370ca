/*
 * An immutable record of fourteen fields (text, genres, artwork, a rating, an EPG entry and a
 * position) that moves two ways: through kotlinx.serialization via the nested $serializer, and
 * through Android Parcels via writeToParcel and CREATOR. When decoding, $serializer collects
 * whichever elements are present and records each one as a bit in an int mask. It then hands the
 * values and the mask to the mask constructor, which puts a default in place of every element that
 * is missing. When encoding, each element is written only if the encoder asks for defaults or a
 * per-field check against that same default lets it through, so both directions agree on what
 * absence means. backgroundImage picks display artwork from the background and the EPG entry, and
 * equals, hashCode and toString walk all fourteen fields in declaration order.
 */
package tv.evrodor.kartinatv.home.db;

import s5.o_2;
import X5.q0_2;
import X5.e0_2;
import X5.Q_2;
import X5.D_2;
import U5.k_2;
import U5.f_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import api.client.InteropUtils;

import app.error.StringFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;

@f_2
public final class BlockItem implements Parcelable {
    /**
     * Shared instance of the companion type; serialize reads it into a local and does not use it
     * further.
     */
    public static final BlockItemCompanion Companion = new BlockItemCompanion();
    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<BlockItem> CREATOR = new TypedParcelCreator(26);

    /**
     * Indexed by element position in the descriptor. Only index 3 (genres) holds a serializer,
     * built from q0_2.a. childSerializers, serialize and deserialize all read it from this static
     * array, so that serializer is created only once.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null, new X5.d_2(q0_2.a, 0), null, null, null, null, null, null, null, null, null, null};

    /**
     * Set to "" by the mask constructor when the decoded input has no id element.
     */
    public final String id;

    /**
     * Set to "" when absent from decoded input, the same way as id.
     */
    public final String title;

    /**
     * Nullable; stays null when absent from decoded input.
     */
    public final String description;

    /**
     * Raw List. writeToParcel writes it with writeStringList, so its elements have to be strings.
     */
    public final List genres;
    /**
     * Nullable. In a Parcel a leading int 0 stands for null.
     */
    public final Long duration;
    public final String year;
    /**
     * Never replaced by null when decoding: a missing _links element becomes new Links(null, null,
     * null, 255).
     */
    public final Links links;
    /**
     * Optional artwork source. backgroundImage reads its horizontal and vertical images.
     */
    public final Background background;
    public final String type;
    public final String origin;
    public final String logo;
    public final Rating rating;
    public final EpgLiveItem epg;
    /**
     * Primitive, so absence is expressed as 0. It is written to the encoder only when it is
     * nonzero or when defaults are requested.
     */
    public final long position;

    /**
     * Serializer for BlockItem. The descriptor, childSerializers, serialize and deserialize all
     * address the elements by the same indexes 0 to 13, and deserialize ties bit 1<<n of its mask
     * to index n. Adding or moving a field therefore means changing all of them, together with the
     * mask constructor.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Fourteen elements. Passing true to addElement marks each one optional, which is what
            // allows deserialize to leave mask bits unset for keys that are absent.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.home.db.BlockItem", INSTANCE, 14);
            serialDesc.addElement("id", true);
            serialDesc.addElement("title", true);
            serialDesc.addElement("description", true);
            serialDesc.addElement("genres", true);
            serialDesc.addElement("duration", true);
            serialDesc.addElement("year", true);
            // The serial name _links differs from the field name links. These renames exist only
            // in this descriptor.
            serialDesc.addElement("_links", true);
            // The serial key backgrounds fills the single field background.
            serialDesc.addElement("backgrounds", true);
            serialDesc.addElement("type", true);
            // The serial key source fills the field origin.
            serialDesc.addElement("source", true);
            serialDesc.addElement("logo", true);
            serialDesc.addElement("rating", true);
            serialDesc.addElement("epg", true);
            serialDesc.addElement("position", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = BlockItem.CHILD_SERIALIZERS;
            q0_2 stringSerializer = q0_2.a;
            Q_2 longSerializer = Q_2.a;
            // The order must match the descriptor indexes. The entries wrapped with H_2.t are
            // exactly the elements that serialize and deserialize handle with the nullable calls
            // (2, 4, 5, 7, 10, 11). Index 3 reuses the cached genres serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, H_2.t(stringSerializer), serializers[3], H_2.t(longSerializer), H_2.t(stringSerializer), Links.$serializer.INSTANCE, H_2.t(Background.$serializer.INSTANCE), stringSerializer, stringSerializer, H_2.t(stringSerializer), H_2.t(Rating.$serializer.INSTANCE), EpgLiveItem.$serializer.INSTANCE, longSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. Passing any value that is not a BlockItem
            // throws ClassCastException at the cast.
            serialize(encoder, (BlockItem) value);
        }

        public void serialize(Encoder encoder, BlockItem blockItem) {
            B2_2.u(encoder, "encoder");
            B2_2.u(blockItem, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            // Every element write goes through this composite encoder, and endStructure at the end
            // must close it.
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor2);
            BlockItemCompanion companion = BlockItem.Companion;
            // Each guard pairs shouldEncodeElementDefault with a check against the value the mask
            // constructor would assign if the element were missing. That way, omitting an element
            // and then decoding it yields the same field value.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !B2_2.f(blockItem.id, "")) {
                output.encodeStringElement(descriptor2, 0, blockItem.id);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !B2_2.f(blockItem.title, "")) {
                output.encodeStringElement(descriptor2, 1, blockItem.title);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || blockItem.description != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, q0_2.a, blockItem.description);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || !B2_2.f(blockItem.genres, o_2.A)) {
                output.encodeSerializableElement(descriptor2, 3, BlockItem.CHILD_SERIALIZERS[3], blockItem.genres);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || blockItem.duration != null) {
                output.encodeNullableSerializableElement(descriptor2, 4, Q_2.a, blockItem.duration);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || blockItem.year != null) {
                output.encodeNullableSerializableElement(descriptor2, 5, q0_2.a, blockItem.year);
            }
            // The comparison value is built exactly as the mask constructor builds the default for
            // links.
            if (output.shouldEncodeElementDefault(descriptor2, 6) || !B2_2.f(blockItem.links, new Links(null, null, null, 255))) {
                output.encodeSerializableElement(descriptor2, 6, Links.$serializer.INSTANCE, blockItem.links);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || blockItem.background != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, Background.$serializer.INSTANCE, blockItem.background);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 8) || !B2_2.f(blockItem.type, "")) {
                output.encodeStringElement(descriptor2, 8, blockItem.type);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 9) || !B2_2.f(blockItem.origin, "")) {
                output.encodeStringElement(descriptor2, 9, blockItem.origin);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 10) || blockItem.logo != null) {
                output.encodeNullableSerializableElement(descriptor2, 10, q0_2.a, blockItem.logo);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 11) || blockItem.rating != null) {
                output.encodeNullableSerializableElement(descriptor2, 11, Rating.$serializer.INSTANCE, blockItem.rating);
            }
            // Compared against the same ten-argument EpgLiveItem that the mask constructor creates
            // for a missing epg.
            if (output.shouldEncodeElementDefault(descriptor2, 12) || !B2_2.f(blockItem.epg, new EpgLiveItem(0L, 0L, null, null, null, null, null, 0L, null, 1023))) {
                output.encodeSerializableElement(descriptor2, 12, EpgLiveItem.$serializer.INSTANCE, blockItem.epg);
            }
            // Example: with position 0 and shouldEncodeElementDefault false, no position key is
            // written. When that output is decoded, bit 8192 stays clear and the constructor
            // restores 0.
            if (output.shouldEncodeElementDefault(descriptor2, 13) || blockItem.position != 0L) {
                output.encodeLongElement(descriptor2, 13, blockItem.position);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public BlockItem deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // The composite decoder must be closed with endStructure before the object is built.
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = BlockItem.CHILD_SERIALIZERS;
            int mask;
            String id;
            String title;
            String description;
            List genres;
            Long duration;
            String year;
            Links links;
            Background background;
            String type;
            String origin;
            String logo;
            Rating rating;
            EpgLiveItem epg;
            long position;
            // Decoders that report sequential mode supply all fourteen elements in index order, so
            // there is no index loop. Mask 16383 (2^14 − 1) has every bit set, which makes the
            // constructor keep each decoded value.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor2, 0);
                title = input.decodeStringElement(descriptor2, 1);
                q0_2 stringSerializer = q0_2.a;
                description = (String) input.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                genres = (List) input.decodeSerializableElement(descriptor2, 3, serializers[3], null);
                duration = (Long) input.decodeNullableSerializableElement(descriptor2, 4, Q_2.a, null);
                year = (String) input.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                links = (Links) input.decodeSerializableElement(descriptor2, 6, Links.$serializer.INSTANCE, null);
                background = (Background) input.decodeNullableSerializableElement(descriptor2, 7, Background.$serializer.INSTANCE, null);
                type = input.decodeStringElement(descriptor2, 8);
                origin = input.decodeStringElement(descriptor2, 9);
                logo = (String) input.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
                rating = (Rating) input.decodeNullableSerializableElement(descriptor2, 11, Rating.$serializer.INSTANCE, null);
                epg = (EpgLiveItem) input.decodeSerializableElement(descriptor2, 12, EpgLiveItem.$serializer.INSTANCE, null);
                position = input.decodeLongElement(descriptor2, 13);
                mask = 16383;
            } else {
                // Every local starts as null or 0 so that it is definitely assigned. Bits for
                // elements that never appear stay clear, and the constructor then ignores those
                // placeholders.
                boolean decoding = true;
                genres = null;
                duration = null;
                links = null;
                epg = null;
                year = null;
                rating = null;
                logo = null;
                background = null;
                type = null;
                origin = null;
                position = 0L;
                id = null;
                title = null;
                mask = 0;
                description = null;
                while (decoding) {
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure is exhausted.
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            id = input.decodeStringElement(descriptor2, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            title = input.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            // The value decoded so far is passed back as the previous value. A
                            // repeated key is therefore decoded with the earlier result available,
                            // and the mask bit is simply set again.
                            description = (String) input.decodeNullableSerializableElement(descriptor2, 2, q0_2.a, description);
                            mask |= 4;
                            continue;
                        case 3:
                            genres = (List) input.decodeSerializableElement(descriptor2, 3, serializers[3], genres);
                            mask |= 8;
                            continue;
                        case 4:
                            duration = (Long) input.decodeNullableSerializableElement(descriptor2, 4, Q_2.a, duration);
                            mask |= 16;
                            continue;
                        case 5:
                            year = (String) input.decodeNullableSerializableElement(descriptor2, 5, q0_2.a, year);
                            mask |= 32;
                            continue;
                        case 6:
                            links = (Links) input.decodeSerializableElement(descriptor2, 6, Links.$serializer.INSTANCE, links);
                            mask |= 64;
                            continue;
                        case 7:
                            background = (Background) input.decodeNullableSerializableElement(descriptor2, 7, Background.$serializer.INSTANCE, background);
                            mask |= 128;
                            continue;
                        case 8:
                            type = input.decodeStringElement(descriptor2, 8);
                            mask |= 256;
                            continue;
                        case 9:
                            origin = input.decodeStringElement(descriptor2, 9);
                            mask |= 512;
                            continue;
                        case 10:
                            logo = (String) input.decodeNullableSerializableElement(descriptor2, 10, q0_2.a, logo);
                            mask |= 1024;
                            continue;
                        case 11:
                            rating = (Rating) input.decodeNullableSerializableElement(descriptor2, 11, Rating.$serializer.INSTANCE, rating);
                            mask |= 2048;
                            continue;
                        case 12:
                            epg = (EpgLiveItem) input.decodeSerializableElement(descriptor2, 12, EpgLiveItem.$serializer.INSTANCE, epg);
                            mask |= 4096;
                            continue;
                        case 13:
                            position = input.decodeLongElement(descriptor2, 13);
                            mask |= 8192;
                            continue;
                        default:
                            // Any index outside 0 to 13 ends decoding with an exception instead of
                            // being skipped.
                            throw new k_2(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // Example: input with only id "a" and source "x" yields mask 1 | 512 = 513. The
            // constructor then sets title and type to "", description to null, genres to o_2.A,
            // and position to 0.
            return new BlockItem(mask, id, title, description, genres, duration, year, links, background, type, origin, logo, rating, epg, position);
        }
    }

    /**
     * Used by deserialize. Bit 1<<n marks element n as present; a clear bit makes the argument
     * ignored and puts the field's default in its place. The defaults match the values that
     * serialize compares against.
     */
    public BlockItem(int mask, String id, String title, String description, List genres, Long duration, String year, Links links, Background background, String type, String origin, String logo, Rating rating, EpgLiveItem epg, long position) {
        List genresValue;
        Links linksValue;
        // Example: mask 0 produces an item with empty strings for id, title, type and origin, null
        // for the nullable fields, and position 0.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        this.description = (mask & 4) == 0 ? null : description;
        if ((mask & 8) == 0) {
            genresValue = o_2.A;
        } else {
            genresValue = genres;
        }
        this.genres = genresValue;
        this.duration = (mask & 16) == 0 ? null : duration;
        this.year = (mask & 32) == 0 ? null : year;
        if ((mask & 64) == 0) {
            linksValue = new Links(null, null, null, 255);
        } else {
            linksValue = links;
        }
        this.links = linksValue;
        this.background = (mask & 128) == 0 ? null : background;
        if ((mask & 256) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((mask & 512) == 0) {
            this.origin = "";
        } else {
            this.origin = origin;
        }
        this.logo = (mask & 1024) == 0 ? null : logo;
        this.rating = (mask & 2048) == 0 ? null : rating;
        // A fresh default EpgLiveItem is built for each missing epg, so instances never share one.
        this.epg = (mask & 4096) == 0 ? new EpgLiveItem(0L, 0L, null, null, null, null, null, 0L, null, 1023) : epg;
        this.position = (mask & 8192) == 0 ? 0L : position;
    }

    /**
     * Stores every argument as given. The B2_2.u calls cover the seven object parameters that the
     * serializer treats as non-nullable; description, duration, year, background, logo and rating
     * are left out of them.
     */
    public BlockItem(String id, String title, String description, List genres, Long duration, String year, Links links, Background background, String type, String origin, String logo, Rating rating, EpgLiveItem epg, long position) {
        B2_2.u(id, "id");
        B2_2.u(title, "title");
        B2_2.u(genres, "genres");
        B2_2.u(links, "links");
        B2_2.u(type, "type");
        B2_2.u(origin, "origin");
        B2_2.u(epg, "epg");
        this.id = id;
        this.title = title;
        this.description = description;
        this.genres = genres;
        this.duration = duration;
        this.year = year;
        this.links = links;
        this.background = background;
        this.type = type;
        this.origin = origin;
        this.logo = logo;
        this.rating = rating;
        this.epg = epg;
        this.position = position;
    }

    // Bits set in mask select the default value for the matching field.
    public BlockItem(String id, String title, String description, List genres, Long duration, String year, Links links, Background background, String origin, Rating rating, int mask) {
        // There is no logo or position parameter, so logo is passed on as null and position as 0L,
        // and bit 1024 is never read.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? o_2.A : genres, (mask & 16) != 0 ? null : duration, (mask & 32) != 0 ? null : year, (mask & 64) != 0 ? new Links(null, null, null, 255) : links, (mask & 128) != 0 ? null : background, (mask & 256) != 0 ? "" : null, (mask & 512) != 0 ? "" : origin, null, (mask & 2048) != 0 ? null : rating, (mask & 4096) != 0 ? new EpgLiveItem(0L, 0L, null, null, null, null, null, 0L, null, 1023) : null, 0L);
    }

    // Returns the first non-empty image: the background's primary one, the EPG entry's, then the background's secondary one.
    public final String backgroundImage() {
        String fallback = null;
        Background background = this.background;
        String image;
        // Without a background, the search starts directly at the EPG entry's image.
        if (background != null) {
            image = background.horizontal;
            if (image != null) {
                // An empty horizontal string counts as missing and falls through to the next
                // source.
                if (image.length() <= 0) {
                    image = null;
                }
                if (image != null) {
                    return image;
                }
            }
        }
        // Reached when there is no background, or when its horizontal image is null or empty.
        image = this.epg.background;
        if (image == null || image.length() <= 0) {
            image = null;
        }
        // Example: horizontal "", EPG background null, vertical "v.png" gives "v.png". If all
        // three are null or empty, the result is "" rather than null.
        if (image == null) {
            if (background != null) {
                String secondary = background.vertical;
                if (secondary != null && secondary.length() > 0) {
                    fallback = secondary;
                }
            }
            if (fallback == null) {
                image = "";
            } else {
                image = fallback;
            }
        }
        return image;
    }

    @Override
    public final int describeContents() {
        // Zero tells Parcel that the written data contains no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference check first, then field-by-field comparisons in declaration order that
        // stop at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockItem)) {
            return false;
        }
        BlockItem blockItem = (BlockItem) obj;
        if (!B2_2.f(this.id, blockItem.id)) {
            return false;
        }
        if (!B2_2.f(this.title, blockItem.title)) {
            return false;
        }
        if (!B2_2.f(this.description, blockItem.description)) {
            return false;
        }
        if (!B2_2.f(this.genres, blockItem.genres)) {
            return false;
        }
        if (!B2_2.f(this.duration, blockItem.duration)) {
            return false;
        }
        if (!B2_2.f(this.year, blockItem.year)) {
            return false;
        }
        if (!B2_2.f(this.links, blockItem.links)) {
            return false;
        }
        if (!B2_2.f(this.background, blockItem.background)) {
            return false;
        }
        if (!B2_2.f(this.type, blockItem.type)) {
            return false;
        }
        if (!B2_2.f(this.origin, blockItem.origin)) {
            return false;
        }
        if (!B2_2.f(this.logo, blockItem.logo)) {
            return false;
        }
        if (!B2_2.f(this.rating, blockItem.rating)) {
            return false;
        }
        if (!B2_2.f(this.epg, blockItem.epg)) {
            return false;
        }
        // The primitive position is compared with != rather than through B2_2.f.
        if (this.position != blockItem.position) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A running chain with multiplier 31 over the same fields, in the same order, that equals
        // compares. Each null field contributes 0 before the multiply.
        int result = this.id.hashCode() * 31;
        // Title, type and origin go through StringFormatter.combineHash with the running result
        // and 31, instead of the inline add-and-multiply used for the nullable fields.
        result = StringFormatter.combineHash(this.title, result, 31);
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = InteropUtils.hashListWith(this.genres, result, 31);
        Long duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        String year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        result = (this.links.hashCode() + result) * 31;
        Background background = this.background;
        result = (result + (background == null ? 0 : background.hashCode())) * 31;
        result = StringFormatter.combineHash(this.type, result, 31);
        result = StringFormatter.combineHash(this.origin, result, 31);
        String logo = this.logo;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        Rating rating = this.rating;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (this.epg.hashCode() + result) * 31;
        // The last field is added without a further multiply by 31.
        return Long.hashCode(this.position) + result;
    }

    @Override
    public final String toString() {
        // Prints all fourteen fields in declaration order in the form name=value.
        StringBuilder builder = new StringBuilder("BlockItem(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", genres=");
        builder.append(this.genres);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", links=");
        builder.append(this.links);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(", logo=");
        builder.append(this.logo);
        builder.append(", rating=");
        builder.append(this.rating);
        builder.append(", epg=");
        builder.append(this.epg);
        builder.append(", position=");
        // Appends position and the closing parenthesis and returns the finished string.
        return InteropUtils.appendLongAndString(builder, this.position, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel data is read sequentially, so the order of these writes is the format. Any reader
        // has to consume the fields in exactly this order.
        B2_2.u(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        // Requires that genres contain only strings.
        parcel.writeStringList(this.genres);
        Long duration = this.duration;
        // A null duration is written as a single int 0. Otherwise
        // StringFormatter.writeLongWithFlag writes it with the flag 1.
        if (duration == null) {
            parcel.writeInt(0);
        } else {
            StringFormatter.writeLongWithFlag(parcel, 1, duration);
        }
        parcel.writeString(this.year);
        // Links is written with no presence marker, so it has to be non-null here.
        this.links.writeToParcel(parcel, flags);
        Background background = this.background;
        // Nullable nested objects are prefixed with int 0 for null, or int 1 followed by their own
        // parcel data.
        if (background == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            background.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.type);
        parcel.writeString(this.origin);
        parcel.writeString(this.logo);
        Rating rating = this.rating;
        if (rating == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            rating.writeToParcel(parcel, flags);
        }
        // Like links, epg has no presence marker and is dereferenced directly.
        this.epg.writeToParcel(parcel, flags);
        // Position is written last, as a raw long.
        parcel.writeLong(this.position);
    }
}

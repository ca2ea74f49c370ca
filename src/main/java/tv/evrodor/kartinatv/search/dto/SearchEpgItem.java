/*
 * Holds one programme-guide search result with sixteen fields and converts it to and from
 * kotlinx.serialization formats and Android Parcels. The nested serializer maps each field to a
 * descriptor element by index. It writes a field only when it differs from its default or the
 * format asks for defaults, and it reads fields either sequentially or key by key, recording the
 * ones that arrived in a bitmask. That mask drives the second constructor, which fills every
 * absent field with the same default the writer compares against. writeToParcel emits the fields
 * in declaration order, and equals, hashCode and toString each cover all sixteen fields.
 */
package tv.evrodor.kartinatv.search.dto;

import X5.d_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.parcel2.DtoParcelCreator;

import app.error.StringFormatter;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Rating;
import tv.evrodor.kartinatv.vod.renrovel.dto.Posters;

/**
 * Field order here is the index order shared by the descriptor, the serializer arrays, the mask
 * bits and the Parcel layout. All fields are final, but genres and countries are ArrayLists whose
 * contents can still change.
 */
@Serializable
public final class SearchEpgItem implements Parcelable {
    public static final SearchEpgItemCompanion Companion = new SearchEpgItemCompanion();
    /**
     * Android's Parcelable entry point, assigned once in the static block below.
     */
    public static final Parcelable.Creator<SearchEpgItem> CREATOR;
    /**
     * Indexed by descriptor element. Only slots 6 and 7 are filled, and childSerializers,
     * serialize and deserialize read only those two slots.
     */
    public static final KSerializer[] fieldSerializers;
    public final int id;
    /**
     * Serialized under the key source, not origin. It defaults to an empty string when that key is
     * absent.
     */
    public final String origin;
    public final String title;
    /**
     * Nullable. When its key is absent it becomes an empty string rather than null, while an
     * explicit null in the input stays null.
     */
    public final String subtitle;
    public final String description;
    public final Posters posters;
    public final ArrayList genres;
    public final ArrayList countries;
    /**
     * Defaults to 0 when absent, as does end. Both are compared against 0 when deciding whether to
     * write them.
     */
    public final long start;
    public final long end;
    /**
     * Nullable with a null default. In a Parcel it is preceded by a presence flag.
     */
    public final Rating rating;
    public final String year;
    /**
     * Serialized under the key age_limit. Nullable with a null default.
     */
    public final String age;
    public final String type;
    public final EpgChannelInfo channel;
    /**
     * Serialized under the key _links. Its default is built as new Links(null, null, null, 255) in
     * both the writer and the mask constructor.
     */
    public final Links links;

    /**
     * Serializer for this class, exposed as the singleton INSTANCE. The static block builds it
     * together with the descriptor that every method here shares.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // 16 is the element count. The addElement calls below must keep the index order used
            // by serialize, deserialize, childSerializers and the mask bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.search.dto.SearchEpgItem", serializer, 16);
            // The true flag marks the element optional, so a missing key never fails decoding; the
            // mask constructor supplies the default instead.
            generatedDescriptor.addElement("id", true);
            // The wire name source maps to the origin field at index 1.
            generatedDescriptor.addElement("source", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("subtitle", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("posters", true);
            generatedDescriptor.addElement("genres", true);
            generatedDescriptor.addElement("countries", true);
            generatedDescriptor.addElement("start", true);
            generatedDescriptor.addElement("end", true);
            generatedDescriptor.addElement("rating", true);
            generatedDescriptor.addElement("year", true);
            // The wire name age_limit maps to the age field at index 12.
            generatedDescriptor.addElement("age_limit", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("channel", true);
            // The wire name _links maps to the links field at index 15.
            generatedDescriptor.addElement("_links", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SearchEpgItem.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Position i must serve element i. Strings at 1, 2 and 13 are non-null; indices 3, 4,
            // 11 and 12 and the rating at 10 are wrapped as nullable so they can carry null. Slots
            // 6 and 7 reuse the list serializers from fieldSerializers.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), Posters.$serializer.INSTANCE, serializers[6], serializers[7], LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Rating.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, EpgChannelInfo.$serializer.INSTANCE, Links.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SearchEpgItem) obj);
        }

        /**
         * Writes each element only when the format asks for defaults or the value differs from the
         * default the mask constructor would fill in. For example, with defaults off, an item with
         * id 0 and an empty genres list emits neither key.
         */
        public final void serialize(Encoder encoder, SearchEpgItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SearchEpgItemCompanion companion = SearchEpgItem.Companion;
            // Bit 0 pairs with the int default 0, so an id of 5 is written and an id of 0 is
            // skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != 0) {
                output.encodeIntElement(serialDescriptor, 0, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.origin, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.origin);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.title);
            }
            // The subtitle is skipped only when it equals the empty string. A null subtitle
            // differs from that default and is written as an explicit null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.subtitle, "")) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.description, "")) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.description);
            }
            // A fresh default Posters is built on every call, and the check relies on
            // Posters.equals for value equality.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.posters, new Posters(null, null, null))) {
                output.encodeSerializableElement(serialDescriptor, 5, Posters.$serializer.INSTANCE, value.posters);
            }
            KSerializer[] serializers = SearchEpgItem.fieldSerializers;
            // The lists are compared by content, so any empty ArrayList counts as the default and
            // is left out.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(value.genres, new ArrayList())) {
                output.encodeSerializableElement(serialDescriptor, 6, serializers[6], value.genres);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(value.countries, new ArrayList())) {
                output.encodeSerializableElement(serialDescriptor, 7, serializers[7], value.countries);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.start != 0) {
                output.encodeLongElement(serialDescriptor, 8, value.start);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.end != 0) {
                output.encodeLongElement(serialDescriptor, 9, value.end);
            }
            // For nullable fields whose default is null, only a non-null value forces the write.
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.rating != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, Rating.$serializer.INSTANCE, value.rating);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.year != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, value.year);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.age != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.age);
            }
            // The type field is non-null, so only the empty string is treated as its default here.
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(value.type, "")) {
                output.encodeStringElement(serialDescriptor, 13, value.type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(value.channel, new EpgChannelInfo())) {
                output.encodeSerializableElement(serialDescriptor, 14, EpgChannelInfo.$serializer.INSTANCE, value.channel);
            }
            // This default Links must match the one built in the mask constructor, or absent and
            // default values would stop round-tripping.
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(value.links, new Links(null, null, null, 255))) {
                output.encodeSerializableElement(serialDescriptor, 15, Links.$serializer.INSTANCE, value.links);
            }
            // Closes the structure opened by beginStructure on the same descriptor.
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to return.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SearchEpgItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SearchEpgItem.fieldSerializers;
            // These placeholders survive only for elements that never arrive, and the mask
            // constructor discards them because their bits stay 0.
            String origin = null;
            EpgChannelInfo channel = null;
            Links links = null;
            String title = null;
            ArrayList genres = null;
            String subtitle = null;
            String description = null;
            Rating rating = null;
            String year = null;
            Posters posters = null;
            String age = null;
            String type = null;
            ArrayList countries = null;
            long start = 0;
            long end = 0;
            int id = 0;
            boolean reading = true;
            int mask = 0;
            // When the format decodes sequentially, every element comes in index order, so each
            // one is read once without asking for indices.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDescriptor, 0);
                origin = input.decodeStringElement(serialDescriptor, 1);
                title = input.decodeStringElement(serialDescriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                description = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                posters = (Posters) input.decodeSerializableElement(serialDescriptor, 5, Posters.$serializer.INSTANCE, null);
                genres = (ArrayList) input.decodeSerializableElement(serialDescriptor, 6, serializers[6], null);
                countries = (ArrayList) input.decodeSerializableElement(serialDescriptor, 7, serializers[7], null);
                start = input.decodeLongElement(serialDescriptor, 8);
                end = input.decodeLongElement(serialDescriptor, 9);
                rating = (Rating) input.decodeNullableSerializableElement(serialDescriptor, 10, Rating.$serializer.INSTANCE, null);
                year = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                age = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                type = input.decodeStringElement(serialDescriptor, 13);
                channel = (EpgChannelInfo) input.decodeSerializableElement(serialDescriptor, 14, EpgChannelInfo.$serializer.INSTANCE, null);
                links = (Links) input.decodeSerializableElement(serialDescriptor, 15, Links.$serializer.INSTANCE, null);
                // 65535 sets all sixteen bits, so the constructor keeps every decoded value.
                mask = 65535;
            } else {
                while (reading) {
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure is exhausted.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(serialDescriptor, 0);
                            // Each case sets bit 1 << index. For example, input carrying only id
                            // and title ends with mask 1 | 4 = 5, so the other fourteen fields get
                            // defaults.
                            mask |= 1;
                            break;
                        case 1:
                            origin = input.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            title = input.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The current local is passed as the previous value, so if a key
                            // repeats, the element is decoded again and reassigned.
                            subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                            mask |= 8;
                            break;
                        case 4:
                            description = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, description);
                            mask |= 16;
                            break;
                        case 5:
                            posters = (Posters) input.decodeSerializableElement(serialDescriptor, 5, Posters.$serializer.INSTANCE, posters);
                            mask |= 32;
                            break;
                        case 6:
                            genres = (ArrayList) input.decodeSerializableElement(serialDescriptor, 6, serializers[6], genres);
                            mask |= 64;
                            break;
                        case 7:
                            countries = (ArrayList) input.decodeSerializableElement(serialDescriptor, 7, serializers[7], countries);
                            mask |= 128;
                            break;
                        case 8:
                            start = input.decodeLongElement(serialDescriptor, 8);
                            mask |= 256;
                            break;
                        case 9:
                            end = input.decodeLongElement(serialDescriptor, 9);
                            mask |= 512;
                            break;
                        case 10:
                            rating = (Rating) input.decodeNullableSerializableElement(serialDescriptor, 10, Rating.$serializer.INSTANCE, rating);
                            mask |= 1024;
                            break;
                        case 11:
                            year = (String) input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, year);
                            mask |= 2048;
                            break;
                        case 12:
                            age = (String) input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, age);
                            mask |= 4096;
                            break;
                        case 13:
                            type = input.decodeStringElement(serialDescriptor, 13);
                            mask |= 8192;
                            break;
                        case 14:
                            channel = (EpgChannelInfo) input.decodeSerializableElement(serialDescriptor, 14, EpgChannelInfo.$serializer.INSTANCE, channel);
                            mask |= 16384;
                            break;
                        case 15:
                            links = (Links) input.decodeSerializableElement(serialDescriptor, 15, Links.$serializer.INSTANCE, links);
                            mask |= 32768;
                            break;
                        default:
                            // Any index outside 0 to 15 cannot be mapped to a field and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Calls the mask-taking constructor, not the public one, so its null checks are
            // bypassed and defaults are applied per bit.
            return new SearchEpgItem(mask, id, origin, title, subtitle, description, posters, genres, countries, start, end, rating, year, age, type, channel, links);
        }
    }

    static {
        // Serializers for the genres and countries string lists.
        fieldSerializers = new KSerializer[]{null, null, null, null, null, null, new d_2(StringSerializer.INSTANCE, 0), new d_2(StringSerializer.INSTANCE, 0), null, null, null, null, null, null, null, null};
        // Runs after fieldSerializers is assigned in the same static block.
        CREATOR = new DtoParcelCreator(0);
    }

    /**
     * The non-nullable references are checked first and fail with an exception naming the
     * parameter. The subtitle, description, rating, year and age may be null.
     */
    public SearchEpgItem(int id, String origin, String title, String subtitle, String description, Posters posters, ArrayList genres, ArrayList countries, long start, long end, Rating rating, String year, String age, String type, EpgChannelInfo channel, Links links) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(posters, "posters");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(links, "links");
        this.id = id;
        this.origin = origin;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.posters = posters;
        // Both lists are stored by reference, not copied, so later changes to the caller's list
        // show through this item.
        this.genres = genres;
        this.countries = countries;
        this.start = start;
        this.end = end;
        this.rating = rating;
        this.year = year;
        this.age = age;
        this.type = type;
        this.channel = channel;
        this.links = links;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchEpgItem)) {
            return false;
        }
        SearchEpgItem item = (SearchEpgItem) other;
        // Compares every field in declaration order; areEqual treats two nulls as equal, so
        // nullable fields compare without extra checks.
        if (this.id != item.id || !Intrinsics.areEqual(this.origin, item.origin) || !Intrinsics.areEqual(this.title, item.title) || !Intrinsics.areEqual(this.subtitle, item.subtitle) || !Intrinsics.areEqual(this.description, item.description) || !Intrinsics.areEqual(this.posters, item.posters) || !Intrinsics.areEqual(this.genres, item.genres) || !Intrinsics.areEqual(this.countries, item.countries) || this.start != item.start || this.end != item.end || !Intrinsics.areEqual(this.rating, item.rating) || !Intrinsics.areEqual(this.year, item.year) || !Intrinsics.areEqual(this.age, item.age) || !Intrinsics.areEqual(this.type, item.type) || !Intrinsics.areEqual(this.channel, item.channel) || !Intrinsics.areEqual(this.links, item.links)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds field hashes in declaration order with multiplier 31, and null fields contribute
        // 0. It must cover the same fields as equals, so a field added to one method belongs in
        // the other.
        int idHash = Integer.hashCode(this.id) * 31;
        // The helper calls for strings and longs receive the running value and the multiplier 31
        // in place of the inline add-and-multiply.
        int originHash = StringFormatter.hashString(this.origin, idHash, 31);
        int titleHash = StringFormatter.hashString(this.title, originHash, 31);
        String subtitle = this.subtitle;
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (subtitleHash + (description == null ? 0 : description.hashCode())) * 31;
        int postersHash = (this.posters.hashCode() + descriptionHash) * 31;
        int genresHash = (this.genres.hashCode() + postersHash) * 31;
        int countriesHash = (this.countries.hashCode() + genresHash) * 31;
        int startHash = StringFormatter.hashLong(this.start, countriesHash, 31);
        int endHash = StringFormatter.hashLong(this.end, startHash, 31);
        Rating rating = this.rating;
        int ratingHash = (endHash + (rating == null ? 0 : rating.hashCode())) * 31;
        String year = this.year;
        int yearHash = (ratingHash + (year == null ? 0 : year.hashCode())) * 31;
        String age = this.age;
        int ageHash = (yearHash + (age == null ? 0 : age.hashCode())) * 31;
        int typeHash = StringFormatter.hashString(this.type, ageHash, 31);
        int channelHash = (this.channel.hashCode() + typeHash) * 31;
        // The last field is added without a final multiply.
        return this.links.hashCode() + channelHash;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String origin = this.origin;
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        Posters posters = this.posters;
        ArrayList genres = this.genres;
        ArrayList countries = this.countries;
        long start = this.start;
        long end = this.end;
        Rating rating = this.rating;
        String year = this.year;
        String age = this.age;
        String type = this.type;
        EpgChannelInfo channel = this.channel;
        Links links = this.links;
        // Labels the fields by their Java names, so origin and age appear here rather than the
        // wire keys source and age_limit.
        StringBuilder sb = new StringBuilder("SearchEpgItem(id=");
        sb.append(id);
        sb.append(", origin=");
        sb.append(origin);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", description=");
        sb.append(description);
        sb.append(", posters=");
        sb.append(posters);
        sb.append(", genres=");
        sb.append(genres);
        sb.append(", countries=");
        sb.append(countries);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", year=");
        sb.append(year);
        sb.append(", age=");
        sb.append(age);
        sb.append(", type=");
        sb.append(type);
        sb.append(", channel=");
        sb.append(channel);
        sb.append(", links=");
        sb.append(links);
        sb.append(")");
        return sb.toString();
    }

    // Used by the serializer: each bit of mask marks a field present in the input, absent ones get defaults.
    public SearchEpgItem(int mask, int id, String origin, String title, String subtitle, String description, Posters posters, ArrayList genres, ArrayList countries, long start, long end, Rating rating, String year, String age, String type, EpgChannelInfo channel, Links links) {
        // Bit n guards element n: 1 is id, 2 is origin, 4 is title, and so on up to 32768 for
        // links.
        this.id = (mask & 1) == 0 ? 0 : id;
        if ((mask & 2) == 0) {
            this.origin = "";
        } else {
            this.origin = origin;
        }
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            // An absent subtitle becomes an empty string, the same value serialize treats as its
            // default, so it stays absent on a round trip with defaults off.
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 16) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((mask & 32) == 0) {
            // Builds a fresh default instance per item, so items built from sparse input never
            // share a Posters object.
            this.posters = new Posters(null, null, null);
        } else {
            this.posters = posters;
        }
        if ((mask & 64) == 0) {
            // Each absent list gets its own new ArrayList, so mutating one item's genres cannot
            // affect another item's.
            this.genres = new ArrayList();
        } else {
            this.genres = genres;
        }
        if ((mask & 128) == 0) {
            this.countries = new ArrayList();
        } else {
            this.countries = countries;
        }
        if ((mask & 256) == 0) {
            this.start = 0L;
        } else {
            this.start = start;
        }
        if ((mask & 512) == 0) {
            this.end = 0L;
        } else {
            this.end = end;
        }
        if ((mask & 1024) == 0) {
            // The nullable rating, year and age fields default to null, matching the null checks
            // in serialize.
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((mask & 2048) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((mask & 4096) == 0) {
            this.age = null;
        } else {
            this.age = age;
        }
        if ((mask & 8192) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((mask & 16384) == 0) {
            // A new default EpgChannelInfo is created per item, the same value serialize compares
            // against.
            this.channel = new EpgChannelInfo();
        } else {
            this.channel = channel;
        }
        if ((mask & 32768) == 0) {
            // Must equal the default Links used in serialize for absent links to round-trip.
            this.links = new Links(null, null, null, 255);
        } else {
            this.links = links;
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.origin);
        out.writeString(this.title);
        // Parcel.writeString accepts null, so the nullable subtitle, description, year and age
        // need no flag of their own.
        out.writeString(this.subtitle);
        out.writeString(this.description);
        this.posters.writeToParcel(out, flags);
        // The genres and countries lists are written as string lists, so their elements must be
        // strings.
        out.writeStringList(this.genres);
        out.writeStringList(this.countries);
        out.writeLong(this.start);
        out.writeLong(this.end);
        Rating rating = this.rating;
        // A 0 or 1 flag comes before the rating because it may be null, and the reader checks this
        // int before reading a Rating.
        if (rating == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            rating.writeToParcel(out, flags);
        }
        out.writeString(this.year);
        out.writeString(this.age);
        out.writeString(this.type);
        // The channel and links objects write themselves with the same flags, after the scalar
        // fields.
        this.channel.writeToParcel(out, flags);
        this.links.writeToParcel(out, flags);
    }
}

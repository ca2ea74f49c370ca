/*
 * Holds one title's full detail record, with its names, image, ratings, people, seasons, related
 * items, genre lists and three flags, and converts it to and from two wire forms. The nested
 * serializer matches serial names such as age_limit and season_list to the 21 fields by element
 * index. While decoding, it records which elements it saw in a bit mask, and the mask constructor
 * turns every unseen element into a default. The serializer leaves out fields that still hold
 * those same defaults. writeToParcel flattens the same fields into an Android Parcel in one fixed
 * order, writing each list as a size followed by its items. equals and hashCode both walk all 21
 * fields in declaration order.
 */
package tv.evrodor.kartinatv.vod.obretro.dto;

import s5.o_2;
import X5.q0_2;
import X5.e0_2;
import X5.Q_2;
import X5.K_2;
import X5.D_2;
import N3.B2_2;

import app.error.StringFormatter;

import parcel.TypedParcelCreator;

import kotlin.collections.EmptyList;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Every field is final, so a record never changes after construction. The list fields, however,
 * hold whatever list objects the constructor or decoder handed in.
 */
@U5.f_2
public final class ObretroVodInfo implements Parcelable {
    public static final ObretroVodInfoSerializer Companion = new ObretroVodInfoSerializer();
    public final String id;
    public final String title;
    public final ObretroImage image;
    public final String country;
    /**
     * The element type is not declared. writeToParcel casts each item to Number and writes its int
     * value, and the serializer reads and writes this list with child serializer index 4.
     */
    public final List categories;
    /**
     * This field is left out of the constructor's name checks, and hashCode guards it against
     * null, so it may be null. Its serial name is age_limit, not the field name.
     */
    public final String ratingAge;
    public final String year;
    /**
     * Null means no duration was given. This is also the decode default, and serialize omits the
     * element when the value is null.
     */
    public final Long duration;
    public final String ratingImdb;
    public final String ratingKinopoisk;
    public final String description;
    public final String trailerId;
    /**
     * Its serial name is people. Each item is a Person and writes itself into the parcel.
     */
    public final List<Person> persons;
    /**
     * Declared as ArrayList rather than List, with serial name season_list. Both the no-arg
     * constructor and the mask constructor create a new empty ArrayList for it, one per instance.
     */
    public final ArrayList seasons;
    /**
     * Written to the parcel with writeStringList, so its items are expected to be strings.
     */
    public final List subtitles;
    /**
     * Its serial name is recommended_videos, and each item is an ObretroVodItem.
     */
    public final List related;
    /**
     * Like categories, the items are written to the parcel as ints. The similarly named genre
     * field below holds strings instead.
     */
    public final List genres;
    /**
     * An ArrayList of strings written with writeStringList. It defaults to a new ArrayList, and
     * serialize also compares it against a new ArrayList.
     */
    public final ArrayList genre;
    public final boolean isAvailable;
    public final boolean isFavorite;
    public final boolean isSeries;
    public static final Parcelable.Creator<ObretroVodInfo> CREATOR = new TypedParcelCreator(18);
    /**
     * Entry i belongs to descriptor element i, so the array must stay 21 long and in descriptor
     * order. Only the list elements 4 and 12 to 17 have entries here, and childSerializers and
     * both codec paths look them up by index.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, new X5.d_2(K_2.a, 0), null, null, null, null, null, null, null, new X5.d_2(Person.$serializer.INSTANCE, 0), new X5.d_2(ObretroSeason.$serializer.INSTANCE, 0), new X5.d_2(q0_2.a, 0), new X5.d_2(ObretroVodItem.$serializer.INSTANCE, 0), new X5.d_2(K_2.a, 0), new X5.d_2(q0_2.a, 0), null, null, null};

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no special objects such as file descriptors.
        return 0;
    }

    /**
     * Fills every field with the same value the mask constructor uses when an element is absent.
     * That makes a fresh record identical to one decoded from an empty object, and serialize
     * writes nothing for it unless the format asks for defaults.
     */
    public ObretroVodInfo() {
        this("", "", new ObretroImage(), "", o_2.A, "", "", null, "", "", "", "", o_2.A, new ArrayList(), o_2.A, o_2.A, o_2.A, new ArrayList(), false, false, false);
    }

    /**
     * The write order here is the whole format: a Parcel has no field names or tags. Whatever
     * reads this parcel must consume values in exactly this order, and a new field has to be added
     * at the same position on both sides.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        this.image.writeToParcel(out, flags);
        out.writeString(this.country);
        // For each of the four lists handled by this helper, the size goes out first and then the
        // items. This loop writes each category as a single int.
        Iterator categoryIterator = StringFormatter.writeSizeAndIterate(this.categories, out);
        while (categoryIterator.hasNext()) {
            out.writeInt(((Number) categoryIterator.next()).intValue());
        }
        out.writeString(this.ratingAge);
        out.writeString(this.year);
        // A null duration is written as the single int 0. Otherwise the helper is given the marker
        // 1 together with the value, so the reader can tell the two cases apart by that leading
        // int.
        Long duration = this.duration;
        if (duration == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeNonNullLong(out, 1, duration);
        }
        out.writeString(this.ratingImdb);
        out.writeString(this.ratingKinopoisk);
        out.writeString(this.description);
        out.writeString(this.trailerId);
        Iterator personIterator = StringFormatter.writeSizeAndIterate(this.persons, out);
        while (personIterator.hasNext()) {
            ((Person) personIterator.next()).writeToParcel(out, flags);
        }
        // Seasons are written inline in the same size-then-items layout as the helper loops. The
        // iterator is taken before the size is written, but nothing changes the list in between.
        Iterator seasonIterator = this.seasons.iterator();
        out.writeInt(this.seasons.size());
        while (seasonIterator.hasNext()) {
            ((ObretroSeason) seasonIterator.next()).writeToParcel(out, flags);
        }
        // Subtitles and the genre strings go through Parcel's own string-list encoding rather than
        // a size loop.
        out.writeStringList(this.subtitles);
        Iterator relatedIterator = StringFormatter.writeSizeAndIterate(this.related, out);
        while (relatedIterator.hasNext()) {
            ((ObretroVodItem) relatedIterator.next()).writeToParcel(out, flags);
        }
        Iterator genreIterator = StringFormatter.writeSizeAndIterate(this.genres, out);
        while (genreIterator.hasNext()) {
            out.writeInt(((Number) genreIterator.next()).intValue());
        }
        out.writeStringList(this.genre);
        // Each flag takes a full int, 1 for true and 0 for false, in the order isAvailable,
        // isFavorite, isSeries.
        out.writeInt(this.isAvailable ? 1 : 0);
        out.writeInt(this.isFavorite ? 1 : 0);
        out.writeInt(this.isSeries ? 1 : 0);
    }

    /**
     * Each step adds one field's hash to the running result and multiplies by 31, except the last
     * step for isSeries, which is only added. For example, an id whose hash is h starts the result
     * at 31h. A null ratingAge adds 0, so the result just becomes result*31.
     */
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = StringFormatter.combineStringHash(this.title, result, 31);
        result = (this.image.hashCode() + result) * 31;
        result = StringFormatter.combineStringHash(this.country, result, 31);
        result = StringFormatter.combineListHash(this.categories, result, 31);
        String ratingAge = this.ratingAge;
        // ratingAge, year, duration, ratingImdb and ratingKinopoisk are the five fields hashed
        // with an explicit null check. They are also the five fields the main constructor does not
        // pass to the name checks.
        result = (result + (ratingAge == null ? 0 : ratingAge.hashCode())) * 31;
        String year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        Long duration = this.duration;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        String ratingImdb = this.ratingImdb;
        result = (result + (ratingImdb == null ? 0 : ratingImdb.hashCode())) * 31;
        String ratingKinopoisk = this.ratingKinopoisk;
        result = (result + (ratingKinopoisk != null ? ratingKinopoisk.hashCode() : 0)) * 31;
        result = StringFormatter.combineStringHash(this.description, result, 31);
        result = StringFormatter.combineStringHash(this.trailerId, result, 31);
        result = StringFormatter.combineListHash(this.persons, result, 31);
        result = (this.seasons.hashCode() + result) * 31;
        result = StringFormatter.combineListHash(this.subtitles, result, 31);
        result = StringFormatter.combineListHash(this.related, result, 31);
        result = StringFormatter.combineListHash(this.genres, result, 31);
        result = (this.genre.hashCode() + result) * 31;
        result = StringFormatter.combineBooleanHash(this.isAvailable, result, 31);
        result = StringFormatter.combineBooleanHash(this.isFavorite, result, 31);
        return Boolean.hashCode(this.isSeries) + result;
    }

    /**
     * Returns true only for a non-empty id. Both constructors that fill defaults set id to an
     * empty string, so a record created without an id returns false.
     */
    public final boolean hasId() {
        return this.id.length() > 0;
    }

    /**
     * Fields are compared in declaration order and the method returns at the first mismatch. It
     * covers the same 21 fields as hashCode, and the three flags are compared with plain boolean
     * equality.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObretroVodInfo)) {
            return false;
        }
        ObretroVodInfo obretroVodInfo = (ObretroVodInfo) other;
        if (!B2_2.f(this.id, obretroVodInfo.id)) {
            return false;
        }
        if (!B2_2.f(this.title, obretroVodInfo.title)) {
            return false;
        }
        if (!B2_2.f(this.image, obretroVodInfo.image)) {
            return false;
        }
        if (!B2_2.f(this.country, obretroVodInfo.country)) {
            return false;
        }
        if (!B2_2.f(this.categories, obretroVodInfo.categories)) {
            return false;
        }
        if (!B2_2.f(this.ratingAge, obretroVodInfo.ratingAge)) {
            return false;
        }
        if (!B2_2.f(this.year, obretroVodInfo.year)) {
            return false;
        }
        if (!B2_2.f(this.duration, obretroVodInfo.duration)) {
            return false;
        }
        if (!B2_2.f(this.ratingImdb, obretroVodInfo.ratingImdb)) {
            return false;
        }
        if (!B2_2.f(this.ratingKinopoisk, obretroVodInfo.ratingKinopoisk)) {
            return false;
        }
        if (!B2_2.f(this.description, obretroVodInfo.description)) {
            return false;
        }
        if (!B2_2.f(this.trailerId, obretroVodInfo.trailerId)) {
            return false;
        }
        if (!B2_2.f(this.persons, obretroVodInfo.persons)) {
            return false;
        }
        if (!B2_2.f(this.seasons, obretroVodInfo.seasons)) {
            return false;
        }
        if (!B2_2.f(this.subtitles, obretroVodInfo.subtitles)) {
            return false;
        }
        if (!B2_2.f(this.related, obretroVodInfo.related)) {
            return false;
        }
        if (!B2_2.f(this.genres, obretroVodInfo.genres)) {
            return false;
        }
        if (!B2_2.f(this.genre, obretroVodInfo.genre)) {
            return false;
        }
        if (this.isAvailable != obretroVodInfo.isAvailable) {
            return false;
        }
        if (this.isFavorite != obretroVodInfo.isFavorite) {
            return false;
        }
        return this.isSeries == obretroVodInfo.isSeries;
    }

    public final String toString() {
        // ratingKinopoisk appears under the label ratingKp, so log text uses that shorter key.
        // Every other label matches its field name.
        String str = "ObretroVodInfo(id=" + this.id + ", title=" + this.title + ", image=" + this.image + ", country=" + this.country + ", categories=" + this.categories + ", ratingAge=" + this.ratingAge + ", year=" + this.year + ", duration=" + this.duration + ", ratingImdb=" + this.ratingImdb + ", ratingKp=" + this.ratingKinopoisk + ", description=" + this.description + ", trailerId=" + this.trailerId + ", persons=" + this.persons + ", seasons=" + this.seasons + ", subtitles=" + this.subtitles + ", related=" + this.related + ", genres=" + this.genres + ", genre=" + this.genre + ", isAvailable=" + this.isAvailable + ", isFavorite=" + this.isFavorite + ", isSeries=" + this.isSeries + ")";
        return str;
    }

    // Used by the serializer: each bit of presentFields marks a field that was read, others get their defaults.
    public ObretroVodInfo(int presentFields, String id, String title, ObretroImage image, String country, List categories, String ratingAge, String year, Long duration, String ratingImdb, String ratingKinopoisk, String description, String trailerId, List persons, ArrayList seasons, List subtitles, List related, List genres, ArrayList genre, boolean isAvailable, boolean isFavorite, boolean isSeries) {
        // Bit n stands for descriptor element n: bit 0 is id, bit 1 is title, and so on up to bit
        // 20 for isSeries. For example, presentFields 5 (binary 101) keeps the given id and image,
        // and every other field gets the default shown in its else-less branch.
        if ((presentFields & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((presentFields & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((presentFields & 4) == 0) {
            this.image = new ObretroImage();
        } else {
            this.image = image;
        }
        if ((presentFields & 8) == 0) {
            this.country = "";
        } else {
            this.country = country;
        }
        // The list defaults for categories, subtitles, related and genres are the same shared
        // value. serialize compares those fields against it to decide whether to omit them.
        if ((presentFields & 16) == 0) {
            this.categories = o_2.A;
        } else {
            this.categories = categories;
        }
        // The nullable strings default to an empty string here, not to null. An element that was
        // absent comes back as "", while an explicit null from the input stays null.
        if ((presentFields & 32) == 0) {
            this.ratingAge = "";
        } else {
            this.ratingAge = ratingAge;
        }
        if ((presentFields & 64) == 0) {
            this.year = "";
        } else {
            this.year = year;
        }
        // From this bit on, the masks double at each step: 0x80 is bit 7 for duration, and 0x4000
        // below is bit 14 for subtitles.
        if ((presentFields & 0x80) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((presentFields & 0x100) == 0) {
            this.ratingImdb = "";
        } else {
            this.ratingImdb = ratingImdb;
        }
        if ((presentFields & 0x200) == 0) {
            this.ratingKinopoisk = "";
        } else {
            this.ratingKinopoisk = ratingKinopoisk;
        }
        if ((presentFields & 0x400) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((presentFields & 0x800) == 0) {
            this.trailerId = "";
        } else {
            this.trailerId = trailerId;
        }
        if ((presentFields & 0x1000) == 0) {
            this.persons = EmptyList.INSTANCE;
        } else {
            this.persons = persons;
        }
        if ((presentFields & 0x2000) == 0) {
            // A new ArrayList is created per instance, so records that took the default never
            // share one mutable seasons list.
            this.seasons = new ArrayList();
        } else {
            this.seasons = seasons;
        }
        if ((presentFields & 0x4000) == 0) {
            this.subtitles = o_2.A;
        } else {
            this.subtitles = subtitles;
        }
        // 32768 is 1 << 15, the bit for element 15, recommended_videos. The decimal masks that
        // follow continue the same doubling up to bit 20.
        if ((32768 & presentFields) == 0) {
            this.related = o_2.A;
        } else {
            this.related = related;
        }
        if ((65536 & presentFields) == 0) {
            this.genres = o_2.A;
        } else {
            this.genres = genres;
        }
        if ((131072 & presentFields) == 0) {
            this.genre = new ArrayList();
        } else {
            this.genre = genre;
        }
        if ((262144 & presentFields) == 0) {
            this.isAvailable = false;
        } else {
            this.isAvailable = isAvailable;
        }
        if ((524288 & presentFields) == 0) {
            this.isFavorite = false;
        } else {
            this.isFavorite = isFavorite;
        }
        // 1048576 is 1 << 20, the highest bit in use. All 21 bits together give 2097151, the value
        // the sequential decode path passes.
        if ((1048576 & presentFields) == 0) {
            this.isSeries = false;
        } else {
            this.isSeries = isSeries;
        }
    }

    /**
     * Takes every field directly, with no mask and no defaults. The five nullable fields and the
     * three booleans are the only parameters not passed to the name checks.
     */
    public ObretroVodInfo(String id, String title, ObretroImage image, String country, List categories, String ratingAge, String year, Long duration, String ratingImdb, String ratingKinopoisk, String description, String trailerId, List persons, ArrayList seasons, List subtitles, List related, List genres, ArrayList genre, boolean isAvailable, boolean isFavorite, boolean isSeries) {
        B2_2.u(id, "id");
        B2_2.u(title, "title");
        B2_2.u(image, "image");
        B2_2.u(country, "country");
        B2_2.u(categories, "categories");
        B2_2.u(description, "description");
        B2_2.u(trailerId, "trailerId");
        B2_2.u(persons, "persons");
        B2_2.u(seasons, "seasons");
        B2_2.u(subtitles, "subtitles");
        B2_2.u(related, "related");
        B2_2.u(genres, "genres");
        B2_2.u(genre, "genre");
        // The fields keep the references they are given. Changes a caller later makes through its
        // own list references will show up in this record and in its hashCode.
        this.id = id;
        this.title = title;
        this.image = image;
        this.country = country;
        this.categories = categories;
        this.ratingAge = ratingAge;
        this.year = year;
        this.duration = duration;
        this.ratingImdb = ratingImdb;
        this.ratingKinopoisk = ratingKinopoisk;
        this.description = description;
        this.trailerId = trailerId;
        this.persons = persons;
        this.seasons = seasons;
        this.subtitles = subtitles;
        this.related = related;
        this.genres = genres;
        this.genre = genre;
        this.isAvailable = isAvailable;
        this.isFavorite = isFavorite;
        this.isSeries = isSeries;
    }

    /**
     * Holds the one descriptor shared by every call. deserialize and serialize both address
     * elements by the indices assigned in the static block.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer itself. The 21 passed here must equal the number of
            // addElement calls.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo", serializer, 21);
            // Every element is added as optional, so any key may be missing from the input. The
            // order of these calls fixes the element indices used everywhere else in this class.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("categories", true);
            // The serial name age_limit maps to the ratingAge field at index 5. Input keys must
            // use these serial names, not the Java field names.
            pluginGeneratedSerialDescriptor.addElement("age_limit", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("rating_imdb", true);
            pluginGeneratedSerialDescriptor.addElement("rating_kinopoisk", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("trailer_id", true);
            // people (index 12), season_list (13) and recommended_videos (15) are further serial
            // names that differ from the fields persons, seasons and related.
            pluginGeneratedSerialDescriptor.addElement("people", true);
            pluginGeneratedSerialDescriptor.addElement("season_list", true);
            pluginGeneratedSerialDescriptor.addElement("subtitles", true);
            pluginGeneratedSerialDescriptor.addElement("recommended_videos", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("genre", true);
            pluginGeneratedSerialDescriptor.addElement("is_available", true);
            pluginGeneratedSerialDescriptor.addElement("is_favorite", true);
            pluginGeneratedSerialDescriptor.addElement("is_series", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element in descriptor order. The list elements are taken from
         * $childSerializers, and the rest are built here.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ObretroVodInfo.$childSerializers;
            q0_2 stringSerializer = q0_2.a;
            // Indices 5 to 9 get a wrapped serializer. These are the same indices deserialize
            // reads with decodeNullableSerializableElement and serialize writes with
            // encodeNullableSerializableElement.
            return new KSerializer[]{stringSerializer, stringSerializer, ObretroImage.$serializer.INSTANCE, stringSerializer, kSerializerArr[4], H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(LongSerializer.INSTANCE), H_2.t(stringSerializer), H_2.t(stringSerializer), stringSerializer, stringSerializer, kSerializerArr[12], kSerializerArr[13], kSerializerArr[14], kSerializerArr[15], kSerializerArr[16], kSerializerArr[17], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public ObretroVodInfo deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = ObretroVodInfo.$childSerializers;
            int presentFields;
            String id;
            String title;
            ObretroImage image;
            String country;
            List categories;
            String ratingAge;
            String year;
            Long duration;
            String ratingImdb;
            String ratingKinopoisk;
            String description;
            String trailerId;
            List persons;
            ArrayList seasons;
            List subtitles;
            List related;
            List genres;
            ArrayList genre;
            boolean isAvailable;
            boolean isFavorite;
            boolean isSeries;
            // The decoder can ask to read every element in index order with no index lookups. In
            // that case all 21 elements are assumed present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                id = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                title = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                image = (ObretroImage) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ObretroImage.$serializer.INSTANCE, null);
                country = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                categories = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], null);
                q0_2 stringSerializer = q0_2.a;
                ratingAge = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, null);
                year = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, null);
                duration = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, Q_2.a, null);
                ratingImdb = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null);
                ratingKinopoisk = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, null);
                description = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                trailerId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
                persons = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], null);
                seasons = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, kSerializerArr[13], null);
                subtitles = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], null);
                related = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], null);
                genres = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 16, kSerializerArr[16], null);
                genre = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], null);
                isAvailable = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 18);
                isFavorite = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 19);
                isSeries = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 20);
                // 2097151 is (1 << 21) - 1, with all 21 bits set, so the mask constructor keeps
                // every value decoded above.
                presentFields = 2097151;
            } else {
                // Locals start at null or false, with an empty mask. Any element that never
                // arrives is then replaced by its default in the constructor, not left as null.
                presentFields = 0;
                id = null;
                title = null;
                image = null;
                country = null;
                categories = null;
                ratingAge = null;
                year = null;
                duration = null;
                ratingImdb = null;
                ratingKinopoisk = null;
                description = null;
                trailerId = null;
                persons = null;
                seasons = null;
                subtitles = null;
                related = null;
                genres = null;
                genre = null;
                isAvailable = false;
                isFavorite = false;
                isSeries = false;
                boolean decoding = true;
                while (decoding) {
                    // The decoder returns element indices in whatever order the input holds them,
                    // and returns -1 once the structure has no more elements.
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (elementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            presentFields |= 1;
                            break;
                        case 1:
                            title = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            presentFields |= 2;
                            break;
                        case 2:
                            // The value decoded so far is passed back in, so a repeated key is
                            // handed the earlier value. Setting the same mask bit twice has no
                            // further effect.
                            image = (ObretroImage) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ObretroImage.$serializer.INSTANCE, image);
                            presentFields |= 4;
                            break;
                        case 3:
                            country = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                            presentFields |= 8;
                            break;
                        case 4:
                            categories = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], categories);
                            presentFields |= 16;
                            break;
                        case 5:
                            ratingAge = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, q0_2.a, ratingAge);
                            presentFields |= 32;
                            break;
                        case 6:
                            year = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, q0_2.a, year);
                            presentFields |= 64;
                            break;
                        case 7:
                            duration = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, Q_2.a, duration);
                            presentFields |= 128;
                            break;
                        case 8:
                            ratingImdb = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, q0_2.a, ratingImdb);
                            presentFields |= 256;
                            break;
                        case 9:
                            ratingKinopoisk = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, q0_2.a, ratingKinopoisk);
                            presentFields |= 512;
                            break;
                        case 10:
                            description = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 10);
                            presentFields |= 1024;
                            break;
                        case 11:
                            trailerId = compositeDecoderBeginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 11);
                            presentFields |= 2048;
                            break;
                        case 12:
                            persons = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], persons);
                            presentFields |= 0x1000;
                            break;
                        case 13:
                            seasons = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, kSerializerArr[13], seasons);
                            presentFields |= 0x2000;
                            break;
                        case 14:
                            subtitles = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], subtitles);
                            presentFields |= 0x4000;
                            break;
                        case 15:
                            related = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], related);
                            presentFields |= 32768;
                            break;
                        case 16:
                            genres = (List) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 16, kSerializerArr[16], genres);
                            presentFields |= 65536;
                            break;
                        case 17:
                            genre = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], genre);
                            presentFields |= 131072;
                            break;
                        case 18:
                            isAvailable = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 18);
                            presentFields |= 262144;
                            break;
                        case 19:
                            isFavorite = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 19);
                            presentFields |= 524288;
                            break;
                        case 20:
                            isSeries = compositeDecoderBeginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 20);
                            presentFields |= 1048576;
                            break;
                        default:
                            // Any index outside 0 to 20 stops decoding with an exception rather
                            // than being skipped.
                            throw new U5.k_2(elementIndex);
                    }
                }
            }
            // The structure is closed only after the loop has finished, so the decoder sees that
            // every element was consumed before the record is built.
            compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // For input with only id "7" and is_series true, the mask is 1 | 1048576 = 1048577.
            // The result keeps id "7" and isSeries true, and the other 19 fields take their
            // defaults.
            return new ObretroVodInfo(presentFields, id, title, image, country, categories, ratingAge, year, duration, ratingImdb, ratingKinopoisk, description, trailerId, persons, seasons, subtitles, related, genres, genre, isAvailable, isFavorite, isSeries);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not a ObretroVodInfo throws
            // ClassCastException.
            serialize(encoder, (ObretroVodInfo) value);
        }

        // Fields equal to their defaults are skipped unless the format asks for defaults.
        public void serialize(Encoder encoder, ObretroVodInfo value) {
            // Each test pairs a descriptor index with the default the mask constructor uses for
            // that index. Changing a default in one place without the other makes omitted values
            // decode to something different.
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !B2_2.f(value.id, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !B2_2.f(value.title, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.title);
            }
            // Comparing with a new ObretroImage relies on ObretroImage equality. A default image is
            // omitted only if it equals a freshly built one.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !B2_2.f(value.image, new ObretroImage())) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ObretroImage.$serializer.INSTANCE, value.image);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !B2_2.f(value.country, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, value.country);
            }
            // The shared list value read here serves as the comparison point for every plain-list
            // field below.
            boolean encodeCategories = compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
            o_2 emptyList = o_2.A;
            KSerializer[] kSerializerArr = ObretroVodInfo.$childSerializers;
            if (encodeCategories || !B2_2.f(value.categories, emptyList)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], value.categories);
            }
            // The comparison point is "", matching the decode default. An empty ratingAge is
            // therefore omitted and decodes back to "", while a null one is still written out.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !B2_2.f(value.ratingAge, "")) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, q0_2.a, value.ratingAge);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !B2_2.f(value.year, "")) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, q0_2.a, value.year);
            }
            // Duration is omitted only when it is null, which is its decode default.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.duration != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, Q_2.a, value.duration);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || !B2_2.f(value.ratingImdb, "")) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, q0_2.a, value.ratingImdb);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !B2_2.f(value.ratingKinopoisk, "")) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, q0_2.a, value.ratingKinopoisk);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || !B2_2.f(value.description, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 10, value.description);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || !B2_2.f(value.trailerId, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 11, value.trailerId);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12) || !B2_2.f(value.persons, emptyList)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], value.persons);
            }
            // Seasons and genre are compared against a new empty ArrayList, matching the fresh
            // list the mask constructor gives them when the element is absent.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || !B2_2.f(value.seasons, new ArrayList<>())) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 13, kSerializerArr[13], value.seasons);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14) || !B2_2.f(value.subtitles, emptyList)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], value.subtitles);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15) || !B2_2.f(value.related, emptyList)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], value.related);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 16) || !B2_2.f(value.genres, emptyList)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 16, kSerializerArr[16], value.genres);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 17) || !B2_2.f(value.genre, new ArrayList<>())) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], value.genre);
            }
            // A flag is written only when it is true, unless defaults are requested. A missing
            // flag decodes to false, so it keeps its value either way.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 18) || value.isAvailable) {
                compositeEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 18, value.isAvailable);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 19) || value.isFavorite) {
                compositeEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 19, value.isFavorite);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 20) || value.isSeries) {
                compositeEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 20, value.isSeries);
            }
            // Closes the structure opened above. Every element write must come before this call.
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

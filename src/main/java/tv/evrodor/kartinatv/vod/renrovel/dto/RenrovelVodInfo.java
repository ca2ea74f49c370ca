/*
 * Holds one media record (ids, genre, season and related lists, rating, people, playback position
 * and duration, year, age limit, text, posters and links) and moves it through
 * kotlinx.serialization and through Android Parcels. The nested $serializer maps the 17 fields to
 * wire keys and decodes them either in sequence or in any order, recording each element it sees as
 * a bit in an int mask. That mask goes to a constructor that fills every absent field with a
 * default. Encoding skips fields that still equal those defaults unless the format asks for
 * defaults. writeToParcel writes the fields in one fixed order, which the reader behind CREATOR
 * must follow. All fields are final, and equals, hashCode and toString each cover all 17 of them.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.DtoParcelCreator;
import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

import app.error.StringFormatter;

import kotlinx.serialization.internal.ArrayListSerializer;
import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;

import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Rating;

/**
 * The 17 fields line up with descriptor indices 0 to 16 and with constructor bits 1 to 65536.
 * Adding or moving a field means updating all of these together: the descriptor, childSerializers,
 * both decode paths, serialize, writeToParcel, the mask constructor, equals and hashCode.
 */
@Serializable
public final class RenrovelVodInfo implements Parcelable {

    public static final RenrovelVodInfoCompanion Companion = new RenrovelVodInfoCompanion();
    /**
     * Rebuilds instances from a Parcel. Its reads must consume values in exactly the order
     * writeToParcel produces them, including the 0/1 presence ints placed before position,
     * duration and ratingAge.
     */
    public static final Parcelable.Creator<RenrovelVodInfo> CREATOR = new DtoParcelCreator(28);
    /**
     * Holds the list serializers by element index and is shared by $serializer.childSerializers,
     * deserialize and serialize. Slots left null belong to elements whose serializer is named
     * directly where it is used.
     */
    public static final KSerializer[] childSerializers;
    /**
     * Never null through the checked constructor. It becomes the empty string when the id key is
     * missing from the input.
     */
    public final String id;
    /**
     * Nullable. A missing original_id key yields the empty string, while an explicit null in the
     * input stays null.
     */
    public final String originalId;
    public final String streamId;
    /**
     * String elements. This becomes an empty list when the key is missing and is non-null through
     * the checked constructor.
     */
    public final List genres;
    /**
     * Elements are RenrovelSeason, as the serializer and the parcel cast show.
     */
    public final List seasons;
    /**
     * Elements are RenrovelItem, as the serializer and the parcel cast show.
     */
    public final List related;
    public final Rating rating;
    public final List directors;
    /**
     * Filled from the actors key, and null when that key is absent.
     */
    public final List cast;
    /**
     * Null when absent. In the parcel a presence int precedes the value.
     */
    public final Long position;
    public final Long duration;
    public final String year;
    /**
     * Filled from the age_limit key, and null when absent.
     */
    public final Integer ratingAge;
    /**
     * Like description, posters and links, this is never null. It defaults to an instance built
     * with all-null arguments.
     */
    public final RenrovelTextItem title;
    public final RenrovelTextItem description;
    public final Posters posters;
    public final Links links;

    static {
        // Only indices 3, 4, 5, 7 and 8 get an entry: genres, directors and cast as string lists,
        // and seasons and related as lists using their element serializers. The array length 17
        // lets element indices be used directly.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(RenrovelSeason.$serializer.INSTANCE), new ArrayListSerializer(RenrovelItem.$serializer.INSTANCE), null, new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer), null, null, null, null, null, null, null, null};
    }

    /**
     * Gives every non-null field the same default the mask constructor uses for a missing key, and
     * sets directors, cast, position, duration, year and ratingAge to null. Unlike that
     * constructor, it also sets originalId and streamId to the empty string here.
     */
    public RenrovelVodInfo() {
        this("", "", "", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, new Rating(null, null), null, null, null, null, null, null, new RenrovelTextItem(null, null, null, null), new RenrovelTextItem(null, null, null, null), new Posters(null, null, null), new Links(null, null, null, 255));
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 scheme over the fields in declaration order, so it agrees with
        // equals. A nullable field adds 0 when it is null.
        int hashCode = this.id.hashCode() * 31;
        String str = this.originalId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.streamId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        // The three non-null lists go through StringFormatter.hashList. It receives the running
        // value and the multiplier 31, and its result becomes the next running value.
        int genresHash = StringFormatter.hashList(this.genres, hashCode3, 31);
        int seasonsHash = StringFormatter.hashList(this.seasons, genresHash, 31);
        int relatedHash = StringFormatter.hashList(this.related, seasonsHash, 31);
        // rating, title, description, posters and links are dereferenced without a null check.
        // Both constructors give them non-null values when the parameter checks and the decoders
        // supply non-null objects.
        int hashCode4 = (this.rating.hashCode() + relatedHash) * 31;
        List list = this.directors;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.cast;
        int hashCode6 = (hashCode5 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Long l = this.position;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.duration;
        int hashCode8 = (hashCode7 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str3 = this.year;
        int hashCode9 = (hashCode8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.ratingAge;
        // Folds the last five fields in one nested expression, innermost first: ratingAge, then
        // title, description, posters and finally links. links is added without a trailing
        // multiply by 31.
        return this.links.hashCode() + ((this.posters.hashCode() + ((this.description.hashCode() + ((this.title.hashCode() + ((hashCode9 + (num != null ? num.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails here before anything is written. The order of the writes below is
        // the parcel format.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.originalId);
        parcel.writeString(this.streamId);
        // Parcel.writeStringList handles the list as given, and genres is non-null here.
        parcel.writeStringList(this.genres);
        // The returned iterator walks the seasons, and each season writes itself into the same
        // parcel with the same flags. The related items below follow the same pattern.
        Iterator seasonIterator = InteropUtils.writeListSize(this.seasons, parcel);
        while (seasonIterator.hasNext()) {
            ((RenrovelSeason) seasonIterator.next()).writeToParcel(parcel, i);
        }
        Iterator relatedIterator = InteropUtils.writeListSize(this.related, parcel);
        while (relatedIterator.hasNext()) {
            ((RenrovelItem) relatedIterator.next()).writeToParcel(parcel, i);
        }
        // Nested objects write themselves in place. Their own layouts are therefore part of this
        // parcel format too.
        this.rating.writeToParcel(parcel, i);
        // directors and cast may be null. Parcel.writeStringList handles a null list itself, so no
        // separate presence int is written for these two.
        parcel.writeStringList(this.directors);
        parcel.writeStringList(this.cast);
        // Nullable values are written as a presence flag followed by the value
        Long l3 = this.position;
        // Example: a null position writes the single int 0. A position of 5000 writes 1 and then
        // the value through writeLongPair.
        if (l3 == null) {
            parcel.writeInt(0);
        } else {
            StringFormatter.writeLongPair(parcel, 1, l3);
        }
        Long l4 = this.duration;
        if (l4 == null) {
            parcel.writeInt(0);
        } else {
            StringFormatter.writeLongPair(parcel, 1, l4);
        }
        // year is nullable but is written directly, because Parcel.writeString accepts null.
        parcel.writeString(this.year);
        Integer num2 = this.ratingAge;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            // ratingAge uses the int counterpart of the flag-and-value pair used for position and
            // duration.
            InteropUtils.writeIntPair(parcel, 1, num2);
        }
        this.title.writeToParcel(parcel, i);
        this.description.writeToParcel(parcel, i);
        this.posters.writeToParcel(parcel, i);
        this.links.writeToParcel(parcel, i);
    }

    // Used by the serializer; each bit of i tells whether the matching field was present
    public RenrovelVodInfo(int i, String str, String str2, String str3, List list, List list2, List list3, Rating rating, List list4, List list5, Long l, Long l2, String str4, Integer num, RenrovelTextItem renrovelTextItem, RenrovelTextItem renrovelTextItem2, Posters posters, Links links) {
        // Example: i = 5 (bits 1 and 4) keeps id and streamId from the arguments and sets
        // originalId to the empty string, even if str2 holds a value. For a clear bit the argument
        // is ignored, so deserialize can pass null locals for elements it never saw. It passes
        // 131071 when every element was read.
        this.id = (i & 1) == 0 ? "" : str;
        this.originalId = (i & 2) == 0 ? "" : str2;
        this.streamId = (i & 4) == 0 ? "" : str3;
        this.genres = (i & 8) == 0 ? EmptyList.INSTANCE : list;
        this.seasons = (i & 16) == 0 ? EmptyList.INSTANCE : list2;
        this.related = (i & 32) == 0 ? EmptyList.INSTANCE : list3;
        this.rating = (i & 64) == 0 ? new Rating(null, null) : rating;
        // From bit 128 through bit 4096 the default is null. After decoding, an absent key and an
        // explicit null therefore give the same field value.
        if ((i & 128) == 0) {
            this.directors = null;
        } else {
            this.directors = list4;
        }
        if ((i & 256) == 0) {
            this.cast = null;
        } else {
            this.cast = list5;
        }
        if ((i & 512) == 0) {
            this.position = null;
        } else {
            this.position = l;
        }
        if ((i & 1024) == 0) {
            this.duration = null;
        } else {
            this.duration = l2;
        }
        if ((i & 2048) == 0) {
            this.year = null;
        } else {
            this.year = str4;
        }
        if ((i & 4096) == 0) {
            this.ratingAge = null;
        } else {
            this.ratingAge = num;
        }
        // The last four bits restore empty nested objects. These equal the instances serialize
        // compares against when it decides to skip an element.
        this.title = (i & 8192) == 0 ? new RenrovelTextItem(null, null, null, null) : renrovelTextItem;
        this.description = (i & 16384) == 0 ? new RenrovelTextItem(null, null, null, null) : renrovelTextItem2;
        this.posters = (32768 & i) == 0 ? new Posters(null, null, null) : posters;
        this.links = (i & 65536) == 0 ? new Links(null, null, null, 255) : links;
    }

    /**
     * Each of the nine non-nullable parameters is checked with Intrinsics.checkNotNullParameter,
     * which throws and names the parameter, before any field is assigned. Nullable parameters are
     * stored as given.
     */
    public RenrovelVodInfo(String str, String str2, String str3, List list, List list2, List list3, Rating rating, List list4, List list5, Long l, Long l2, String str4, Integer num, RenrovelTextItem renrovelTextItem, RenrovelTextItem renrovelTextItem2, Posters posters, Links links) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(list, "genres");
        Intrinsics.checkNotNullParameter(list2, "seasons");
        Intrinsics.checkNotNullParameter(list3, "related");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(renrovelTextItem, "title");
        Intrinsics.checkNotNullParameter(renrovelTextItem2, "description");
        Intrinsics.checkNotNullParameter(posters, "posters");
        Intrinsics.checkNotNullParameter(links, "links");
        this.id = str;
        this.originalId = str2;
        this.streamId = str3;
        this.genres = list;
        this.seasons = list2;
        this.related = list3;
        this.rating = rating;
        this.directors = list4;
        this.cast = list5;
        this.position = l;
        this.duration = l2;
        this.year = str4;
        this.ratingAge = num;
        this.title = renrovelTextItem;
        this.description = renrovelTextItem2;
        this.posters = posters;
        this.links = links;
    }

    @Override
    public final int describeContents() {
        // Nothing written to the parcel needs special handling such as file descriptors, so the
        // contents mask is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Checks identity first, then the type, which also rejects null. It then compares field by
        // field in declaration order and stops at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenrovelVodInfo)) {
            return false;
        }
        RenrovelVodInfo renrovelVodInfo = (RenrovelVodInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists
        // therefore compare by content through List.equals, and nested objects compare by their
        // own equals.
        if (!Intrinsics.areEqual(this.id, renrovelVodInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalId, renrovelVodInfo.originalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamId, renrovelVodInfo.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, renrovelVodInfo.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasons, renrovelVodInfo.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.related, renrovelVodInfo.related)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, renrovelVodInfo.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directors, renrovelVodInfo.directors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cast, renrovelVodInfo.cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, renrovelVodInfo.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, renrovelVodInfo.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, renrovelVodInfo.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingAge, renrovelVodInfo.ratingAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, renrovelVodInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, renrovelVodInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posters, renrovelVodInfo.posters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, renrovelVodInfo.links)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Lists and nested objects print through their own toString. The field prints as cast even
        // though its wire key is actors.
        return "RenrovelVodInfo(id=" + this.id + ", originalId=" + this.originalId + ", streamId=" + this.streamId + ", genres=" + this.genres + ", seasons=" + this.seasons + ", related=" + this.related + ", rating=" + this.rating + ", directors=" + this.directors + ", cast=" + this.cast + ", position=" + this.position + ", duration=" + this.duration + ", year=" + this.year + ", ratingAge=" + this.ratingAge + ", title=" + this.title + ", description=" + this.description + ", posters=" + this.posters + ", links=" + this.links + ')';
    }

    /**
     * A stateless singleton serializer. The descriptor it builds once is the single place that
     * fixes element names and indices for both encoding and decoding.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The element count 17 must equal the number of addElement calls below, and the index
            // of each call is its element index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo", $serializerVar, 17);
            // Every element is marked optional, so a decoder accepts input with any key missing.
            // The mask constructor then supplies the defaults.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            // Wire names differ from field names in several places: original_id, stream_id, actors
            // for cast, age_limit for ratingAge and _links for links.
            pluginGeneratedSerialDescriptor.addElement("original_id", true);
            pluginGeneratedSerialDescriptor.addElement("stream_id", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("seasons", true);
            pluginGeneratedSerialDescriptor.addElement("related", true);
            pluginGeneratedSerialDescriptor.addElement("rating", true);
            pluginGeneratedSerialDescriptor.addElement("directors", true);
            pluginGeneratedSerialDescriptor.addElement("actors", true);
            pluginGeneratedSerialDescriptor.addElement("position", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("age_limit", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("posters", true);
            pluginGeneratedSerialDescriptor.addElement("_links", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element index, 0 to 16, in descriptor order. Indices 1, 2
            // and 7 to 12 are wrapped with NullableSerializers.nullable so they accept null. id,
            // the three non-null lists, rating and the four nested objects are not wrapped.
            KSerializer[] kSerializerArr = RenrovelVodInfo.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), kSerializerArr[3], kSerializerArr[4], kSerializerArr[5], Rating.$serializer.INSTANCE, NullableSerializers.nullable(kSerializerArr[7]), NullableSerializers.nullable(kSerializerArr[8]), NullableSerializers.nullable(longSerializer), NullableSerializers.nullable(longSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(IntSerializer.INSTANCE), RenrovelTextItem.$serializer.INSTANCE, RenrovelTextItem.$serializer.INSTANCE, Posters.$serializer.INSTANCE, Links.$serializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This bridge casts without checking, so any object that is not a RenrovelVodInfo
            // fails with ClassCastException.
            serialize(encoder, (RenrovelVodInfo) obj);
        }

        @Override
        public RenrovelVodInfo deserialize(Decoder decoder) {
            // A null decoder fails before the structure is opened. Every element read below
            // happens inside this one structure, which endStructure closes.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = RenrovelVodInfo.childSerializers;
            String id;
            String originalId;
            String streamId;
            List genres;
            List seasons;
            List related;
            Rating rating;
            List directors;
            List cast;
            Long position;
            Long duration;
            String year;
            Integer ratingAge;
            RenrovelTextItem title;
            RenrovelTextItem description;
            Posters posters;
            Links links;
            int mask;
            // A format that decodes sequentially supplies every element once, in index order. So
            // each element is read directly and the mask gets all 17 bits: 131071 is 2^17 − 1.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The null last argument means there is no earlier value to merge with. The
                // nullable variant lets an explicit null through.
                originalId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                streamId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                genres = (List) beginStructure.decodeSerializableElement(descriptor2, 3, kSerializerArr[3], null);
                seasons = (List) beginStructure.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], null);
                related = (List) beginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], null);
                rating = (Rating) beginStructure.decodeSerializableElement(descriptor2, 6, Rating.$serializer.INSTANCE, null);
                directors = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 7, kSerializerArr[7], null);
                cast = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 8, kSerializerArr[8], null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                position = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 9, longSerializer, null);
                duration = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 10, longSerializer, null);
                year = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, stringSerializer, null);
                ratingAge = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, null);
                RenrovelTextItem.$serializer textItemSerializer = RenrovelTextItem.$serializer.INSTANCE;
                title = (RenrovelTextItem) beginStructure.decodeSerializableElement(descriptor2, 13, textItemSerializer, null);
                description = (RenrovelTextItem) beginStructure.decodeSerializableElement(descriptor2, 14, textItemSerializer, null);
                posters = (Posters) beginStructure.decodeSerializableElement(descriptor2, 15, Posters.$serializer.INSTANCE, null);
                links = (Links) beginStructure.decodeSerializableElement(descriptor2, 16, Links.$serializer.INSTANCE, null);
                mask = 131071;
            } else {
                // Otherwise elements arrive in whatever order the input holds them. The locals
                // start as null and the mask as 0, and the loop runs until the decoder reports the
                // end.
                int decoding = 1;
                ratingAge = null;
                posters = null;
                rating = null;
                duration = null;
                links = null;
                cast = null;
                position = null;
                directors = null;
                related = null;
                title = null;
                year = null;
                id = null;
                originalId = null;
                streamId = null;
                genres = null;
                seasons = null;
                mask = 0;
                description = null;
                while (decoding != 0) {
                    // decodeElementIndex returns -1 when the structure is exhausted and a
                    // descriptor index otherwise. Any other value reaches the default branch and
                    // throws UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    int bit;
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = 0;
                            continue;
                        // Cases 0 to 14 set their bit inline and use continue, which skips the
                        // shared mask update after the switch. Only cases 15 and 16 break out and
                        // set their bit through bit.
                        case 0:
                            id = beginStructure.decodeStringElement(descriptor2, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            // Passing the current local as the previous value lets a repeated key
                            // be decoded again with the earlier result at hand. The last one read
                            // is what the constructor gets.
                            originalId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, originalId);
                            mask |= 2;
                            continue;
                        case 2:
                            streamId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, streamId);
                            mask |= 4;
                            continue;
                        case 3:
                            genres = (List) beginStructure.decodeSerializableElement(descriptor2, 3, kSerializerArr[3], genres);
                            mask |= 8;
                            continue;
                        case 4:
                            seasons = (List) beginStructure.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], seasons);
                            mask |= 16;
                            continue;
                        case 5:
                            related = (List) beginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], related);
                            mask |= 32;
                            continue;
                        case 6:
                            rating = (Rating) beginStructure.decodeSerializableElement(descriptor2, 6, Rating.$serializer.INSTANCE, rating);
                            mask |= 64;
                            continue;
                        case 7:
                            directors = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 7, kSerializerArr[7], directors);
                            mask |= 128;
                            continue;
                        case 8:
                            cast = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 8, kSerializerArr[8], cast);
                            mask |= 256;
                            continue;
                        case 9:
                            position = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, position);
                            mask |= 512;
                            continue;
                        case 10:
                            duration = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, duration);
                            mask |= 1024;
                            continue;
                        case 11:
                            year = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, year);
                            mask |= 2048;
                            continue;
                        case 12:
                            ratingAge = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, ratingAge);
                            mask |= 4096;
                            continue;
                        case 13:
                            title = (RenrovelTextItem) beginStructure.decodeSerializableElement(descriptor2, 13, RenrovelTextItem.$serializer.INSTANCE, title);
                            mask |= 8192;
                            continue;
                        case 14:
                            description = (RenrovelTextItem) beginStructure.decodeSerializableElement(descriptor2, 14, RenrovelTextItem.$serializer.INSTANCE, description);
                            mask |= 16384;
                            continue;
                        case 15:
                            posters = (Posters) beginStructure.decodeSerializableElement(descriptor2, 15, Posters.$serializer.INSTANCE, posters);
                            bit = 32768;
                            break;
                        case 16:
                            links = (Links) beginStructure.decodeSerializableElement(descriptor2, 16, Links.$serializer.INSTANCE, links);
                            bit = 65536;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                    // Reached only from cases 15 and 16, since case -1 continues and the default
                    // branch throws. So bit is always assigned here.
                    mask |= bit;
                }
            }
            beginStructure.endStructure(descriptor2);
            // Example: input holding only id and duration leaves the mask at 1 | 1024 = 1025. The
            // constructor keeps those two values and fills every other field with its default.
            return new RenrovelVodInfo(mask, id, originalId, streamId, genres, seasons, related, rating, directors, cast, position, duration, year, ratingAge, title, description, posters, links);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block. Both directions use the same
            // instance.
            return descriptor;
        }

        public void serialize(Encoder encoder, RenrovelVodInfo renrovelVodInfo) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both arguments are checked before the structure is opened.
            Intrinsics.checkNotNullParameter(renrovelVodInfo, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Fields still holding their default value are only written when the format asks for defaults
            boolean encodeDefault0 = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            String id = renrovelVodInfo.id;
            // Each element follows the same pattern: write it if the format wants defaults or if
            // the value differs from what the mask constructor would restore. A skipped key
            // therefore decodes back to an equal value.
            if (encodeDefault0 || !Intrinsics.areEqual(id, "")) {
                beginStructure.encodeStringElement(descriptor2, 0, id);
            }
            boolean encodeDefault1 = beginStructure.shouldEncodeElementDefault(descriptor2, 1);
            String originalId = renrovelVodInfo.originalId;
            // originalId and streamId are compared with the empty string. A null in these fields
            // is not their default, so it is written as an explicit null.
            if (encodeDefault1 || !Intrinsics.areEqual(originalId, "")) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, originalId);
            }
            boolean encodeDefault2 = beginStructure.shouldEncodeElementDefault(descriptor2, 2);
            String streamId = renrovelVodInfo.streamId;
            if (encodeDefault2 || !Intrinsics.areEqual(streamId, "")) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, streamId);
            }
            boolean encodeDefault3 = beginStructure.shouldEncodeElementDefault(descriptor2, 3);
            // Comparison goes through List.equals, so any empty list counts as default and is
            // skipped, not only the shared EmptyList instance.
            EmptyList emptyList = EmptyList.INSTANCE;
            KSerializer[] kSerializerArr = RenrovelVodInfo.childSerializers;
            List genres = renrovelVodInfo.genres;
            if (encodeDefault3 || !Intrinsics.areEqual(genres, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor2, 3, kSerializerArr[3], genres);
            }
            boolean encodeDefault4 = beginStructure.shouldEncodeElementDefault(descriptor2, 4);
            List seasons = renrovelVodInfo.seasons;
            if (encodeDefault4 || !Intrinsics.areEqual(seasons, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor2, 4, kSerializerArr[4], seasons);
            }
            boolean encodeDefault5 = beginStructure.shouldEncodeElementDefault(descriptor2, 5);
            List related = renrovelVodInfo.related;
            if (encodeDefault5 || !Intrinsics.areEqual(related, emptyList)) {
                beginStructure.encodeSerializableElement(descriptor2, 5, kSerializerArr[5], related);
            }
            boolean encodeDefault6 = beginStructure.shouldEncodeElementDefault(descriptor2, 6);
            Rating rating = renrovelVodInfo.rating;
            // A fresh Rating(null, null) is built only for this comparison. The element is skipped
            // only when Rating's equals reports the two as equal.
            if (encodeDefault6 || !Intrinsics.areEqual(rating, new Rating(null, null))) {
                beginStructure.encodeSerializableElement(descriptor2, 6, Rating.$serializer.INSTANCE, rating);
            }
            boolean encodeDefault7 = beginStructure.shouldEncodeElementDefault(descriptor2, 7);
            List directors = renrovelVodInfo.directors;
            // From directors through ratingAge the default is null. These elements are written
            // when non-null, or as an explicit null when the format asks for defaults.
            if (encodeDefault7 || directors != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, kSerializerArr[7], directors);
            }
            boolean encodeDefault8 = beginStructure.shouldEncodeElementDefault(descriptor2, 8);
            List cast = renrovelVodInfo.cast;
            if (encodeDefault8 || cast != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, kSerializerArr[8], cast);
            }
            boolean encodeDefault9 = beginStructure.shouldEncodeElementDefault(descriptor2, 9);
            Long position = renrovelVodInfo.position;
            if (encodeDefault9 || position != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, position);
            }
            boolean encodeDefault10 = beginStructure.shouldEncodeElementDefault(descriptor2, 10);
            Long duration = renrovelVodInfo.duration;
            if (encodeDefault10 || duration != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 10, LongSerializer.INSTANCE, duration);
            }
            boolean encodeDefault11 = beginStructure.shouldEncodeElementDefault(descriptor2, 11);
            String year = renrovelVodInfo.year;
            if (encodeDefault11 || year != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, year);
            }
            boolean encodeDefault12 = beginStructure.shouldEncodeElementDefault(descriptor2, 12);
            Integer ratingAge = renrovelVodInfo.ratingAge;
            if (encodeDefault12 || ratingAge != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 12, IntSerializer.INSTANCE, ratingAge);
            }
            boolean encodeDefault13 = beginStructure.shouldEncodeElementDefault(descriptor2, 13);
            RenrovelTextItem title = renrovelVodInfo.title;
            // title, description, posters and links are compared with freshly built empty
            // instances that match the defaults in the mask constructor.
            if (encodeDefault13 || !Intrinsics.areEqual(title, new RenrovelTextItem(null, null, null, null))) {
                beginStructure.encodeSerializableElement(descriptor2, 13, RenrovelTextItem.$serializer.INSTANCE, title);
            }
            boolean encodeDefault14 = beginStructure.shouldEncodeElementDefault(descriptor2, 14);
            RenrovelTextItem description = renrovelVodInfo.description;
            if (encodeDefault14 || !Intrinsics.areEqual(description, new RenrovelTextItem(null, null, null, null))) {
                beginStructure.encodeSerializableElement(descriptor2, 14, RenrovelTextItem.$serializer.INSTANCE, description);
            }
            boolean encodeDefault15 = beginStructure.shouldEncodeElementDefault(descriptor2, 15);
            Posters posters = renrovelVodInfo.posters;
            if (encodeDefault15 || !Intrinsics.areEqual(posters, new Posters(null, null, null))) {
                beginStructure.encodeSerializableElement(descriptor2, 15, Posters.$serializer.INSTANCE, posters);
            }
            boolean encodeDefault16 = beginStructure.shouldEncodeElementDefault(descriptor2, 16);
            Links links = renrovelVodInfo.links;
            if (encodeDefault16 || !Intrinsics.areEqual(links, new Links(null, null, null, 255))) {
                beginStructure.encodeSerializableElement(descriptor2, 16, Links.$serializer.INSTANCE, links);
            }
            // Every element write above must fall between beginStructure and this call, which
            // closes the structure.
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers to
            // report.
            return EmptySerializers.EMPTY;
        }
    }
}

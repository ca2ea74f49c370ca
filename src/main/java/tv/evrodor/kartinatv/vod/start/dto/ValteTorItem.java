/*
 * Models one catalog entry of 18 fields that travels three ways: through kotlinx.serialization via
 * the nested $serializer, through an Android Parcel via writeToParcel and CREATOR, and into a
 * BlockItem via toBlockItem. On decode, $serializer.deserialize collects element values plus a
 * presence bitmask seen0 and hands both to the seen0 constructor, which substitutes a default for
 * each absent field. On encode, serialize skips a field that equals that same default unless the
 * encoder asks for defaults, so decoding the output rebuilds the same values. The static
 * serializers table supplies the genre list serializer to childSerializers, deserialize and
 * serialize alike.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

import serial.unsigned.EmptySerializers;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import util.lambda.NullableSerializers;

import app.error.StringFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;


import app.media.ImageUrls;

import valtetor.ValteTorParcelCreator;

import kotlinx.serialization.Serializable;
import app.serialization.UnknownFieldException;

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

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Background;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.home.db.Rating;

@Serializable
public final class ValteTorItem implements Parcelable {

    public static final ValteTorItemSerializer Companion = new ValteTorItemSerializer();
    /**
     * Whatever reads a parcel back must consume values in exactly the order writeToParcel writes
     * them, because a Parcel carries no keys, only a sequence of values.
     */
    public static final Parcelable.Creator<ValteTorItem> CREATOR = new ValteTorParcelCreator(2);
    /**
     * Per-element serializer table indexed like the descriptor's 18 elements; only slot 7, the
     * list of StartGenre, holds an entry, while the other slots stay null and their serializers
     * are chosen inline in childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(StartGenre.$serializer.INSTANCE), null, null, null, null, null, null, null, null, null, null};

    public final String uid;
    public final String title;
    /**
     * Carried under the key "season_num" in serialized form, not under the field name.
     */
    public final Integer season;
    public final Integer num;
    public final String seasonTitle;
    public final String seriesTitle;
    public final String description;
    /**
     * After decoding without a genres key this is the shared EmptyList.INSTANCE, which serialize
     * checks for to leave the key out again.
     */
    public final List<StartGenre> genres;
    /**
     * Carried under the key "url"; toBlockItem wraps it in the Link placed in the BlockItem's
     * Links.
     */
    public final String detailsUrl;
    public final Integer year;
    /**
     * position and duration become 0 rather than null when their keys are absent; duration is
     * divided by 1000 in toBlockItem.
     */
    public final Long position;
    public final Long duration;
    public final String ratingAge;
    /**
     * Both ratings become 0.0f when absent and are passed to Rating in toBlockItem, with ratingKp
     * first and ratingImdb second.
     */
    public final Float ratingImdb;
    public final Float ratingKp;
    /**
     * toBlockItem uses only vertical and horizontal, taking each one's preferred image; the
     * background image is not passed there.
     */
    public final StartImage vertical;
    public final StartImage horizontal;
    public final StartImage background;

    /**
     * Only uid, title and detailsUrl are null-checked; every other argument may be null and is
     * stored exactly as given, with none of the defaults the seen0 constructor applies.
     */
    public ValteTorItem(String uid, String title, Integer season, Integer num, String seasonTitle, String seriesTitle, String description, ArrayList genres, String detailsUrl, Integer year, Long position, Long duration, String ratingAge, Float ratingImdb, Float ratingKp, StartImage vertical, StartImage horizontal, StartImage background) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailsUrl, "detailsUrl");
        this.uid = uid;
        this.title = title;
        this.season = season;
        this.num = num;
        this.seasonTitle = seasonTitle;
        this.seriesTitle = seriesTitle;
        this.description = description;
        this.genres = genres;
        this.detailsUrl = detailsUrl;
        this.year = year;
        this.position = position;
        this.duration = duration;
        this.ratingAge = ratingAge;
        this.ratingImdb = ratingImdb;
        this.ratingKp = ratingKp;
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.background = background;
    }

    // Deserialization constructor: each bit of seen0 marks a field that was present; missing fields take their defaults.
    public ValteTorItem(int seen0, String uid, String title, Integer season, Integer num, String seasonTitle, String seriesTitle, String description, List genres, String detailsUrl, Integer year, Long position, Long duration, String ratingAge, Float ratingImdb, Float ratingKp, StartImage vertical, StartImage horizontal, StartImage background) {
        // Bit values follow descriptor indices: 1 is uid, 2 title, 4 season, doubling up to 131072
        // for background; absent uid, title, description and detailsUrl become the empty string
        // rather than null.
        if ((seen0 & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seen0 & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        // Absent season, num, seasonTitle and seriesTitle become null, so once built an absent key
        // and an explicit null look the same.
        if ((seen0 & 4) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
        if ((seen0 & 8) == 0) {
            this.num = null;
        } else {
            this.num = num;
        }
        if ((seen0 & 16) == 0) {
            this.seasonTitle = null;
        } else {
            this.seasonTitle = seasonTitle;
        }
        if ((seen0 & 32) == 0) {
            this.seriesTitle = null;
        } else {
            this.seriesTitle = seriesTitle;
        }
        if ((seen0 & 64) == 0) {
            // Although description's serializer accepts null, only an absent key gives the empty
            // string; an explicit null in the input is kept as null.
            this.description = "";
        } else {
            this.description = description;
        }
        // Absent genres share the single EmptyList.INSTANCE; serialize relies on that identity to
        // leave the key out.
        this.genres = (seen0 & 128) == 0 ? EmptyList.INSTANCE : genres;
        if ((seen0 & 256) == 0) {
            this.detailsUrl = "";
        } else {
            this.detailsUrl = detailsUrl;
        }
        // year, position and duration default to zero rather than null when absent, while an
        // explicit null is kept; an absent year therefore reaches toBlockItem as "0".
        this.year = (seen0 & 512) == 0 ? (Integer) 0 : year;
        this.position = (seen0 & 1024) == 0 ? (Long) 0L : position;
        this.duration = (seen0 & 2048) == 0 ? (Long) 0L : duration;
        if ((seen0 & 4096) == 0) {
            this.ratingAge = null;
        } else {
            this.ratingAge = ratingAge;
        }
        // Ratings follow the same rule: 0.0f when the key is absent, null only when the input says
        // null.
        this.ratingImdb = (seen0 & 8192) == 0 ? (Float) 0.0f : ratingImdb;
        this.ratingKp = (seen0 & 16384) == 0 ? (Float) 0.0f : ratingKp;
        // Bits 32768, 65536 and 131072 are elements 15 to 17, the three images, each null when
        // absent.
        if ((32768 & seen0) == 0) {
            this.vertical = null;
        } else {
            this.vertical = vertical;
        }
        if ((65536 & seen0) == 0) {
            this.horizontal = null;
        } else {
            this.horizontal = horizontal;
        }
        if ((131072 & seen0) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
    }

    /**
     * Builds a BlockItem from this entry: genres reduced to their titles, duration divided by
     * 1000, year turned into text, detailsUrl wrapped in a Link, and the horizontal and vertical
     * images passed through ImageUrls.toStartRuUrl.
     */
    public BlockItem toBlockItem() {
        String itemUid = this.uid;
        String itemTitle = this.title;
        String itemDescription = this.description;
        List<StartGenre> genreList = this.genres;
        // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 when the
        // argument is not a Collection; titles keep the genres' order.
        ArrayList genreTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(genreList, 10));
        for (StartGenre startGenre : genreList) {
            genreTitles.add(startGenre.title);
        }
        // Integer division truncates, so 5,400,999 becomes 5,400; a null duration stays null
        // instead of failing on longValue.
        Long durationValue = this.duration != null ? Long.valueOf(this.duration.longValue() / 1000) : null;
        // A year of 2021 becomes "2021"; a year defaulted to zero by the seen0 constructor becomes
        // "0", and only a null year gives null.
        String yearText = this.year != null ? this.year.toString() : null;
        // The Background receives the horizontal image first and the vertical second, each null
        // when that StartImage is missing; season, num, position, ratingAge and the background
        // image are not carried into the BlockItem.
        return new BlockItem(itemUid, itemTitle, itemDescription, genreTitles, durationValue, yearText, new Links(new Link(this.detailsUrl), null, null, 251), new Background(ImageUrls.toStartRuUrl(this.horizontal != null ? this.horizontal.preferredImage() : null), ImageUrls.toStartRuUrl(this.vertical != null ? this.vertical.preferredImage() : null)), "startru", new Rating(this.ratingKp, this.ratingImdb), 13568);
    }

    @Override
    public int hashCode() {
        // Folds every field into the hash in declaration order with multiplier 31, the same fields
        // equals compares, so equal items hash alike; it starts from uid's hash times 31 and folds
        // title through the helper.
        int result = StringFormatter.hashStringWith(this.title, this.uid.hashCode() * 31, 31);
        // A null field contributes 0 before the multiply, so null season and null num still shift
        // the running value.
        result = (result + (this.season == null ? 0 : this.season.hashCode())) * 31;
        result = (result + (this.num == null ? 0 : this.num.hashCode())) * 31;
        result = (result + (this.seasonTitle == null ? 0 : this.seasonTitle.hashCode())) * 31;
        result = (result + (this.seriesTitle == null ? 0 : this.seriesTitle.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // genres and detailsUrl are folded by helpers that receive the running result and the
        // multiplier 31 instead of the inline add-then-multiply pattern.
        result = InteropUtils.hashListWith(this.genres, result, 31);
        result = StringFormatter.hashStringWith(this.detailsUrl, result, 31);
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.position == null ? 0 : this.position.hashCode())) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.ratingAge == null ? 0 : this.ratingAge.hashCode())) * 31;
        result = (result + (this.ratingImdb == null ? 0 : this.ratingImdb.hashCode())) * 31;
        result = (result + (this.ratingKp == null ? 0 : this.ratingKp.hashCode())) * 31;
        result = (result + (this.vertical == null ? 0 : this.vertical.hashCode())) * 31;
        result = (result + (this.horizontal == null ? 0 : this.horizontal.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31.
        return result + (this.background == null ? 0 : this.background.hashCode());
    }

    @Override
    public int describeContents() {
        // Zero means the flattened object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes fields in declaration order; each nullable number or image is preceded by an int
        // marker, a lone 0 for null, or 1 followed by the value, so a reader can tell null from
        // present, while strings go straight to writeString, which accepts null.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uid);
        out.writeString(this.title);
        if (this.season == null) {
            out.writeInt(0);
        } else {
            // Non-null Integer fields go through the helper with marker 1 and the value, keeping
            // the same layout for season, num and year.
            InteropUtils.writeIntPair(out, 1, this.season);
        }
        if (this.num == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, this.num);
        }
        out.writeString(this.seasonTitle);
        out.writeString(this.seriesTitle);
        out.writeString(this.description);
        // The helper receives the list and the parcel and returns an iterator over the genres;
        // each StartGenre then writes its own fields with the same flags.
        Iterator iterator = InteropUtils.writeListSize(this.genres, out);
        while (iterator.hasNext()) {
            ((StartGenre) iterator.next()).writeToParcel(out, flags);
        }
        out.writeString(this.detailsUrl);
        if (this.year == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, this.year);
        }
        if (this.position == null) {
            out.writeInt(0);
        } else {
            // Long fields use a separate helper with the same marker 1, covering position and
            // duration.
            StringFormatter.writeLongPair(out, 1, this.position);
        }
        if (this.duration == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeLongPair(out, 1, this.duration);
        }
        out.writeString(this.ratingAge);
        if (this.ratingImdb == null) {
            out.writeInt(0);
        } else {
            // Floats spell the marker layout out directly: int 1, then the float itself.
            out.writeInt(1);
            out.writeFloat(this.ratingImdb.floatValue());
        }
        if (this.ratingKp == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(this.ratingKp.floatValue());
        }
        if (this.vertical == null) {
            out.writeInt(0);
        } else {
            // After marker 1, the StartImage writes its fields inline, so its size in the parcel
            // depends on its own writeToParcel.
            out.writeInt(1);
            this.vertical.writeToParcel(out, flags);
        }
        if (this.horizontal == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.horizontal.writeToParcel(out, flags);
        }
        if (this.background == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.background.writeToParcel(out, flags);
        }
    }

    /**
     * GeneratedSerializer for this class, used through the single INSTANCE; the descriptor is
     * built once in the static block and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Registers 18 elements, each flagged optional, so any key may be absent and
            // deserialize fills the gap through seen0; this index order also fixes the seen0 bit
            // order and the slot order of the serializers table.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.ValteTorItem", INSTANCE, 18);
            serialDesc.addElement("uid", true);
            serialDesc.addElement("title", true);
            // The wire name differs from the field name: season is read and written as
            // "season_num".
            serialDesc.addElement("season_num", true);
            serialDesc.addElement("num", true);
            serialDesc.addElement("season_title", true);
            serialDesc.addElement("series_title", true);
            serialDesc.addElement("description", true);
            serialDesc.addElement("genres", true);
            // detailsUrl is read and written under the key "url".
            serialDesc.addElement("url", true);
            serialDesc.addElement("year", true);
            serialDesc.addElement("position", true);
            serialDesc.addElement("duration", true);
            serialDesc.addElement("rating_age", true);
            serialDesc.addElement("rating_imdb", true);
            serialDesc.addElement("rating_kp", true);
            serialDesc.addElement("vertical", true);
            serialDesc.addElement("horizontal", true);
            serialDesc.addElement("background", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor order; uid, title and detailsUrl
            // use the plain string serializer, so they accept no null, while description and the
            // later scalars and images are wrapped as nullable, and slot 7 comes from the shared
            // table.
            KSerializer[] elementSerializers = ValteTorItem.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableInt = NullableSerializers.nullable(intSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, nullableInt, NullableSerializers.nullable(intSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), elementSerializers[7], StringSerializer.INSTANCE, NullableSerializers.nullable(intSerializer), NullableSerializers.nullable(LongSerializer.INSTANCE), NullableSerializers.nullable(LongSerializer.INSTANCE), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(FloatSerializer.INSTANCE), NullableSerializers.nullable(FloatSerializer.INSTANCE), NullableSerializers.nullable(StartImage.$serializer.INSTANCE), NullableSerializers.nullable(StartImage.$serializer.INSTANCE), NullableSerializers.nullable(StartImage.$serializer.INSTANCE)};
        }

        @Override
        public ValteTorItem deserialize(Decoder decoder) {
            int seen0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] elementSerializers = ValteTorItem.serializers;
            String uid = null;
            String title = null;
            Integer season = null;
            Integer num = null;
            String seasonTitle = null;
            String seriesTitle = null;
            String description = null;
            List genres = null;
            String detailsUrl = null;
            Integer year = null;
            Long position = null;
            Long duration = null;
            String ratingAge = null;
            Float ratingImdb = null;
            Float ratingKp = null;
            StartImage vertical = null;
            StartImage horizontal = null;
            StartImage background = null;
            // In sequential mode the decoder supplies every element in index order, so all 18 are
            // read once and seen0 becomes 262143, which is 2^18 − 1 with every presence bit set.
            if (input.decodeSequentially()) {
                uid = input.decodeStringElement(serialDesc, 0);
                title = input.decodeStringElement(serialDesc, 1);
                season = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
                num = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
                seasonTitle = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                seriesTitle = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                description = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, null);
                genres = (List) input.decodeSerializableElement(serialDesc, 7, elementSerializers[7], null);
                detailsUrl = input.decodeStringElement(serialDesc, 8);
                year = (Integer) input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, null);
                position = (Long) input.decodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, null);
                duration = (Long) input.decodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, null);
                ratingAge = (String) input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, null);
                ratingImdb = (Float) input.decodeNullableSerializableElement(serialDesc, 13, FloatSerializer.INSTANCE, null);
                ratingKp = (Float) input.decodeNullableSerializableElement(serialDesc, 14, FloatSerializer.INSTANCE, null);
                vertical = (StartImage) input.decodeNullableSerializableElement(serialDesc, 15, StartImage.$serializer.INSTANCE, null);
                horizontal = (StartImage) input.decodeNullableSerializableElement(serialDesc, 16, StartImage.$serializer.INSTANCE, null);
                background = (StartImage) input.decodeNullableSerializableElement(serialDesc, 17, StartImage.$serializer.INSTANCE, null);
                seen0 = 262143;
            } else {
                // Otherwise keys may arrive in any order or not at all; each case decodes one
                // element and sets its bit, so input holding only "title" and "year" leaves seen0
                // = 2 | 512 = 514.
                seen0 = 0;
                boolean done = false;
                while (!done) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // An index of -1 is the library's signal that no elements remain.
                        case -1:
                            done = true;
                            continue;
                        case 0:
                            uid = input.decodeStringElement(serialDesc, 0);
                            seen0 |= 1;
                            continue;
                        case 1:
                            title = input.decodeStringElement(serialDesc, 1);
                            seen0 |= 2;
                            continue;
                        case 2:
                            // The value read so far is passed as the previous value, so a key that
                            // appears twice is decoded against the first result.
                            season = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, season);
                            seen0 |= 4;
                            continue;
                        case 3:
                            num = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, num);
                            seen0 |= 8;
                            continue;
                        case 4:
                            seasonTitle = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, seasonTitle);
                            seen0 |= 16;
                            continue;
                        case 5:
                            seriesTitle = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, seriesTitle);
                            seen0 |= 32;
                            continue;
                        case 6:
                            description = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, description);
                            seen0 |= 64;
                            continue;
                        case 7:
                            genres = (List) input.decodeSerializableElement(serialDesc, 7, elementSerializers[7], genres);
                            seen0 |= 128;
                            continue;
                        case 8:
                            detailsUrl = input.decodeStringElement(serialDesc, 8);
                            seen0 |= 256;
                            continue;
                        case 9:
                            year = (Integer) input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, year);
                            seen0 |= 512;
                            continue;
                        case 10:
                            position = (Long) input.decodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, position);
                            seen0 |= 1024;
                            continue;
                        case 11:
                            duration = (Long) input.decodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, duration);
                            seen0 |= 2048;
                            continue;
                        case 12:
                            ratingAge = (String) input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, ratingAge);
                            seen0 |= 4096;
                            continue;
                        case 13:
                            ratingImdb = (Float) input.decodeNullableSerializableElement(serialDesc, 13, FloatSerializer.INSTANCE, ratingImdb);
                            seen0 |= 8192;
                            continue;
                        case 14:
                            ratingKp = (Float) input.decodeNullableSerializableElement(serialDesc, 14, FloatSerializer.INSTANCE, ratingKp);
                            seen0 |= 16384;
                            continue;
                        case 15:
                            vertical = (StartImage) input.decodeNullableSerializableElement(serialDesc, 15, StartImage.$serializer.INSTANCE, vertical);
                            seen0 |= 32768;
                            continue;
                        case 16:
                            horizontal = (StartImage) input.decodeNullableSerializableElement(serialDesc, 16, StartImage.$serializer.INSTANCE, horizontal);
                            seen0 |= 65536;
                            continue;
                        case 17:
                            background = (StartImage) input.decodeNullableSerializableElement(serialDesc, 17, StartImage.$serializer.INSTANCE, background);
                            seen0 |= 131072;
                            continue;
                        // Any index outside 0 to 17 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);

            // Elements never seen are still null at this point; the constructor replaces them
            // according to their clear bits.
            return new ValteTorItem(seen0, uid, title, season, num, seasonTitle, seriesTitle, description, genres, detailsUrl, year, position, duration, ratingAge, ratingImdb, ratingKp, vertical, horizontal, background);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; passing anything other than a ValteTorItem fails with
            // ClassCastException on the cast.
            serialize(encoder, (ValteTorItem) value);
        }

        /**
         * Writes an element only when shouldEncodeElementDefault asks for it or the value differs
         * from its seen0 default; with defaults off, a year of 0 is dropped but a null year is
         * written as an explicit null, because an absent year would decode as 0, not null.
         */
        public void serialize(Encoder encoder, ValteTorItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer[] elementSerializers = ValteTorItem.serializers;
            // uid, title and detailsUrl are left out only when they equal the empty string they
            // default to.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(value.uid, "")) {
                output.encodeStringElement(serialDesc, 0, value.uid);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(serialDesc, 1, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.season != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, value.season);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.num != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.num);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.seasonTitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.seasonTitle);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.seriesTitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.seriesTitle);
            }
            // description is left out only when it equals the empty string; a null description is
            // written as an explicit null.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(value.description, "")) {
                output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.description);
            }
            // Omitted only when equal to EmptyList.INSTANCE, the list the seen0 constructor uses
            // when genres is absent. Any other empty list is still written.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 7, elementSerializers[7], value.genres);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(value.detailsUrl, "")) {
                output.encodeStringElement(serialDesc, 8, value.detailsUrl);
            }
            // For year, position and duration both null and nonzero values are written, and only
            // zero, the decode default, is skipped.
            if (output.shouldEncodeElementDefault(serialDesc, 9) || value.year == null || value.year.intValue() != 0) {
                output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, value.year);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || value.position == null || value.position.longValue() != 0) {
                output.encodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, value.position);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 11) || value.duration == null || value.duration.longValue() != 0) {
                output.encodeNullableSerializableElement(serialDesc, 11, LongSerializer.INSTANCE, value.duration);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 12) || value.ratingAge != null) {
                output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, value.ratingAge);
            }
            // areEqual compares boxed Floats with equals, so 0.0f is skipped, while null, any
            // nonzero value and -0.0f, which Float.equals tells apart from 0.0f, are written.
            if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(value.ratingImdb, 0.0f)) {
                output.encodeNullableSerializableElement(serialDesc, 13, FloatSerializer.INSTANCE, value.ratingImdb);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(value.ratingKp, 0.0f)) {
                output.encodeNullableSerializableElement(serialDesc, 14, FloatSerializer.INSTANCE, value.ratingKp);
            }
            // Images default to null, so only a present image is written when defaults are off.
            if (output.shouldEncodeElementDefault(serialDesc, 15) || value.vertical != null) {
                output.encodeNullableSerializableElement(serialDesc, 15, StartImage.$serializer.INSTANCE, value.vertical);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 16) || value.horizontal != null) {
                output.encodeNullableSerializableElement(serialDesc, 16, StartImage.$serializer.INSTANCE, value.horizontal);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 17) || value.background != null) {
                output.encodeNullableSerializableElement(serialDesc, 17, StartImage.$serializer.INSTANCE, value.background);
            }
            // The structure is closed only after all 18 checks, matching beginStructure above.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return EmptySerializers.INSTANCE;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValteTorItem)) {
            return false;
        }
        ValteTorItem that = (ValteTorItem) other;
        if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, that.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, that.num)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonTitle, that.seasonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesTitle, that.seriesTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, that.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailsUrl, that.detailsUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, that.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingAge, that.ratingAge)) {
            return false;
        }
        // Float.equals is used for ratings, so NaN equals NaN while 0.0f and -0.0f differ, which
        // keeps equals consistent with hashCode.
        if (!Intrinsics.areEqual(this.ratingImdb, that.ratingImdb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingKp, that.ratingKp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vertical, that.vertical)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizontal, that.horizontal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints every field, nested genres and images through their own toString, with null shown
        // as "null".
        return "ValteTorItem(uid=" + this.uid + ", title=" + this.title + ", season=" + this.season + ", num=" + this.num + ", seasonTitle=" + this.seasonTitle + ", seriesTitle=" + this.seriesTitle + ", description=" + this.description + ", genres=" + this.genres + ", detailsUrl=" + this.detailsUrl + ", year=" + this.year + ", position=" + this.position + ", duration=" + this.duration + ", ratingAge=" + this.ratingAge + ", ratingImdb=" + this.ratingImdb + ", ratingKp=" + this.ratingKp + ", vertical=" + this.vertical + ", horizontal=" + this.horizontal + ", background=" + this.background + ")";
    }
}

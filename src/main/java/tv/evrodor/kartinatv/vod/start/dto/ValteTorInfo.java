/*
 * Holds the details of one catalogue entry, decoded by kotlinx.serialization from input with keys
 * such as uid and items, and passed between Android components as a Parcelable. The nested
 * serializer's deserialize sets one bit in a mask for each of the 18 keys it reads. It then hands
 * that mask to the mask constructor, which gives every missing key a default: an empty string,
 * null or an empty list. serialize works the other way and skips a field that equals its default,
 * unless the format asks for defaults. writeToParcel writes the same fields in a fixed order, with
 * a 0/1 presence int before each nullable object, and the CREATOR must read them back in that
 * order.
 */
package tv.evrodor.kartinatv.vod.start.dto;

import api.client.InteropUtils;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import valtetor.ValteTorParcelCreator;

import util.lambda.NullableSerializers;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ValteTorInfo implements Parcelable {
    /**
     * Indexed by descriptor position. Only the list-valued elements 2, 4, 5, 8 and 10 have entries
     * here. childSerializers() and the encode and decode calls look them up by those indexes, so
     * this array must stay in step with the addElement order.
     */
    public static final KSerializer[] childSerializers = {null, null, new X5.d_2(StartContent.$serializer.INSTANCE, 0), null, new X5.d_2(StartCast.$serializer.INSTANCE, 0), new X5.d_2(StartDirector.$serializer.INSTANCE, 0), null, null, new X5.d_2(StartGenre.$serializer.INSTANCE, 0), null, new X5.d_2(StartSeason.$serializer.INSTANCE, 0), null, null, null, null, null, null, null};
    public static final ValteTorInfoSerializer Companion = new ValteTorInfoSerializer();
    /**
     * Parcelable requires this public static CREATOR. Whatever it reads must mirror the exact
     * order and flag layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<ValteTorInfo> CREATOR = new ValteTorParcelCreator(1);

    /**
     * Serial key playback_options. Defaults to an empty string when absent, and the public
     * constructor rejects null.
     */
    public final String playbackOptions;
    /**
     * Serial key cast. Null when the key is absent, which is not the same as an empty list; the
     * parcel keeps the two apart with a presence flag.
     */
    public final List<StartCast> cast;
    /**
     * Serial key additional_content, not content. Null when absent.
     */
    public final List<StartContent> content;
    /**
     * Serial key duration. Null when absent, and written to the parcel behind a presence flag.
     */
    public final Long duration;

    /**
     * Serial key uid. An empty string when absent, which hasId reads as having no id.
     */
    public final String id;

    /**
     * Descriptor index 17 (vertical). Null when absent.
     */
    public final StartImage vertical;

    /**
     * Serial key rating_age. Nullable, and written with writeString, which accepts null.
     */
    public final String ratingAge;

    /**
     * Defaults to an empty string when absent, and the public constructor rejects null.
     */
    public final String description;

    /**
     * Serial key items, not seasons. An empty list rather than null when absent, and the
     * serializer reads it without a nullable wrapper.
     */
    public final List<StartSeason> seasons;

    /**
     * Serial key directors. Null when absent.
     */
    public final List<StartDirector> directors;

    /**
     * Serial key start_release_date. Defaults to "" when absent, yet it is decoded and encoded
     * through a nullable serializer, so an explicit null in the input leaves null here. hashCode
     * and writeString both allow for that null.
     */
    public final String releaseDate;

    /**
     * Descriptor index 15. Null when absent.
     */
    public final StartImage background;

    /**
     * Defaults to the shared empty list when absent. It is read without a nullable wrapper.
     */
    public final List<StartGenre> genres;

    /**
     * Serial key rating_kp, descriptor index 14.
     */
    public final Float ratingKp;

    /**
     * Descriptor index 16. Null when absent.
     */
    public final StartImage horizontal;

    /**
     * Serial key rating_imdb, descriptor index 13.
     */
    public final Float ratingImdb;

    /**
     * Null when absent.
     */
    public final Integer year;
    /**
     * Defaults to an empty string when absent, and the public constructor rejects null.
     */
    public final String title;

    // Used by the generated serializer; each bit in seen marks a field that was present in the input.
    public ValteTorInfo(int seen, String id, String title, List<StartContent> content, Long duration, List<StartCast> cast, List<StartDirector> directors, Integer year, String description, List<StartGenre> genres, String releaseDate, List<StartSeason> seasons, String playbackOptions, String ratingAge, Float ratingImdb, Float ratingKp, StartImage background, StartImage horizontal, StartImage vertical) {
        // Bit n matches descriptor index n, so bit 0 (value 1) is uid and bit 17 (value 131072) is
        // vertical. For example, seen = 3 keeps the passed id and title, resets every other field
        // to its default and ignores whatever was passed for them.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seen & 8) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seen & 16) == 0) {
            this.cast = null;
        } else {
            this.cast = cast;
        }
        if ((seen & 32) == 0) {
            this.directors = null;
        } else {
            this.directors = directors;
        }
        if ((seen & 64) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seen & 128) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        // genres and seasons fall back to the shared EmptyList instance. serialize compares
        // against that same value when it decides whether to omit the field.
        if ((seen & 256) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = genres;
        }
        if ((seen & 512) == 0) {
            this.releaseDate = "";
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen & 1024) == 0) {
            this.seasons = EmptyList.INSTANCE;
        } else {
            this.seasons = seasons;
        }
        if ((seen & 2048) == 0) {
            this.playbackOptions = "";
        } else {
            this.playbackOptions = playbackOptions;
        }
        if ((seen & 4096) == 0) {
            this.ratingAge = null;
        } else {
            this.ratingAge = ratingAge;
        }
        if ((seen & 8192) == 0) {
            this.ratingImdb = null;
        } else {
            this.ratingImdb = ratingImdb;
        }
        if ((seen & 16384) == 0) {
            this.ratingKp = null;
        } else {
            this.ratingKp = ratingKp;
        }
        if ((32768 & seen) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((65536 & seen) == 0) {
            this.horizontal = null;
        } else {
            this.horizontal = horizontal;
        }
        if ((seen & 131072) == 0) {
            this.vertical = null;
        } else {
            this.vertical = vertical;
        }
    }

    /**
     * True only for a non-empty id. Because an absent uid becomes "", this is how a caller can
     * tell that a decoded entry had no id.
     */
    public final boolean hasId() {
        return this.id.length() > 0;
    }

    public int hashCode() {
        // Folds the fields in descriptor order, the same 18 fields that equals compares, so equal
        // objects hash alike. Int overflow simply wraps.
        int result = this.id.hashCode() * 31;
        // Non-nullable strings and the two lists go through StringFormatter helpers, which get the
        // field, the running value and the multiplier 31.
        int iHashStringWith = StringFormatter.mixStringHash(this.title, result, 31);
        List<StartContent> list = this.content;
        // A nullable field adds 0 when null, and the sum is then multiplied by 31. For example, a
        // running value of 2 with content null becomes (2 + 0) * 31 = 62.
        int iHashStringWith2 = (iHashStringWith + (list == null ? 0 : list.hashCode())) * 31;
        Long l = this.duration;
        int iHashStringWith3 = (iHashStringWith2 + (l == null ? 0 : l.hashCode())) * 31;
        List<StartCast> list2 = this.cast;
        int iHashStringWith4 = (iHashStringWith3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List<StartDirector> list3 = this.directors;
        int iHashStringWith5 = (iHashStringWith4 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Integer num = this.year;
        int iHashStringWith6 = (iHashStringWith5 + (num == null ? 0 : num.hashCode())) * 31;
        int iHashStringWith7 = StringFormatter.mixStringHash(this.description, iHashStringWith6, 31);
        int iHashStringWith8 = StringFormatter.mixListHash(this.genres, iHashStringWith7, 31);
        String str3 = this.releaseDate;
        // releaseDate can be null, as described on its field, so it gets the same null guard as
        // the other nullable fields.
        int iHashStringWith9 = (iHashStringWith8 + (str3 == null ? 0 : str3.hashCode())) * 31;
        int iHashStringWith10 = StringFormatter.mixListHash(this.seasons, iHashStringWith9, 31);
        int iHashStringWith11 = StringFormatter.mixStringHash(this.playbackOptions, iHashStringWith10, 31);
        String str5 = this.ratingAge;
        int iHashStringWith12 = (iHashStringWith11 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Float f = this.ratingImdb;
        int iHashStringWith13 = (iHashStringWith12 + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.ratingKp;
        int iHashStringWith14 = (iHashStringWith13 + (f2 == null ? 0 : f2.hashCode())) * 31;
        StartImage startImage = this.background;
        int iHashStringWith15 = (iHashStringWith14 + (startImage == null ? 0 : startImage.hashCode())) * 31;
        StartImage startImage2 = this.horizontal;
        int iHashStringWith16 = (iHashStringWith15 + (startImage2 == null ? 0 : startImage2.hashCode())) * 31;
        StartImage startImage3 = this.vertical;
        // The last field is added without a final multiply by 31.
        return iHashStringWith16 + (startImage3 != null ? startImage3.hashCode() : 0);
    }

    public void writeToParcel(Parcel out, int flags) {
        // The order of writes below is the parcel format. If the reader consumes fields in any
        // other order, every later field is misread.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        List<StartContent> list = this.content;
        // A nullable list is written as flag 0 alone, or as flag 1, then the size, then each
        // element in its own parcel form. For example, a two-item content list writes 1, 2 and
        // then two StartContent records.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator<StartContent> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
        }
        Long l = this.duration;
        if (l == null) {
            out.writeInt(0);
        } else {
            // Flag 1 and the value are handed to StringFormatter.writeLongPair.
            StringFormatter.writeLongPair(out, 1, l);
        }
        List<StartCast> list2 = this.cast;
        if (list2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list2.size());
            Iterator<StartCast> it2 = list2.iterator();
            while (it2.hasNext()) {
                it2.next().writeToParcel(out, flags);
            }
        }
        List<StartDirector> list3 = this.directors;
        if (list3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list3.size());
            Iterator<StartDirector> it3 = list3.iterator();
            while (it3.hasNext()) {
                it3.next().writeToParcel(out, flags);
            }
        }
        Integer num = this.year;
        if (num == null) {
            out.writeInt(0);
        } else {
            // InteropUtils.writeIntPair gets flag 1 and the year.
            InteropUtils.writeIntPair(out, 1, num);
        }
        out.writeString(this.description);
        // genres and seasons get no presence flag: the public constructor rejects null for both,
        // and the mask constructor gives them an empty list when absent. writeListSize receives
        // the list and the parcel, and its returned iterator drives the writes for each element.
        Iterator itJ = InteropUtils.writeListSize(this.genres, out);
        while (itJ.hasNext()) {
            ((StartGenre) itJ.next()).writeToParcel(out, flags);
        }
        out.writeString(this.releaseDate);
        Iterator itJ2 = InteropUtils.writeListSize(this.seasons, out);
        while (itJ2.hasNext()) {
            ((StartSeason) itJ2.next()).writeToParcel(out, flags);
        }
        out.writeString(this.playbackOptions);
        // ratingAge needs no explicit flag because writeString records null itself. The boxed
        // Float fields below do need the 0/1 int before writeFloat.
        out.writeString(this.ratingAge);
        Float f = this.ratingImdb;
        // Flag 0 alone for a missing IMDb rating; otherwise flag 1 and then the primitive float.
        if (f == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(f.floatValue());
        }
        Float f2 = this.ratingKp;
        if (f2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(f2.floatValue());
        }
        StartImage startImage = this.background;
        // Each image is a flag, followed, when the flag is 1, by that StartImage's own parcel
        // form. The three images follow in the order background, horizontal, vertical.
        if (startImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            startImage.writeToParcel(out, flags);
        }
        StartImage startImage2 = this.horizontal;
        if (startImage2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            startImage2.writeToParcel(out, flags);
        }
        StartImage startImage3 = this.vertical;
        if (startImage3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            startImage3.writeToParcel(out, flags);
        }
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        // Compares all 18 fields with Intrinsics.areEqual, which counts two nulls as equal. Floats
        // compare by Float.equals, so two NaN ratings are equal while 0.0f and -0.0f are not.
        // Lists compare element by element under List.equals, so an empty ArrayList equals the
        // shared empty list.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValteTorInfo)) {
            return false;
        }
        ValteTorInfo valteTorInfo = (ValteTorInfo) obj;
        if (!Intrinsics.areEqual(this.id, valteTorInfo.id) || !Intrinsics.areEqual(this.title, valteTorInfo.title) || !Intrinsics.areEqual(this.content, valteTorInfo.content) || !Intrinsics.areEqual(this.duration, valteTorInfo.duration) || !Intrinsics.areEqual(this.cast, valteTorInfo.cast) || !Intrinsics.areEqual(this.directors, valteTorInfo.directors) || !Intrinsics.areEqual(this.year, valteTorInfo.year) || !Intrinsics.areEqual(this.description, valteTorInfo.description) || !Intrinsics.areEqual(this.genres, valteTorInfo.genres) || !Intrinsics.areEqual(this.releaseDate, valteTorInfo.releaseDate) || !Intrinsics.areEqual(this.seasons, valteTorInfo.seasons) || !Intrinsics.areEqual(this.playbackOptions, valteTorInfo.playbackOptions) || !Intrinsics.areEqual(this.ratingAge, valteTorInfo.ratingAge) || !Intrinsics.areEqual((Object) this.ratingImdb, (Object) valteTorInfo.ratingImdb) || !Intrinsics.areEqual((Object) this.ratingKp, (Object) valteTorInfo.ratingKp) || !Intrinsics.areEqual(this.background, valteTorInfo.background) || !Intrinsics.areEqual(this.horizontal, valteTorInfo.horizontal) || !Intrinsics.areEqual(this.vertical, valteTorInfo.vertical)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // Prints every field. A missing nullable field shows as null, and nested lists and images
        // use their own toString.
        return "ValteTorInfo(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", duration=" + this.duration + ", cast=" + this.cast + ", directors=" + this.directors + ", year=" + this.year + ", description=" + this.description + ", genres=" + this.genres + ", releaseDate=" + this.releaseDate + ", seasons=" + this.seasons + ", playbackOptions=" + this.playbackOptions + ", ratingAge=" + this.ratingAge + ", ratingImdb=" + this.ratingImdb + ", ratingKp=" + this.ratingKp + ", background=" + this.background + ", horizontal=" + this.horizontal + ", vertical=" + this.vertical + ")";
    }

    public ValteTorInfo(String id, String title, List<StartContent> content, Long duration, List<StartCast> cast, List<StartDirector> directors, Integer year, String description, List<StartGenre> genres, String releaseDate, List<StartSeason> seasons, String playbackOptions, String ratingAge, Float ratingImdb, Float ratingKp, StartImage background, StartImage horizontal, StartImage vertical) {
        // Throws through Intrinsics.checkNotNullParameter if id, title, description, genres,
        // seasons or playbackOptions is null. Every other argument, releaseDate included, may be
        // null. Unlike the mask constructor, this one applies no defaults.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        Intrinsics.checkNotNullParameter(playbackOptions, "playbackOptions");
        this.id = id;
        this.title = title;
        this.content = content;
        this.duration = duration;
        this.cast = cast;
        this.directors = directors;
        this.year = year;
        this.description = description;
        this.genres = genres;
        this.releaseDate = releaseDate;
        this.seasons = seasons;
        this.playbackOptions = playbackOptions;
        this.ratingAge = ratingAge;
        this.ratingImdb = ratingImdb;
        this.ratingKp = ratingKp;
        this.background = background;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /**
     * Singleton serializer. Its descriptor gives the wire name for each field and the index that
     * field uses in the seen mask, in childSerializers and in every encode and decode call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Declares 18 elements, and each addElement passes true, which marks the element
            // optional. Input may therefore leave out any key, and the mask constructor supplies
            // the default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo", INSTANCE, 18);
            // Index 0 has the wire name uid and maps to the id field. Indexes 2, 9 and 10 are
            // renamed too, as additional_content, start_release_date and items.
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("additional_content", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("cast", true);
            pluginGeneratedSerialDescriptor.addElement("directors", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("start_release_date", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("playback_options", true);
            pluginGeneratedSerialDescriptor.addElement("rating_age", true);
            pluginGeneratedSerialDescriptor.addElement("rating_imdb", true);
            pluginGeneratedSerialDescriptor.addElement("rating_kp", true);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            pluginGeneratedSerialDescriptor.addElement("horizontal", true);
            pluginGeneratedSerialDescriptor.addElement("vertical", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are none to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per descriptor index. The nullable wrapping matches the
            // elements that deserialize reads with decodeNullableSerializableElement. uid, title,
            // description, genres, items and playback_options are read as non-null.
            KSerializer[] kSerializerArr = ValteTorInfo.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, NullableSerializers.nullable(kSerializerArr[2]), NullableSerializers.nullable(LongSerializer.INSTANCE), NullableSerializers.nullable(kSerializerArr[4]), NullableSerializers.nullable(kSerializerArr[5]), NullableSerializers.nullable(IntSerializer.INSTANCE), stringSerializer, kSerializerArr[8], NullableSerializers.nullable(stringSerializer), kSerializerArr[10], stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(FloatSerializer.INSTANCE), NullableSerializers.nullable(FloatSerializer.INSTANCE), NullableSerializers.nullable(StartImage.$serializer.INSTANCE), NullableSerializers.nullable(StartImage.$serializer.INSTANCE), NullableSerializers.nullable(StartImage.$serializer.INSTANCE)};
        }

        @Override
        public ValteTorInfo deserialize(Decoder decoder) {
            // Reads elements in whatever order the decoder reports them and builds one bit per
            // index in i. A local is meaningful only when its bit is set, because the mask
            // constructor ignores the rest.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = ValteTorInfo.childSerializers;
            String strDecodeStringElement = null;
            StartImage startImage = null;
            StartImage startImage2 = null;
            StartImage startImage3 = null;
            Float f = null;
            Float f2 = null;
            String strDecodeStringElement2 = null;
            String strDecodeStringElement3 = null;
            List list = null;
            String strDecodeStringElement4 = null;
            List list2 = null;
            List list3 = null;
            Integer num = null;
            String strDecodeStringElement5 = null;
            List list4 = null;
            List list5 = null;
            Long l = null;
            String strDecodeStringElement6 = null;
            boolean z = true;
            int i = 0;
            // When the format promises every element in index order, each one is read once,
            // straight through, with no index loop. The previous value passed is null.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                strDecodeStringElement6 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                strDecodeStringElement5 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                list4 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], null);
                l = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, null);
                list5 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, kSerializerArr[4], null);
                list3 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, kSerializerArr[5], null);
                num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, null);
                strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 8, kSerializerArr[8], null);
                strDecodeStringElement4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, null);
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 10, kSerializerArr[10], null);
                strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 11);
                strDecodeStringElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, null);
                f2 = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 13, FloatSerializer.INSTANCE, null);
                f = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 14, FloatSerializer.INSTANCE, null);
                startImage3 = (StartImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 15, StartImage.$serializer.INSTANCE, null);
                startImage2 = (StartImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 16, StartImage.$serializer.INSTANCE, null);
                startImage = (StartImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 17, StartImage.$serializer.INSTANCE, null);
                // All 18 fields present.
                i = 262143;
            } else {
                // Otherwise decodeElementIndex names the next element, and -1 ends the structure.
                // A repeated key overwrites its local, and the value already read is passed along
                // as the previous value.
                while (z) {
                    int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (iDecodeElementIndex2) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            strDecodeStringElement6 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            break;
                        case 1:
                            strDecodeStringElement5 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                            break;
                        case 2:
                            // For example, input holding only uid and additional_content ends with
                            // i = 1 | 4 = 5.
                            list4 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], list4);
                            i |= 4;
                            break;
                        case 3:
                            l = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, l);
                            i |= 8;
                            break;
                        case 4:
                            list5 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, kSerializerArr[4], list5);
                            i |= 16;
                            break;
                        case 5:
                            list3 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, kSerializerArr[5], list3);
                            i |= 32;
                            break;
                        case 6:
                            num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num);
                            i |= 64;
                            break;
                        case 7:
                            strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 7);
                            i |= 128;
                            break;
                        case 8:
                            // genres and items use the non-nullable decode, as childSerializers
                            // does.
                            list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 8, kSerializerArr[8], list2);
                            i |= 256;
                            break;
                        case 9:
                            // start_release_date is decoded as nullable even though its default is
                            // an empty string.
                            strDecodeStringElement4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, strDecodeStringElement4);
                            i |= 512;
                            break;
                        case 10:
                            list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 10, kSerializerArr[10], list);
                            i |= 1024;
                            break;
                        case 11:
                            strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 11);
                            i |= 2048;
                            break;
                        case 12:
                            strDecodeStringElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, strDecodeStringElement);
                            i |= 4096;
                            break;
                        case 13:
                            f2 = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 13, FloatSerializer.INSTANCE, f2);
                            i |= 8192;
                            break;
                        case 14:
                            f = (Float) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 14, FloatSerializer.INSTANCE, f);
                            i |= 16384;
                            break;
                        case 15:
                            startImage3 = (StartImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 15, StartImage.$serializer.INSTANCE, startImage3);
                            i |= 32768;
                            break;
                        case 16:
                            startImage2 = (StartImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 16, StartImage.$serializer.INSTANCE, startImage2);
                            i |= 65536;
                            break;
                        case 17:
                            startImage = (StartImage) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 17, StartImage.$serializer.INSTANCE, startImage);
                            i |= 131072;
                            break;
                        default:
                            // Any index other than -1 or 0 through 17 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                }
            }
            // endStructure runs after the last element is read and before the object is built.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Arguments follow the constructor's order, not the local names. f2 is rating_imdb
            // (index 13) and f is rating_kp (index 14). startImage3, startImage2 and startImage
            // are background, horizontal and vertical.
            return new ValteTorInfo(i, strDecodeStringElement6, strDecodeStringElement5, list4, l, list5, list3, num, strDecodeStringElement3, list2, strDecodeStringElement4, list, strDecodeStringElement2, strDecodeStringElement, f2, f, startImage3, startImage2, startImage);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method. A value that is not a ValteTorInfo fails
            // the cast with ClassCastException.
            serialize(encoder, (ValteTorInfo) value);
        }

        public void serialize(Encoder encoder, ValteTorInfo value) {
            // Writes an element only when it differs from the default that the mask constructor
            // would restore, or when shouldEncodeElementDefault says the format wants defaults.
            // Leaving defaults out loses nothing, because decoding an absent key gives back that
            // same value.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            ValteTorInfoSerializer valteTorInfoSerializer = ValteTorInfo.Companion;
            // For example, when defaults are being skipped, an entry whose id is "" writes no uid
            // key at all.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.id, "")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.id);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.title, "")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.title);
            }
            // Nullable fields count as default only when null, so a present but empty list is
            // still written.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.content != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, ValteTorInfo.childSerializers[2], value.content);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.duration != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, value.duration);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.cast != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, ValteTorInfo.childSerializers[4], value.cast);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.directors != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, ValteTorInfo.childSerializers[5], value.directors);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.year != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, value.year);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || !Intrinsics.areEqual(value.description, "")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 7, value.description);
            }
            // Any empty genres list counts as default here, because List.equals compares elements
            // and the shared empty list has none.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(value.genres, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 8, ValteTorInfo.childSerializers[8], value.genres);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(value.releaseDate, "")) {
                // releaseDate is skipped only when it equals "". A null value differs from "" and
                // is written as an explicit null through the nullable serializer.
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.releaseDate);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 10) || !Intrinsics.areEqual(value.seasons, EmptyList.INSTANCE)) {
                // Same rule as genres: an empty seasons list is left out under the items key.
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 10, ValteTorInfo.childSerializers[10], value.seasons);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 11) || !Intrinsics.areEqual(value.playbackOptions, "")) {
                compositeEncoderBeginStructure.encodeStringElement(descriptor2, 11, value.playbackOptions);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 12) || value.ratingAge != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, value.ratingAge);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 13) || value.ratingImdb != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 13, FloatSerializer.INSTANCE, value.ratingImdb);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 14) || value.ratingKp != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 14, FloatSerializer.INSTANCE, value.ratingKp);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 15) || value.background != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 15, StartImage.$serializer.INSTANCE, value.background);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 16) || value.horizontal != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 16, StartImage.$serializer.INSTANCE, value.horizontal);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 17) || value.vertical != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 17, StartImage.$serializer.INSTANCE, value.vertical);
            }
            // Closes the structure after the last possible element.
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }
}

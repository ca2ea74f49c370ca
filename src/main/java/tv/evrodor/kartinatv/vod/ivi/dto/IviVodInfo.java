/*
 * Holds one video-on-demand title record: id, text, ratings, year lists and nested season, poster,
 * localization and extra-data lists. It is read from JSON by the nested $serializer and passed
 * between Android components as a Parcelable. The serializer decodes elements by index into locals
 * and records each one seen as a bit in a mask. The mask constructor fills every element not seen
 * with a default, and serialize skips elements that still equal those same defaults, so omitted
 * keys round-trip unchanged. All fields are final except fakeSeasons.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import X5.q0_2;
import X5.e0_2;
import X5.K_2;
import X5.D_2;
import api.client.InteropUtils;

import N3.B2_2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import Z1.H_2;

import kotlinx.serialization.encoding.CompositeDecoder;

import app.error.StringFormatter;
import app.parcel2.DtoParcelCreator;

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
import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

@U5.f_2
public final class IviVodInfo implements Parcelable {
    public static final IviVodInfoSerializer Companion = new IviVodInfoSerializer();
    /**
     * DtoParcelCreator rebuilds instances from a Parcel, so it has to read values back in exactly
     * the order and layout that writeToParcel writes them.
     */
    public static final Parcelable.Creator<IviVodInfo> CREATOR = new DtoParcelCreator(19);
    /**
     * Indexed by serial element position 0 to 18. Slots 3, 12, 13, 14, 15, 16 and 17 hold X5.d_2
     * list serializers. The other slots are null because those elements are decoded and encoded
     * directly, without looking in this array.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final String title;
    public final int year;
    /**
     * Integer list: writeToParcel writes each element as an int, and its serializer slot wraps the
     * same K_2.a used for the int year.
     */
    public final List years;
    /**
     * The value 2 marks a series in isSeries; the default 0, and any other value, means a single
     * video.
     */
    public final int kind;
    /**
     * Read from and written to the JSON key "episode_count", and shown as totalContents in
     * toString.
     */
    public final int episodeCount;
    public final String synopsis;
    public final String description;

    /** The description, as the Kotlin details builders read it (description()). */
    public final String description() {
        return description;
    }
    public final String shortDescription;
    public final String imdbRating;
    public final String kpRating;
    /**
     * Comes from the JSON key "restrict" and is shown as ratingAge in toString.
     */
    public final String ageRestriction;
    /**
     * Integer list, handled in the parcel and the serializer exactly like years.
     */
    public final List genres;
    /**
     * Never null: both constructors require or create a list, and when the element is absent each
     * object gets its own new ArrayList.
     */
    public final ArrayList seasons;
    /**
     * Nullable, unlike the other lists. writeToParcel therefore writes a presence flag before it,
     * and the serializer reads and writes it with the nullable element calls.
     */
    public final List<IviPosterItem> posters;
    public final List localizations;
    /**
     * Nullable like posters; the JSON key is "additional_data" and toString labels it content.
     */
    public final List additionalData;
    /**
     * String list: it is written with writeStringList, and its serializer slot wraps q0_2.a, the
     * same value used for every string element.
     */
    public final ArrayList genre;
    /**
     * The only mutable field, so it can change after the object is built or decoded. It defaults
     * to false and is written out only when true or when the encoder asks for defaults.
     */
    public boolean fakeSeasons;

    static {
        // Years and genres share this element serializer, so both are decoded as integer lists.
        K_2 intSerializer = K_2.a;
        serializers = new KSerializer[]{null, null, null, new X5.d_2(intSerializer, 0), null, null, null, null, null, null, null,
                null, new X5.d_2(intSerializer, 0), new X5.d_2(IviSeason.$serializer.INSTANCE, 0),
                new X5.d_2(IviPosterItem.$serializer.INSTANCE, 0), new X5.d_2(IviLocalization.$serializer.INSTANCE, 0),
                new X5.d_2(IviAdditionalData.$serializer.INSTANCE, 0), new X5.d_2(q0_2.a, 0), null};
    }

    /**
     * Picks the first non-empty text in this order: synopsis, shortDescription, description, and
     * an empty string if none qualifies, so the result is never null. Empty strings count as
     * absent. For example, synopsis "", shortDescription null and description "Drama" returns
     * "Drama".
     */
    public final String getDescriptionText() {
        String text;
        String str = this.synopsis;
        if (str != null && str.length() > 0) {
            return str;
        }
        String str2 = this.shortDescription;
        // An empty shortDescription is turned into null so that it falls through to description,
        // the same as a missing one.
        if (str2 == null || str2.length() <= 0) {
            str2 = null;
        }
        if (str2 == null) {
            String str3 = this.description;
            text = str3 != null && str3.length() > 0 ? str3 : null;
            if (text == null) {
                text = "";
            }
        } else {
            text = str2;
        }
        return text;
    }

    public final boolean isSeries() {
        // Only kind 2 counts; a record decoded without a kind element gets 0 and is not a series.
        return this.kind == 2;
    }

    /**
     * A title of kind 2 is a compilation (a series), shared by its "compilationinfo/" link; any
     * other kind is a single video ("videoinfo/"). ItemClickHandler's share click.
     */
    public final boolean isCompilation() {
        return isSeries();
    }

    @Override
    public final int hashCode() {
        // id is hashed without a null check: the primary constructor passes it to B2_2.u, and the
        // mask constructor puts "" in place when it is absent.
        int iHashCode = this.id.hashCode() * 31;
        String str = this.title;
        int iHashListWith = InteropUtils.hashListWith(this.years, StringFormatter.hashInt(this.year, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        int iHashInt = StringFormatter.hashInt(this.episodeCount, StringFormatter.hashInt(this.kind, iHashListWith, 31), 31);
        String str2 = this.synopsis;
        int iHashCode2 = (iHashInt + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.shortDescription;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.imdbRating;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.kpRating;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.ageRestriction;
        // seasons and, further down, genre are hashed directly with no null case because neither
        // can be null.
        int iHashListWith2 = (InteropUtils.hashListWith(this.genres, (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31, 31) + this.seasons.hashCode()) * 31;
        List list = this.posters;
        List list2 = this.additionalData;
        int iHashListWith3 = (InteropUtils.hashListWith(this.localizations, (iHashListWith2 + (list == null ? 0 : list.hashCode())) * 31, 31) + (list2 != null ? list2.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.fakeSeasons) + ((this.genre.hashCode() + iHashListWith3) * 31);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        B2_2.u(out, "out");
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeInt(this.year);
        // years, genres and localizations go through StringFormatter.writeSizeAndIterate rather than
        // the explicit size loop used for seasons. The matching read code has to follow the same
        // layout.
        Iterator itA2 = StringFormatter.writeSizeAndIterate(this.years, out);
        while (itA2.hasNext()) {
            // Each element is unboxed through Number, so the list must hold numeric values;
            // anything else fails the cast here.
            out.writeInt(((Number) itA2.next()).intValue());
        }
        out.writeInt(this.kind);
        out.writeInt(this.episodeCount);
        out.writeString(this.synopsis);
        out.writeString(this.description);
        out.writeString(this.shortDescription);
        out.writeString(this.imdbRating);
        out.writeString(this.kpRating);
        out.writeString(this.ageRestriction);
        Iterator itA3 = StringFormatter.writeSizeAndIterate(this.genres, out);
        while (itA3.hasNext()) {
            out.writeInt(((Number) itA3.next()).intValue());
        }
        ArrayList arrayList = this.seasons;
        // seasons cannot be null, so it is written with no presence flag: the size, then each
        // IviSeason writes itself with the same flags argument i.
        out.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((IviSeason) it.next()).writeToParcel(out, i);
        }
        List list = this.posters;
        // A null list writes a single 0, while an empty list writes 1 and then a size of 0, so the
        // reader can tell null from empty.
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ((IviPosterItem) it2.next()).writeToParcel(out, i);
            }
        }
        // Localizations are written through the same size-and-iterate helper as the int lists, but
        // each element writes itself as an IviLocalization.
        Iterator itA4 = StringFormatter.writeSizeAndIterate(this.localizations, out);
        while (itA4.hasNext()) {
            ((IviLocalization) itA4.next()).writeToParcel(out, i);
        }
        List list2 = this.additionalData;
        if (list2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list2.size());
            Iterator it3 = list2.iterator();
            while (it3.hasNext()) {
                ((IviAdditionalData) it3.next()).writeToParcel(out, i);
            }
        }
        out.writeStringList(this.genre);
        // The boolean is stored as the int 1 or 0.
        out.writeInt(this.fakeSeasons ? 1 : 0);
    }

    // Used by the generated serializer: each bit of i marks a field that was present in the input.
    public IviVodInfo(int i, String str, String str2, int i2, List list, int i3, int i4, String str3, String str4, String str5, String str6, String str7, String str8, List list2, ArrayList arrayList, List list3, List list4, List list5, ArrayList arrayList2, boolean z) {
        // Bit n of i matches serial element n. For example, input with only "id" and "kind" gives
        // i = 1 | 16 = 17; id and kind take the decoded values and every other field takes its
        // default here. An absent id becomes "", so hasId is false.
        this.id = (i & 1) == 0 ? "" : str;
        if ((i & 2) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 4) == 0) {
            this.year = 0;
        } else {
            this.year = i2;
        }
        // Absent years, genres and localizations all share this one EmptyList instance, whereas
        // seasons and genre get a fresh ArrayList each.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 8) == 0) {
            this.years = emptyList;
        } else {
            this.years = list;
        }
        if ((i & 16) == 0) {
            this.kind = 0;
        } else {
            this.kind = i3;
        }
        if ((i & 32) == 0) {
            this.episodeCount = 0;
        } else {
            this.episodeCount = i4;
        }
        if ((i & 64) == 0) {
            this.synopsis = null;
        } else {
            this.synopsis = str3;
        }
        if ((i & 128) == 0) {
            this.description = null;
        } else {
            this.description = str4;
        }
        if ((i & 256) == 0) {
            this.shortDescription = null;
        } else {
            this.shortDescription = str5;
        }
        if ((i & 512) == 0) {
            this.imdbRating = null;
        } else {
            this.imdbRating = str6;
        }
        if ((i & 1024) == 0) {
            this.kpRating = null;
        } else {
            this.kpRating = str7;
        }
        if ((i & 2048) == 0) {
            this.ageRestriction = null;
        } else {
            this.ageRestriction = str8;
        }
        if ((i & 4096) == 0) {
            this.genres = emptyList;
        } else {
            this.genres = list2;
        }
        if ((i & 8192) == 0) {
            // A new list is created because the field's type is ArrayList, which EmptyList does
            // not satisfy. It also keeps instances from sharing one mutable list.
            this.seasons = new ArrayList();
        } else {
            this.seasons = arrayList;
        }
        if ((i & 16384) == 0) {
            this.posters = null;
        } else {
            this.posters = list3;
        }
        if ((32768 & i) == 0) {
            this.localizations = emptyList;
        } else {
            this.localizations = list4;
        }
        if ((65536 & i) == 0) {
            this.additionalData = null;
        } else {
            this.additionalData = list5;
        }
        if ((131072 & i) == 0) {
            this.genre = new ArrayList();
        } else {
            this.genre = arrayList2;
        }
        if ((i & 262144) == 0) {
            this.fakeSeasons = false;
        } else {
            this.fakeSeasons = z;
        }
    }

    /**
     * Full constructor for code that builds a record directly. The non-nullable id and the five
     * list parameters are passed to B2_2.u with their names; the nullable strings, posters and
     * additionalData are not.
     */
    public IviVodInfo(String id, String str, int i, List years, int i2, int i3, String str2, String str3, String str4, String str5, String str6, String str7, List genres, ArrayList seasons, List list, List localizations, List list2, ArrayList genre, boolean z) {
        B2_2.u(id, "id");
        B2_2.u(years, "years");
        B2_2.u(genres, "genres");
        B2_2.u(seasons, "seasons");
        B2_2.u(localizations, "localizations");
        B2_2.u(genre, "genre");
        this.id = id;
        this.title = str;
        this.year = i;
        this.years = years;
        this.kind = i2;
        this.episodeCount = i3;
        this.synopsis = str2;
        this.description = str3;
        this.shortDescription = str4;
        this.imdbRating = str5;
        this.kpRating = str6;
        this.ageRestriction = str7;
        this.genres = genres;
        this.seasons = seasons;
        this.posters = list;
        this.localizations = localizations;
        this.additionalData = list2;
        this.genre = genre;
        this.fakeSeasons = z;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Parcels carry no file descriptors for this type, so this is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-instance check first, then a type check, then a comparison of all 19 fields in
        // declaration order. Reference fields are compared through B2_2.f and primitive fields
        // with ==. Two records that differ only in fakeSeasons are unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviVodInfo)) {
            return false;
        }
        IviVodInfo iviVodInfo = (IviVodInfo) obj;
        return B2_2.f(this.id, iviVodInfo.id) && B2_2.f(this.title, iviVodInfo.title) && this.year == iviVodInfo.year && B2_2.f(this.years, iviVodInfo.years) && this.kind == iviVodInfo.kind && this.episodeCount == iviVodInfo.episodeCount && B2_2.f(this.synopsis, iviVodInfo.synopsis) && B2_2.f(this.description, iviVodInfo.description) && B2_2.f(this.shortDescription, iviVodInfo.shortDescription) && B2_2.f(this.imdbRating, iviVodInfo.imdbRating) && B2_2.f(this.kpRating, iviVodInfo.kpRating) && B2_2.f(this.ageRestriction, iviVodInfo.ageRestriction) && B2_2.f(this.genres, iviVodInfo.genres) && B2_2.f(this.seasons, iviVodInfo.seasons) && B2_2.f(this.posters, iviVodInfo.posters) && B2_2.f(this.localizations, iviVodInfo.localizations) && B2_2.f(this.additionalData, iviVodInfo.additionalData) && B2_2.f(this.genre, iviVodInfo.genre) && this.fakeSeasons == iviVodInfo.fakeSeasons;
    }

    public final boolean hasId() {
        // True only for a non-empty id. A default-constructed record, or one decoded without an
        // "id" key, has "" and returns false.
        return this.id.length() > 0;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        int i = this.year;
        List list = this.years;
        int i2 = this.kind;
        int i3 = this.episodeCount;
        String str3 = this.synopsis;
        String str4 = this.description;
        String str5 = this.shortDescription;
        String str6 = this.imdbRating;
        String str7 = this.kpRating;
        String str8 = this.ageRestriction;
        List list2 = this.genres;
        ArrayList arrayList = this.seasons;
        List list3 = this.posters;
        List list4 = this.localizations;
        List list5 = this.additionalData;
        ArrayList arrayList2 = this.genre;
        boolean z = this.fakeSeasons;
        StringBuilder sbT = new StringBuilder("IviVodInfo(id=");
        sbT.append(str);
        sbT.append(", title=");
        sbT.append(str2);
        sbT.append(", year=");
        sbT.append(i);
        sbT.append(", years=");
        sbT.append(list);
        sbT.append(", kind=");
        sbT.append(i2);
        sbT.append(", totalContents=");
        sbT.append(i3);
        sbT.append(", synopsis=");
        sbT.append(str3);
        sbT.append(", description=");
        sbT.append(str4);
        sbT.append(", shortDescription=");
        sbT.append(str5);
        sbT.append(", ratingImdb=");
        sbT.append(str6);
        sbT.append(", ratingKp=");
        sbT.append(str7);
        sbT.append(", ratingAge=");
        sbT.append(str8);
        sbT.append(", genres=");
        sbT.append(list2);
        sbT.append(", seasons=");
        sbT.append(arrayList);
        sbT.append(", posters=");
        sbT.append(list3);
        sbT.append(", localizations=");
        sbT.append(list4);
        sbT.append(", content=");
        sbT.append(list5);
        sbT.append(", genre=");
        sbT.append(arrayList2);
        sbT.append(", fakeSeasons=");
        sbT.append(z);
        sbT.append(")");
        return sbT.toString();
    }

    /**
     * Produces exactly the values the mask constructor gives for mask 0. serialize therefore
     * writes no elements for this instance unless the encoder asks for defaults.
     */
    public IviVodInfo() {
        this("", null, 0, EmptyList.INSTANCE, 0, 0, null, null, null, null, null, null, EmptyList.INSTANCE, new ArrayList(), null, EmptyList.INSTANCE, null, new ArrayList(), false);
    }

    /**
     * Serializer for IviVodInfo. deserialize and serialize both use the one descriptor built in
     * the static block, so element indices mean the same thing on both sides.
     */
    public static final class $serializer implements D_2 {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = IviVodInfo.serializers;
            q0_2 stringSerializer = q0_2.a;
            KSerializer kSerializerNullable = H_2.t(stringSerializer);
            K_2 intSerializer = K_2.a;
            return new KSerializer[]{stringSerializer, kSerializerNullable, intSerializer, kSerializerArr[3], intSerializer, intSerializer, H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer), H_2.t(stringSerializer), kSerializerArr[12], kSerializerArr[13], H_2.t(kSerializerArr[14]), kSerializerArr[15], H_2.t(kSerializerArr[16]), kSerializerArr[17], BooleanSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final IviVodInfo deserialize(Decoder decoder) {
            B2_2.u(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = IviVodInfo.serializers;
            int mask = 0;
            String id;
            String title;
            int year;
            List years;
            int kind;
            int episodeCount;
            String synopsis;
            String description;
            String shortDescription;
            String imdbRating;
            String kpRating;
            String ageRestriction;
            List genres;
            ArrayList seasons;
            List posters;
            List localizations;
            List additionalData;
            ArrayList genre;
            boolean fakeSeasons;
            // In sequential mode the decoder promises all elements in index order, so no element
            // indices are read and every value is taken as present.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                q0_2 stringSerializer = q0_2.a;
                title = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, null);
                year = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                years = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], null);
                kind = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                episodeCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                synopsis = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, null);
                description = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, null);
                shortDescription = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null);
                imdbRating = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, null);
                kpRating = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, stringSerializer, null);
                ageRestriction = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, stringSerializer, null);
                genres = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], null);
                seasons = (ArrayList) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, kSerializerArr[13], null);
                posters = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], null);
                localizations = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], null);
                additionalData = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, kSerializerArr[16], null);
                genre = (ArrayList) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], null);
                fakeSeasons = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 18);
                // 524287 is 2^19 - 1, bits 0 to 18 set, so the mask constructor keeps all 19
                // decoded values and applies no defaults.
                mask = 524287;
            } else {
                // These starting values are placeholders. Any element whose bit stays unset has
                // its value replaced by the mask constructor's default, so a null here never
                // reaches the record for a non-nullable field.
                boolean reading = true;
                year = 0;
                kind = 0;
                episodeCount = 0;
                years = null;
                synopsis = null;
                shortDescription = null;
                genres = null;
                description = null;
                seasons = null;
                ageRestriction = null;
                kpRating = null;
                imdbRating = null;
                id = null;
                title = null;
                posters = null;
                localizations = null;
                additionalData = null;
                genre = null;
                fakeSeasons = false;
                while (reading) {
                    // Returns the index of the next element found in the input, or -1
                    // (CompositeDecoder.DECODE_DONE) once the structure is exhausted.
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // The local's current value is passed as the previous value. Every
                            // case sets bit 1 << index after decoding, so here title sets bit 1
                            // (value 2).
                            title = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, q0_2.a, title);
                            mask |= 2;
                            break;
                        case 2:
                            year = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            years = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], years);
                            mask |= 8;
                            break;
                        case 4:
                            kind = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            episodeCount = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            synopsis = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, q0_2.a, synopsis);
                            mask |= 64;
                            break;
                        case 7:
                            description = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, q0_2.a, description);
                            mask |= 128;
                            break;
                        case 8:
                            shortDescription = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, q0_2.a, shortDescription);
                            mask |= 256;
                            break;
                        case 9:
                            imdbRating = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, q0_2.a, imdbRating);
                            mask |= 512;
                            break;
                        case 10:
                            kpRating = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, q0_2.a, kpRating);
                            mask |= 1024;
                            break;
                        case 11:
                            ageRestriction = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, q0_2.a, ageRestriction);
                            mask |= 2048;
                            break;
                        case 12:
                            genres = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], genres);
                            mask |= 4096;
                            break;
                        case 13:
                            seasons = (ArrayList) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 13, kSerializerArr[13], seasons);
                            mask |= 8192;
                            break;
                        case 14:
                            posters = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], posters);
                            mask |= 16384;
                            break;
                        case 15:
                            localizations = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 15, kSerializerArr[15], localizations);
                            mask |= 32768;
                            break;
                        case 16:
                            additionalData = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, kSerializerArr[16], additionalData);
                            mask |= 65536;
                            break;
                        case 17:
                            genre = (ArrayList) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], genre);
                            mask |= 131072;
                            break;
                        case 18:
                            fakeSeasons = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 18);
                            mask |= 262144;
                            break;
                        default:
                            // An index outside 0 to 18 stops decoding with U5.k_2 carrying that
                            // index.
                            throw new U5.k_2(index);
                    }
                }
            }
            // The structure is ended only after the last element is read, and only then is the
            // record built.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new IviVodInfo(mask, id, title, year, years, kind, episodeCount, synopsis, description, shortDescription, imdbRating, kpRating, ageRestriction, genres, seasons, posters, localizations, additionalData, genre, fakeSeasons);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the interface's erased signature; a value that is not an IviVodInfo fails
            // the cast here.
            serialize(encoder, (IviVodInfo) obj);
        }

        /**
         * Writes element n when the encoder asks to encode defaults or the value differs from the
         * mask constructor's default for n. Omitted elements therefore decode back to the same
         * values. For example, a default record with kind 2 writes only the "kind" element.
         */
        public final void serialize(Encoder encoder, IviVodInfo value) {
            B2_2.u(encoder, "encoder");
            B2_2.u(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion.getClass();
            // The id is compared with "", its default, so an empty id is left out of the output.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !B2_2.f(value.id, "")) {
                compositeEncoderBeginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.title != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, q0_2.a, value.title);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.year != 0) {
                compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, value.year);
            }
            // Equality against EmptyList drops any empty years list, not only the shared instance.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !B2_2.f(value.years, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, IviVodInfo.serializers[3], value.years);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || value.kind != 0) {
                compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 4, value.kind);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || value.episodeCount != 0) {
                compositeEncoderBeginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 5, value.episodeCount);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || value.synopsis != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, q0_2.a, value.synopsis);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.description != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, q0_2.a, value.description);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || value.shortDescription != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, q0_2.a, value.shortDescription);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || value.imdbRating != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, q0_2.a, value.imdbRating);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || value.kpRating != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, q0_2.a, value.kpRating);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || value.ageRestriction != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, q0_2.a, value.ageRestriction);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12) || !B2_2.f(value.genres, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 12, IviVodInfo.serializers[12], value.genres);
            }
            // Comparing with a fresh empty ArrayList means any empty seasons list is treated as
            // the default and omitted.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || !B2_2.f(value.seasons, new ArrayList())) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 13, IviVodInfo.serializers[13], value.seasons);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14) || value.posters != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, IviVodInfo.serializers[14], value.posters);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15) || !B2_2.f(value.localizations, EmptyList.INSTANCE)) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 15, IviVodInfo.serializers[15], value.localizations);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 16) || value.additionalData != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, IviVodInfo.serializers[16], value.additionalData);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 17) || !B2_2.f(value.genre, new ArrayList())) {
                compositeEncoderBeginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 17, IviVodInfo.serializers[17], value.genre);
            }
            // Since the default is false, this element is written only when fakeSeasons is true,
            // unless defaults are requested.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 18) || value.fakeSeasons) {
                compositeEncoderBeginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 18, value.fakeSeasons);
            }
            compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return e0_2.b;
        }

        static {
            // Builds the single INSTANCE and its descriptor. The descriptor uses the fully
            // qualified class name and lists 19 elements whose order fixes the indices used
            // everywhere above. Every element is added with true, marking it optional, so any key
            // may be missing from the input.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo", serializer, 19);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("years", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            // The JSON uses snake_case keys such as this one, while the Java field is
            // episodeCount; renaming a field does not change its key.
            pluginGeneratedSerialDescriptor.addElement("episode_count", true);
            pluginGeneratedSerialDescriptor.addElement("synopsis", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("short_description", true);
            pluginGeneratedSerialDescriptor.addElement("imdb_rating", true);
            pluginGeneratedSerialDescriptor.addElement("kp_rating", true);
            // Key for ageRestriction.
            pluginGeneratedSerialDescriptor.addElement("restrict", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("seasons", true);
            pluginGeneratedSerialDescriptor.addElement("posters", true);
            pluginGeneratedSerialDescriptor.addElement("localizations", true);
            pluginGeneratedSerialDescriptor.addElement("additional_data", true);
            pluginGeneratedSerialDescriptor.addElement("genre", true);
            // Unlike the other keys, this one keeps the camelCase field name.
            pluginGeneratedSerialDescriptor.addElement("fakeSeasons", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}

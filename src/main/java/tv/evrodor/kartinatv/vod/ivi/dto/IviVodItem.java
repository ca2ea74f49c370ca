/*
 * Holds one video-on-demand catalog entry that kotlinx.serialization decodes from named input keys
 * and that Android passes between components as a Parcelable. The nested $serializer reads the 24
 * elements into local values plus a bit mask and hands them to the mask constructor, which fills
 * in defaults for every absent element. serialize writes the elements back and skips values equal
 * to those defaults. The three URL getters pick artwork from the poster, thumbnail and promo image
 * lists, and toBlockItem combines them with text and ratings into a BlockItem. Element index k
 * serves as mask bit 2^k, as the slot in childSerializers and as the descriptor position, so these
 * must change together.
 */
package tv.evrodor.kartinatv.vod.ivi.dto;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import comparator.WidthComparator;
import app.parcel2.DtoParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import tv.evrodor.kartinatv.base.dto.Link;
import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Background;
import tv.evrodor.kartinatv.home.db.BlockItem;
import tv.evrodor.kartinatv.home.db.Rating;

/**
 * equals, hashCode, toString and writeToParcel each cover all 24 fields. A new field must
 * therefore be added to each of them, to both field-taking constructors, to the descriptor and to
 * both serializer paths.
 */
@Serializable
public final class IviVodItem implements Parcelable {

    public static final IviVodItemSerializer Companion = new IviVodItemSerializer();
    /**
     * The platform looks this creator up by the field name CREATOR when it reads an item back from
     * a Parcel. Its reading order has to match the layout that writeToParcel produces.
     */
    public static final Parcelable.Creator<IviVodItem> CREATOR = new DtoParcelCreator(20);
    /**
     * Indexed by element index, with 24 slots. Only the list-typed elements (3, 10, 11 and 13 to
     * 18) have an entry here; $serializer.childSerializers fills the null slots with direct
     * serializers. Both serializer directions take list serializers from this array, so one
     * instance per element type is shared.
     */
    public static final KSerializer[] childSerializers;
    /**
     * Element 0, input key id. It defaults to the empty string, the constructors never leave it
     * null, and it becomes part of the detail link built in toBlockItem.
     */
    public final String itemId;
    /**
     * Element 2. It is 0 when absent, and toBlockItem turns it into text, so a missing year
     * becomes the string "0".
     */
    public final int year;
    /**
     * Element 4. toBlockItem only tells the value 2 apart from all other values when it chooses
     * the link path.
     */
    public final int kind;
    /**
     * Element 5, input key episode_count. toString prints it under the label totalContents.
     */
    public final int episodeCount;
    /**
     * Element 23. It is false when absent, written to the parcel as the int 1 or 0, and encoded
     * only when true unless defaults are forced.
     */
    public final boolean fakeSeasons;
    /**
     * Element 1 and the only non-final field. It is nullable, so hashCode counts a null title as
     * 0. toBlockItem ignores this field and uses its own argument instead.
     */
    public String title;
    /**
     * Element 3, a list of ints. It is never null and defaults to an empty list.
     */
    public final List years;
    /**
     * Element 6, nullable. toBlockItem replaces null with an empty string.
     */
    public final String synopsis;
    /**
     * Elements 7 and 8 hold ratings as text and default to "0.0". toBlockItem parses both to
     * floats.
     */
    public final String imdbRating;
    public final String kpRating;
    /**
     * Element 9, read from the input key restrict. toString prints it as ratingAge.
     */
    public final String ageRestrict;
    /**
     * Element 10, a list of ints that writeToParcel unboxes as numbers. It is separate from the
     * string-valued genre list.
     */
    public final List genres;
    /**
     * Element 11. It defaults to a fresh ArrayList and is written to the parcel with a size but no
     * presence flag.
     */
    public final ArrayList seasons;
    /**
     * Element 12, nullable, and null when absent.
     */
    public final IviImage background;
    /**
     * Searched by type for horizontal and vertical artwork. It is null when the key is absent, and
     * every getter checks for that before iterating.
     */
    public final List posters;
    /**
     * Element 14, nullable. getBackdropUrl reads only its first entry.
     */
    public final List thumbs;
    /**
     * Element 15, never null and an empty list by default. toBlockItem reads only the duration of
     * the first entry.
     */
    public final List localizations;
    /**
     * Element 16, input key additional_data. It is null when absent, and toString prints it as
     * content.
     */
    public final List additionalData;
    /**
     * Element 17, a list of genre names as strings. This list, not the int-valued genres, is the
     * one toBlockItem passes on.
     */
    public final ArrayList genre;
    /**
     * Element 18, input key promo_images. It is the first source that getBackdropUrl tries, and it
     * is null when absent.
     */
    public final ArrayList promoImages;
    public final IviCompilation compilation;
    /**
     * Elements 20 to 22 are nullable. Each is written to the parcel behind a presence flag, and
     * watchTime comes from the input key watch_time.
     */
    public final Integer season;
    public final Integer episode;
    public final Long watchTime;

    static {
        IntSerializer intSerializer;
        IviPosterItem.$serializer posterSerializer;
        // The assignments inside the initializer let slots 3 and 10 share one IntSerializer and
        // slots 13 and 14 share one poster serializer, each wrapped in its own list serializer.
        childSerializers = new KSerializer[]{null, null, null, new ArrayListSerializer(intSerializer = IntSerializer.INSTANCE), null, null, null, null, null, null, new ArrayListSerializer(intSerializer), new ArrayListSerializer(IviSeason.$serializer.INSTANCE), null, new ArrayListSerializer(posterSerializer = IviPosterItem.$serializer.INSTANCE), new ArrayListSerializer(posterSerializer), new ArrayListSerializer(IviLocalization.$serializer.INSTANCE), new ArrayListSerializer(IviAdditionalData.$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(IviPromoImage.$serializer.INSTANCE), null, null, null, null, null};
    }

    /**
     * Builds an item equal, field by field, to the one the mask constructor produces when no bit
     * is set. seasons and genre get fresh ArrayLists, so no two instances share those lists.
     */
    public IviVodItem() {
        this("", "", 0, EmptyList.INSTANCE, 0, 0, "", "0.0", "0.0", "", EmptyList.INSTANCE, new ArrayList(), null, null, null, EmptyList.INSTANCE, null, new ArrayList(), null, null, null, null, null, false);
    }

    // Used by the serializer: each bit of the mask marks a field present in the input; missing fields get defaults.
    public IviVodItem(int i, String str, String str2, int i2, List list, int i3, int i4, String str3, String str4, String str5, String str6, List list2, ArrayList arrayList, IviImage iviImage, List list3, List list4, List list5, List list6, ArrayList arrayList2, ArrayList arrayList3, IviCompilation iviCompilation, Integer num, Integer num2, Long l, boolean z) {
        // Example: input holding only id and kind sets bits 1 and 16, so i is 17. In that case
        // every field except itemId and kind takes its default.
        if ((i & 1) == 0) {
            this.itemId = "";
        } else {
            this.itemId = str;
        }
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = str2;
        }
        if ((i & 4) == 0) {
            this.year = 0;
        } else {
            this.year = i2;
        }
        if ((i & 8) == 0) {
            this.years = EmptyList.INSTANCE;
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
            this.synopsis = "";
        } else {
            this.synopsis = str3;
        }
        // A missing rating becomes the text "0.0", which toBlockItem later parses to 0.0f rather
        // than to null.
        if ((i & 128) == 0) {
            this.imdbRating = "0.0";
        } else {
            this.imdbRating = str4;
        }
        if ((i & 256) == 0) {
            this.kpRating = "0.0";
        } else {
            this.kpRating = str5;
        }
        if ((i & 512) == 0) {
            this.ageRestrict = "";
        } else {
            this.ageRestrict = str6;
        }
        if ((i & 1024) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = list2;
        }
        // Absent lists get different defaults. years, genres and localizations become an empty
        // list; seasons and genre become a fresh ArrayList; posters, thumbs, additionalData and
        // promoImages stay null.
        if ((i & 2048) == 0) {
            this.seasons = new ArrayList();
        } else {
            this.seasons = arrayList;
        }
        if ((i & 4096) == 0) {
            this.background = null;
        } else {
            this.background = iviImage;
        }
        if ((i & 8192) == 0) {
            this.posters = null;
        } else {
            this.posters = list3;
        }
        if ((i & 16384) == 0) {
            this.thumbs = null;
        } else {
            this.thumbs = list4;
        }
        if ((32768 & i) == 0) {
            this.localizations = EmptyList.INSTANCE;
        } else {
            this.localizations = list5;
        }
        if ((65536 & i) == 0) {
            this.additionalData = null;
        } else {
            this.additionalData = list6;
        }
        if ((131072 & i) == 0) {
            this.genre = new ArrayList();
        } else {
            this.genre = arrayList2;
        }
        if ((262144 & i) == 0) {
            this.promoImages = null;
        } else {
            this.promoImages = arrayList3;
        }
        if ((524288 & i) == 0) {
            this.compilation = null;
        } else {
            this.compilation = iviCompilation;
        }
        if ((1048576 & i) == 0) {
            this.season = null;
        } else {
            this.season = num;
        }
        if ((2097152 & i) == 0) {
            this.episode = null;
        } else {
            this.episode = num2;
        }
        if ((4194304 & i) == 0) {
            this.watchTime = null;
        } else {
            this.watchTime = l;
        }
        // Bit 2^23 is the last of the 24 elements. The sequential decode path passes a mask with
        // all 24 bits set.
        if ((i & 8388608) == 0) {
            this.fakeSeasons = false;
        } else {
            this.fakeSeasons = z;
        }
    }

    /**
     * Parameters i, i2 and i3 are year, kind and episodeCount, and str is the age restriction, in
     * element-index order. Only six reference parameters are null-checked; the others may be null.
     */
    public IviVodItem(String id, String title, int i, List years, int i2, int i3, String synopsis, String imdbRating, String kpRating, String str, List genres, ArrayList seasons, IviImage iviImage, List list, List list2, List localizations, List list3, ArrayList genre, ArrayList arrayList, IviCompilation iviCompilation, Integer num, Integer num2, Long l, boolean z) {
        // A null id, years, genres, seasons, localizations or genre fails here with the parameter
        // name. Otherwise it would fail later in writeToParcel or hashCode, which dereference
        // these fields without checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(years, "years");
        Intrinsics.checkNotNullParameter(genres, "genres");
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        Intrinsics.checkNotNullParameter(localizations, "localizations");
        Intrinsics.checkNotNullParameter(genre, "genre");
        this.itemId = id;
        this.title = title;
        this.year = i;
        this.years = years;
        this.kind = i2;
        this.episodeCount = i3;
        this.synopsis = synopsis;
        this.imdbRating = imdbRating;
        this.kpRating = kpRating;
        this.ageRestrict = str;
        this.genres = genres;
        this.seasons = seasons;
        this.background = iviImage;
        this.posters = list;
        this.thumbs = list2;
        this.localizations = localizations;
        this.additionalData = list3;
        this.genre = genre;
        this.promoImages = arrayList;
        this.compilation = iviCompilation;
        this.season = num;
        this.episode = num2;
        this.watchTime = l;
        this.fakeSeasons = z;
    }

    /**
     * Returns the poster of the first entry whose type is exactly "poster-horizontal". If no entry
     * matches, or the match has a null poster, it falls back to the first entry's poster, which
     * may itself be null. Example: types [vertical, horizontal] give the second URL, [vertical]
     * alone gives the first, and a null or empty list gives null.
     */
    public final String getHorizontalPosterUrl() {
        List posters = this.posters;
        if (posters != null) {
            Iterator it = ((Iterable) posters).iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                // Intrinsics.areEqual accepts a null type, which simply never matches.
                if (Intrinsics.areEqual(((IviPosterItem) next).type, "poster-horizontal")) {
                    found = next;
                    break;
                }
            }
            IviPosterItem iviPosterItem = (IviPosterItem) found;
            String poster;
            if (iviPosterItem != null && (poster = iviPosterItem.poster) != null) {
                return poster;
            }
        }
        // Reached with posters non-null whenever no matching entry carried a poster. firstOrNull
        // handles an empty list.
        if (posters != null) {
            IviPosterItem first = (IviPosterItem) CollectionsKt.firstOrNull(posters);
            return first != null ? first.poster : null;
        }
        return null;
    }

    /**
     * Prefers promo images: first one exactly 1280 wide, then the comparator's pick among those
     * wider than 900, then the first image. Without promo images it uses the first thumbnail's
     * poster and finally the horizontal poster. Example: widths [640, 1280, 1920] return the 1280
     * image's url, and [640, 800] return the 640 image's url.
     */
    public final String getBackdropUrl() {
        Object obj;
        Object best;
        ArrayList arrayList = this.promoImages;
        // Null and empty lists both go to thumbnails, so the promo search below can rely on at
        // least one element.
        if (arrayList == null || arrayList.isEmpty()) {
            List list = this.thumbs;
            if (list != null) {
                IviPosterItem first = (IviPosterItem) CollectionsKt.firstOrNull(list);
                String poster;
                // A first thumbnail with a null poster counts as missing, and the method falls
                // through to the poster list.
                if (first != null && (poster = first.poster) != null) {
                    return poster;
                }
            }
            return getHorizontalPosterUrl();
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Only a width of exactly 1280 matches, and the earliest such image wins.
            if (((IviPromoImage) obj).width == 1280) {
                break;
            }
        }
        IviPromoImage iviPromoImage = (IviPromoImage) obj;
        String url;
        // A 1280-wide image whose url is null does not end the search; the width filter below runs
        // next.
        if (iviPromoImage != null && (url = iviPromoImage.url) != null) {
            return url;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // The test is strictly greater than 900, so a 900-wide image is left out and can only
            // come back through the first-image fallback.
            if (((IviPromoImage) obj2).width > 900) {
                arrayList2.add(obj2);
            }
        }
        // Among images wider than 900, take the least one by the comparator.
        Comparator comparator = new WidthComparator(8);
        Iterator it2 = arrayList2.iterator();
        if (!it2.hasNext()) {
            best = null;
        } else {
            best = it2.next();
            while (it2.hasNext()) {
                Object next = it2.next();
                // best is replaced only on a strictly positive comparison, so among images the
                // comparator ranks equal, the earliest one is kept.
                if (comparator.compare(best, next) > 0) {
                    best = next;
                }
            }
        }
        IviPromoImage iviPromoImage2 = (IviPromoImage) best;
        // Returns the chosen image's url even when it is null. The first-image fallback below
        // applies only when no image is wider than 900.
        if (iviPromoImage2 != null) {
            return iviPromoImage2.url;
        }
        // At this point no promo image is 1280 or wider than 900, so the first entry is used
        // whatever its width.
        IviPromoImage first = (IviPromoImage) CollectionsKt.firstOrNull(arrayList);
        return first != null ? first.url : null;
    }

    /**
     * Runs the same search as getHorizontalPosterUrl with type "poster-vertical", including the
     * fallback to the first poster of any type. A list holding only a horizontal poster therefore
     * returns that horizontal URL.
     */
    public final String getVerticalPosterUrl() {
        List posters = this.posters;
        if (posters != null) {
            Iterator it = ((Iterable) posters).iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((IviPosterItem) next).type, "poster-vertical")) {
                    found = next;
                    break;
                }
            }
            IviPosterItem iviPosterItem = (IviPosterItem) found;
            String poster;
            if (iviPosterItem != null && (poster = iviPosterItem.poster) != null) {
                return poster;
            }
        }
        if (posters != null) {
            IviPosterItem first = (IviPosterItem) CollectionsKt.firstOrNull(posters);
            return first != null ? first.poster : null;
        }
        return null;
    }

    /**
     * Uses the caller's title rather than this.title, and a null title or synopsis becomes an
     * empty string. Example: kind 2 with id "42" gives the link "compilationinfo/v7?id=42"; any
     * other kind gives "videoinfo/v7?id=42".
     */
    public final BlockItem toBlockItem(String title) {
        String str = this.kind == 2 ? "compilationinfo" : "videoinfo";
        String str2 = this.itemId;
        String titleOrEmpty = title == null ? "" : title;
        String synopsis = this.synopsis;
        String synopsisOrEmpty = synopsis == null ? "" : synopsis;
        ArrayList list = this.genre;
        IviLocalization iviLocalization = (IviLocalization) CollectionsKt.firstOrNull(this.localizations);
        // Duration comes from the first localization only, and -1 stands for an item with no
        // localizations.
        long duration = iviLocalization != null ? iviLocalization.duration : -1L;
        // A missing year, stored as 0, yields the text "0" rather than an empty string.
        String valueOf = String.valueOf(this.year);
        String str3 = this.kpRating;
        // toFloatOrNull turns text that is not a number, such as "n/a", into null, while the
        // default "0.0" becomes 0.0f. imdbRating below is parsed the same way.
        Float kpValue = str3 != null ? StringsKt.toFloatOrNull(str3) : null;
        String str4 = this.imdbRating;
        // Both image getters run again on every call and walk the lists anew. Either may return
        // null, and the backdrop comes first in Background.
        return new BlockItem(str2, titleOrEmpty, synopsisOrEmpty, list, Long.valueOf(duration), valueOf, new Links(new Link(new StringBuilder().append(str).append("/v7?id=").append(this.itemId).toString()), null, null, 251), new Background(getBackdropUrl(), getVerticalPosterUrl()), "iviru", new Rating(kpValue, str4 != null ? StringsKt.toFloatOrNull(str4) : null), 13568);
    }

    @Override
    public final int describeContents() {
        // writeToParcel writes no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IviVodItem)) {
            return false;
        }
        IviVodItem iviVodItem = (IviVodItem) obj;
        if (!Intrinsics.areEqual(this.itemId, iviVodItem.itemId) || !Intrinsics.areEqual(this.title, iviVodItem.title) || this.year != iviVodItem.year || !Intrinsics.areEqual(this.years, iviVodItem.years) || this.kind != iviVodItem.kind || this.episodeCount != iviVodItem.episodeCount || !Intrinsics.areEqual(this.synopsis, iviVodItem.synopsis) || !Intrinsics.areEqual(this.imdbRating, iviVodItem.imdbRating) || !Intrinsics.areEqual(this.kpRating, iviVodItem.kpRating) || !Intrinsics.areEqual(this.ageRestrict, iviVodItem.ageRestrict) || !Intrinsics.areEqual(this.genres, iviVodItem.genres) || !Intrinsics.areEqual(this.seasons, iviVodItem.seasons) || !Intrinsics.areEqual(this.background, iviVodItem.background) || !Intrinsics.areEqual(this.posters, iviVodItem.posters) || !Intrinsics.areEqual(this.thumbs, iviVodItem.thumbs) || !Intrinsics.areEqual(this.localizations, iviVodItem.localizations) || !Intrinsics.areEqual(this.additionalData, iviVodItem.additionalData) || !Intrinsics.areEqual(this.genre, iviVodItem.genre) || !Intrinsics.areEqual(this.promoImages, iviVodItem.promoImages) || !Intrinsics.areEqual(this.compilation, iviVodItem.compilation) || !Intrinsics.areEqual(this.season, iviVodItem.season) || !Intrinsics.areEqual(this.episode, iviVodItem.episode) || !Intrinsics.areEqual(this.watchTime, iviVodItem.watchTime) || this.fakeSeasons != iviVodItem.fakeSeasons) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so itemId and the nullable strings need no presence flag.
        out.writeString(this.itemId);
        out.writeString(this.title);
        out.writeInt(this.year);
        List years = this.years;
        out.writeInt(years.size());
        Iterator it2 = years.iterator();
        while (it2.hasNext()) {
            // Elements are unboxed through Number, so years and genres must hold numeric values;
            // anything else throws ClassCastException here.
            out.writeInt(((Number) it2.next()).intValue());
        }
        out.writeInt(this.kind);
        out.writeInt(this.episodeCount);
        out.writeString(this.synopsis);
        out.writeString(this.imdbRating);
        out.writeString(this.kpRating);
        out.writeString(this.ageRestrict);
        List genres = this.genres;
        out.writeInt(genres.size());
        Iterator it3 = genres.iterator();
        while (it3.hasNext()) {
            out.writeInt(((Number) it3.next()).intValue());
        }
        // Written without a presence flag, only a size, so seasons must not be null at this point.
        // localizations below is written the same way.
        ArrayList arrayList = this.seasons;
        out.writeInt(arrayList.size());
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            ((IviSeason) it4.next()).writeToParcel(out, i);
        }
        // A null background is written as flag 0 alone. Otherwise flag 1 is followed by the nested
        // object's own layout.
        IviImage iviImage = this.background;
        if (iviImage == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            iviImage.writeToParcel(out, i);
        }
        // Written as flag, then size, then each poster. thumbs, additionalData and promoImages
        // below use the same three-part layout.
        List list = this.posters;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator it5 = list.iterator();
            while (it5.hasNext()) {
                ((IviPosterItem) it5.next()).writeToParcel(out, i);
            }
        }
        List list2 = this.thumbs;
        if (list2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list2.size());
            Iterator it6 = list2.iterator();
            while (it6.hasNext()) {
                ((IviPosterItem) it6.next()).writeToParcel(out, i);
            }
        }
        List localizations = this.localizations;
        out.writeInt(localizations.size());
        Iterator it7 = localizations.iterator();
        while (it7.hasNext()) {
            ((IviLocalization) it7.next()).writeToParcel(out, i);
        }
        List list3 = this.additionalData;
        if (list3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list3.size());
            Iterator it8 = list3.iterator();
            while (it8.hasNext()) {
                ((IviAdditionalData) it8.next()).writeToParcel(out, i);
            }
        }
        // genre uses the platform's string-list encoding instead of the flag and size pattern.
        out.writeStringList(this.genre);
        ArrayList arrayList2 = this.promoImages;
        if (arrayList2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(arrayList2.size());
            Iterator it10 = arrayList2.iterator();
            while (it10.hasNext()) {
                ((IviPromoImage) it10.next()).writeToParcel(out, i);
            }
        }
        IviCompilation iviCompilation = this.compilation;
        if (iviCompilation == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            iviCompilation.writeToParcel(out, i);
        }
        Integer num = this.season;
        if (num == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        Integer num2 = this.episode;
        if (num2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(num2.intValue());
        }
        Long l = this.watchTime;
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // watchTime is the only value written as a long.
            out.writeLong(l.longValue());
        }
        // fakeSeasons goes last, as the int 1 or 0.
        out.writeInt(this.fakeSeasons ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        int hashCode2 = this.itemId.hashCode() * 31;
        String str = this.title;
        int b = (Integer.hashCode(this.year) + (hashCode2 + (str == null ? 0 : str.hashCode())) * 31) * 31;
        List list = this.years;
        int b2 = (Integer.hashCode(this.episodeCount) + (Integer.hashCode(this.kind) + (list.hashCode() + b) * 31) * 31) * 31;
        String str2 = this.synopsis;
        int hashCode3 = (b2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imdbRating;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.kpRating;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.ageRestrict;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List list2 = this.genres;
        int hashCode7 = (this.seasons.hashCode() + (list2.hashCode() + hashCode6) * 31) * 31;
        IviImage iviImage = this.background;
        int hashCode8 = (hashCode7 + (iviImage == null ? 0 : iviImage.hashCode())) * 31;
        List list3 = this.posters;
        int hashCode9 = (hashCode8 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.thumbs;
        int hashCode10 = (hashCode9 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List list5 = this.localizations;
        int hashWith = (list5.hashCode() + hashCode10) * 31;
        List list6 = this.additionalData;
        int hashCode11 = (this.genre.hashCode() + ((hashWith + (list6 == null ? 0 : list6.hashCode())) * 31)) * 31;
        ArrayList arrayList = this.promoImages;
        int hashCode12 = (hashCode11 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        IviCompilation iviCompilation = this.compilation;
        int hashCode13 = (hashCode12 + (iviCompilation == null ? 0 : iviCompilation.hashCode())) * 31;
        Integer num = this.season;
        int hashCode14 = (hashCode13 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.episode;
        int hashCode15 = (hashCode14 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l2 = this.watchTime;
        int hashCode16 = (hashCode15 + (l2 == null ? 0 : l2.hashCode())) * 31;
        return Boolean.hashCode(this.fakeSeasons) + hashCode16;
    }

    @Override
    public final String toString() {
        return "IviVodItem(id=" + this.itemId + ", title=" + this.title + ", year=" + this.year + ", years=" + this.years
                + ", kind=" + this.kind + ", totalContents=" + this.episodeCount + ", description=" + this.synopsis
                + ", ratingImdb=" + this.imdbRating + ", ratingKp=" + this.kpRating + ", ratingAge=" + this.ageRestrict
                + ", genres=" + this.genres + ", seasons=" + this.seasons + ", background=" + this.background
                + ", posters=" + this.posters + ", thumbnail=" + this.thumbs + ", localizations=" + this.localizations
                + ", content=" + this.additionalData + ", genre=" + this.genre + ", promoImages=" + this.promoImages
                + ", compilation=" + this.compilation + ", season=" + this.season + ", episode=" + this.episode
                + ", watchTime=" + this.watchTime + ", fakeSeasons=" + this.fakeSeasons + ")";
    }

    /**
     * Converts between IviVodItem and the 24 named elements of its descriptor. One shared INSTANCE
     * holds the descriptor, which the static block builds once.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer iviVodItem$$serializer = new $serializer();
            INSTANCE = iviVodItem$$serializer;
            // The count 24 must equal the number of addElement calls below, and the serial name is
            // the fully qualified class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem", iviVodItem$$serializer, 24);
            // Elements are added in index order with the optional flag true, so absent keys are
            // allowed and the mask constructor supplies defaults for them. These names are the
            // input keys, for example episode_count for episodeCount and restrict for ageRestrict.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("year", true);
            pluginGeneratedSerialDescriptor.addElement("years", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("episode_count", true);
            pluginGeneratedSerialDescriptor.addElement("synopsis", true);
            pluginGeneratedSerialDescriptor.addElement("imdb_rating", true);
            pluginGeneratedSerialDescriptor.addElement("kp_rating", true);
            pluginGeneratedSerialDescriptor.addElement("restrict", true);
            pluginGeneratedSerialDescriptor.addElement("genres", true);
            pluginGeneratedSerialDescriptor.addElement("seasons", true);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            pluginGeneratedSerialDescriptor.addElement("posters", true);
            pluginGeneratedSerialDescriptor.addElement("thumbs", true);
            pluginGeneratedSerialDescriptor.addElement("localizations", true);
            pluginGeneratedSerialDescriptor.addElement("additional_data", true);
            pluginGeneratedSerialDescriptor.addElement("genre", true);
            pluginGeneratedSerialDescriptor.addElement("promo_images", true);
            pluginGeneratedSerialDescriptor.addElement("compilation", true);
            pluginGeneratedSerialDescriptor.addElement("season", true);
            pluginGeneratedSerialDescriptor.addElement("episode", true);
            pluginGeneratedSerialDescriptor.addElement("watch_time", true);
            pluginGeneratedSerialDescriptor.addElement("fakeSeasons", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] listSerializers = IviVodItem.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, listSerializers[3], intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), listSerializers[10], listSerializers[11], BuiltinSerializersKt.getNullable(IviImage.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(listSerializers[13]), BuiltinSerializersKt.getNullable(listSerializers[14]), listSerializers[15], BuiltinSerializersKt.getNullable(listSerializers[16]), listSerializers[17], BuiltinSerializersKt.getNullable(listSerializers[18]), BuiltinSerializersKt.getNullable(IviCompilation.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed overload, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (IviVodItem) value);
        }

        @Override
        public IviVodItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = IviVodItem.childSerializers;
            String itemId;
            String title;
            int year;
            List years;
            int kind;
            int episodeCount;
            String synopsis;
            String imdbRating;
            String kpRating;
            String ageRestrict;
            List genres;
            ArrayList seasons;
            IviImage background;
            List posters;
            List thumbs;
            List localizations;
            List additionalData;
            ArrayList genre;
            ArrayList promoImages;
            IviCompilation compilation;
            Integer season;
            Integer episode;
            Long watchTime;
            boolean fakeSeasons;
            int i;
            // A decoder that supplies every element in order can skip index lookup. On this path
            // all 24 elements are read, and the mask 16777215 is 2^24 - 1, with every bit set.
            if (beginStructure.decodeSequentially()) {
                itemId = beginStructure.decodeStringElement(descriptor2, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Nullable elements such as title may decode to null here, unlike itemId, which is
                // read with decodeStringElement.
                title = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                year = beginStructure.decodeIntElement(descriptor2, 2);
                years = (List) beginStructure.decodeSerializableElement(descriptor2, 3, serializers[3], null);
                kind = beginStructure.decodeIntElement(descriptor2, 4);
                episodeCount = beginStructure.decodeIntElement(descriptor2, 5);
                synopsis = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                imdbRating = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                kpRating = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                ageRestrict = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                genres = (List) beginStructure.decodeSerializableElement(descriptor2, 10, serializers[10], null);
                seasons = (ArrayList) beginStructure.decodeSerializableElement(descriptor2, 11, serializers[11], null);
                background = (IviImage) beginStructure.decodeNullableSerializableElement(descriptor2, 12, IviImage.$serializer.INSTANCE, null);
                posters = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 13, serializers[13], null);
                thumbs = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 14, serializers[14], null);
                localizations = (List) beginStructure.decodeSerializableElement(descriptor2, 15, serializers[15], null);
                additionalData = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 16, serializers[16], null);
                genre = (ArrayList) beginStructure.decodeSerializableElement(descriptor2, 17, serializers[17], null);
                promoImages = (ArrayList) beginStructure.decodeNullableSerializableElement(descriptor2, 18, serializers[18], null);
                compilation = (IviCompilation) beginStructure.decodeNullableSerializableElement(descriptor2, 19, IviCompilation.$serializer.INSTANCE, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                season = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 20, intSerializer, null);
                episode = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 21, intSerializer, null);
                watchTime = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 22, LongSerializer.INSTANCE, null);
                fakeSeasons = beginStructure.decodeBooleanElement(descriptor2, 23);
                i = 16777215;
            } else {
                // Index-driven path: elements may arrive in any order or be missing, and each read
                // sets bit 2^index in i.
                boolean z = true;
                itemId = null;
                title = null;
                year = 0;
                years = null;
                kind = 0;
                episodeCount = 0;
                synopsis = null;
                imdbRating = null;
                kpRating = null;
                ageRestrict = null;
                genres = null;
                seasons = null;
                background = null;
                posters = null;
                thumbs = null;
                localizations = null;
                additionalData = null;
                genre = null;
                promoImages = null;
                compilation = null;
                season = null;
                episode = null;
                watchTime = null;
                fakeSeasons = false;
                i = 0;
                while (z) {
                    // decodeElementIndex returns -1 once the structure has no more elements, and
                    // that value ends the loop.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            itemId = beginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            break;
                        case 1:
                            // The current value is passed as the previous one, so a repeated key
                            // hands the decoder the earlier result.
                            title = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, title);
                            i |= 2;
                            break;
                        case 2:
                            year = beginStructure.decodeIntElement(descriptor2, 2);
                            i |= 4;
                            break;
                        case 3:
                            years = (List) beginStructure.decodeSerializableElement(descriptor2, 3, serializers[3], years);
                            i |= 8;
                            break;
                        case 4:
                            kind = beginStructure.decodeIntElement(descriptor2, 4);
                            i |= 16;
                            break;
                        case 5:
                            episodeCount = beginStructure.decodeIntElement(descriptor2, 5);
                            i |= 32;
                            break;
                        case 6:
                            synopsis = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, synopsis);
                            i |= 64;
                            break;
                        case 7:
                            imdbRating = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, imdbRating);
                            i |= 128;
                            break;
                        case 8:
                            kpRating = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, kpRating);
                            i |= 256;
                            break;
                        case 9:
                            ageRestrict = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, ageRestrict);
                            i |= 512;
                            break;
                        case 10:
                            genres = (List) beginStructure.decodeSerializableElement(descriptor2, 10, serializers[10], genres);
                            i |= 1024;
                            break;
                        case 11:
                            seasons = (ArrayList) beginStructure.decodeSerializableElement(descriptor2, 11, serializers[11], seasons);
                            i |= 2048;
                            break;
                        case 12:
                            background = (IviImage) beginStructure.decodeNullableSerializableElement(descriptor2, 12, IviImage.$serializer.INSTANCE, background);
                            i |= 4096;
                            break;
                        case 13:
                            posters = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 13, serializers[13], posters);
                            i |= 8192;
                            break;
                        case 14:
                            thumbs = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 14, serializers[14], thumbs);
                            i |= 16384;
                            break;
                        case 15:
                            localizations = (List) beginStructure.decodeSerializableElement(descriptor2, 15, serializers[15], localizations);
                            i |= 32768;
                            break;
                        case 16:
                            additionalData = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 16, serializers[16], additionalData);
                            i |= 65536;
                            break;
                        case 17:
                            genre = (ArrayList) beginStructure.decodeSerializableElement(descriptor2, 17, serializers[17], genre);
                            i |= 131072;
                            break;
                        case 18:
                            promoImages = (ArrayList) beginStructure.decodeNullableSerializableElement(descriptor2, 18, serializers[18], promoImages);
                            i |= 262144;
                            break;
                        case 19:
                            compilation = (IviCompilation) beginStructure.decodeNullableSerializableElement(descriptor2, 19, IviCompilation.$serializer.INSTANCE, compilation);
                            i |= 524288;
                            break;
                        case 20:
                            season = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 20, IntSerializer.INSTANCE, season);
                            i |= 1048576;
                            break;
                        case 21:
                            episode = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 21, IntSerializer.INSTANCE, episode);
                            i |= 2097152;
                            break;
                        case 22:
                            watchTime = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 22, LongSerializer.INSTANCE, watchTime);
                            i |= 4194304;
                            break;
                        case 23:
                            fakeSeasons = beginStructure.decodeBooleanElement(descriptor2, 23);
                            i |= 8388608;
                            break;
                        default:
                            // An index outside 0 to 23 is not part of this descriptor and aborts
                            // decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closes the structure before the result is built.
            beginStructure.endStructure(descriptor2);
            // Elements the loop never reached are still null, 0 or false here. Their mask bits are
            // clear, so the constructor replaces them with defaults.
            return new IviVodItem(i, itemId, title, year, years, kind, episodeCount, synopsis, imdbRating, kpRating, ageRestrict, genres, seasons, background, posters, thumbs, localizations, additionalData, genre, promoImages, compilation, season, episode, watchTime, fakeSeasons);
        }

        /**
         * Writes each element only if the encoder asks for defaults or the value differs from the
         * mask constructor's default. Example: a default-constructed item writes no elements
         * unless shouldEncodeElementDefault returns true.
         */
        public void serialize(Encoder encoder, IviVodItem self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            IviVodItemSerializer companion = IviVodItem.Companion;
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(self.itemId, "")) {
                beginStructure.encodeStringElement(descriptor2, 0, self.itemId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(self.title, "")) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, self.title);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || self.year != 0) {
                beginStructure.encodeIntElement(descriptor2, 2, self.year);
            }
            // Comparing with EmptyList.INSTANCE or new ArrayList() uses list equality, so any
            // empty list counts as the default and is skipped.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(self.years, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 3, IviVodItem.childSerializers[3], self.years);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || self.kind != 0) {
                beginStructure.encodeIntElement(descriptor2, 4, self.kind);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || self.episodeCount != 0) {
                beginStructure.encodeIntElement(descriptor2, 5, self.episodeCount);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(self.synopsis, "")) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, self.synopsis);
            }
            // Ratings equal to "0.0" are skipped, and decoding the missing key restores "0.0", so
            // the value survives a round trip.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || !Intrinsics.areEqual(self.imdbRating, "0.0")) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, self.imdbRating);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual(self.kpRating, "0.0")) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, self.kpRating);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(self.ageRestrict, "")) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, self.ageRestrict);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || !Intrinsics.areEqual(self.genres, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 10, IviVodItem.childSerializers[10], self.genres);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || !Intrinsics.areEqual(self.seasons, new ArrayList())) {
                beginStructure.encodeSerializableElement(descriptor2, 11, IviVodItem.childSerializers[11], self.seasons);
            }
            // The default of a nullable element is null, so only non-null values are written
            // unless defaults are forced.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || self.background != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 12, IviImage.$serializer.INSTANCE, self.background);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || self.posters != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 13, IviVodItem.childSerializers[13], self.posters);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 14) || self.thumbs != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 14, IviVodItem.childSerializers[14], self.thumbs);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 15) || !Intrinsics.areEqual(self.localizations, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 15, IviVodItem.childSerializers[15], self.localizations);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 16) || self.additionalData != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 16, IviVodItem.childSerializers[16], self.additionalData);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 17) || !Intrinsics.areEqual(self.genre, new ArrayList())) {
                beginStructure.encodeSerializableElement(descriptor2, 17, IviVodItem.childSerializers[17], self.genre);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 18) || self.promoImages != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 18, IviVodItem.childSerializers[18], self.promoImages);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 19) || self.compilation != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 19, IviCompilation.$serializer.INSTANCE, self.compilation);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 20) || self.season != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 20, IntSerializer.INSTANCE, self.season);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 21) || self.episode != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 21, IntSerializer.INSTANCE, self.episode);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 22) || self.watchTime != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 22, LongSerializer.INSTANCE, self.watchTime);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 23) || self.fakeSeasons) {
                beginStructure.encodeBooleanElement(descriptor2, 23, self.fakeSeasons);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single descriptor built in the static initializer.
            return descriptor;
        }
    }
}

/*
 * Rebuilds 29 numbered DTO types, plus Posters as the default, from an Android Parcel through one
 * Parcelable.Creator. The final int fixed at construction picks the branch in both
 * createFromParcel and newArray. Each branch reads primitives, strings, string lists and nested
 * records in a fixed sequence. That sequence must mirror the writer exactly, because a Parcel
 * carries no field names and any mismatch shifts every later read. Optional values sit behind an
 * int presence flag, where 0 means null. Lists are an int count followed by records, read through
 * other types' CREATOR fields, which ties branches to each other's layouts; for example,
 * IviVodInfo reads IviSeason records, which read IviEpisode records.
 */
package app.parcel2;

import N3.B2_2;

import api.client.InteropUtils;

import app.model.epg.ChannelWithEpg;

import playback.ContentType;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import tv.evrodor.kartinatv.base.dto.Links;
import tv.evrodor.kartinatv.home.db.Rating;
import tv.evrodor.kartinatv.search.dto.EpgChannelInfo;
import tv.evrodor.kartinatv.search.dto.SearchEpgItem;
import tv.evrodor.kartinatv.search.dto.SearchEpgResults;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.dto.EpgLiveItem;
import tv.evrodor.kartinatv.tv.dto.TVChannel;
import tv.evrodor.kartinatv.update.dto.UpdateData;
import tv.evrodor.kartinatv.vod.ivi.dto.IviAdditionalData;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilation;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationHistoryItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode;
import tv.evrodor.kartinatv.vod.ivi.dto.IviGenre;
import tv.evrodor.kartinatv.vod.ivi.dto.IviHistoryItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviImage;
import tv.evrodor.kartinatv.vod.ivi.dto.IviLocalization;
import tv.evrodor.kartinatv.vod.ivi.dto.IviPosterItem;
import tv.evrodor.kartinatv.vod.ivi.dto.IviPromoImage;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchResults;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelTextItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;
import tv.evrodor.kartinatv.vod.renrovel.dto.Posters;

/**
 * Shared Parcelable.Creator for several DTO classes; {@code type} selects the class (0..28, anything else is Posters).
 */
public final class DtoParcelCreator implements Parcelable.Creator {
    /**
     * Consulted on every call of both methods, and final, so one instance always decodes and
     * allocates arrays for a single type.
     */
    public final int type;

    /**
     * No range check is done here; any int is accepted and only resolved when a method runs.
     */
    public DtoParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Each call reads one record from the parcel's current position, and Parcel reads advance that
     * position. This lets nested CREATOR calls and the list loops below read consecutive records.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so in the inline branches the parcel
        // order is exactly the argument order. Where a branch reads into locals first, the order
        // of those statements is the parcel order, and case 21 shows it can differ from argument
        // order.
        switch (type) {

        // Layout: int, four strings, an unflagged Posters, two string lists, two longs, a flagged
        // Rating, three strings, then unflagged EpgChannelInfo and Links. Only Rating can be null;
        // a 0 flag means the next value read is the first of the three strings.
        case 0: {
            B2_2.u(parcel, "parcel");
            return new SearchEpgItem(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Posters.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readLong(),
                    parcel.readLong(),
                    (parcel.readInt() == 0) ? null : Rating.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    EpgChannelInfo.CREATOR.createFromParcel(parcel),
                    Links.CREATOR.createFromParcel(parcel));
        }

        // Three flagged Integers precede the list. For example, ints 1,20 then 0 then 1,3 give 20,
        // null and 3, and the int after that is the list count.
        case 1: {
            B2_2.u(parcel, "parcel");
            Integer nullableInt1 = (parcel.readInt() != 0) ? parcel.readInt() : null;
            Integer nullableInt2 = (parcel.readInt() != 0) ? parcel.readInt() : null;
            Integer nullableInt3 = (parcel.readInt() != 0) ? parcel.readInt() : null;
            int nItems = parcel.readInt();
            ArrayList list = new ArrayList(nItems);
            // The loop advances only through the index the helper returns and stops when it equals
            // nItems. A count of 0 skips the loop and leaves an empty list, while a negative count
            // makes the ArrayList constructor throw IllegalArgumentException.
            for (int i = 0; i != nItems; i = InteropUtils.readParcelableInto(SearchEpgItem.CREATOR, parcel, list, i, 1)) {}
            return new SearchEpgResults(nullableInt1, nullableInt2, nullableInt3, list);
        }

        // Two longs, six strings, an unflagged Links, then two ints. EpgLiveItem shares the
        // opening longs and strings but has a different tail, so the two layouts are not
        // interchangeable.
        case 2: {
            B2_2.u(parcel, "parcel");
            return new EpgItem(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Links.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt());
        }

        // A long sits between the fifth string and the last string, and Links comes last with no
        // flag.
        case 3: {
            B2_2.u(parcel, "parcel");
            return new EpgLiveItem(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    Links.CREATOR.createFromParcel(parcel));
        }

        // Begins with a full TVChannel record and a full EpgItem record, so any change to those
        // layouts shifts every field read after them here.
        case 4: {
            B2_2.u(parcel, "parcel");
            TVChannel tvChannel = (TVChannel) TVChannel.CREATOR.createFromParcel(parcel);
            EpgItem epg = (EpgItem) EpgItem.CREATOR.createFromParcel(parcel);
            long nowStartUtc  = parcel.readLong();
            long nowEndUtc    = parcel.readLong();
            // Booleans travel as ints, and any nonzero value reads as true.
            boolean isCurrent = parcel.readInt() != 0;
            int tvArchiveDepth = parcel.readInt();
            Links links = (Links) Links.CREATOR.createFromParcel(parcel);
            int streamOffset = parcel.readInt();
            long startUtc     = parcel.readLong();
            boolean hasEvent  = parcel.readInt() != 0;
            int g = parcel.readInt();
            int g2 = parcel.readInt();
            String str1 = parcel.readString();
            // Enum.valueOf needs a string equal to a constant name: an unknown name throws
            // IllegalArgumentException and a null string throws NullPointerException.
            ContentType contentType = ContentType.valueOf(parcel.readString());
            String str2 = parcel.readString();
            String str3 = parcel.readString();
            long startUtc2 = parcel.readLong();
            return new ChannelWithEpg(
                    tvChannel, epg,
                    nowStartUtc, nowEndUtc, isCurrent,
                    tvArchiveDepth, links, streamOffset,
                    startUtc, hasEvent, g, g2, str1,
                    contentType, str2, str3, startUtc2);
        }

        // Four booleans are spread among the fields as ints. The nested EpgLiveItem and Links have
        // no presence flag, so both are always read.
        case 5: {
            B2_2.u(parcel, "parcel");
            return new TVChannel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    (EpgLiveItem) EpgLiveItem.CREATOR.createFromParcel(parcel),
                    Links.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString());
        }

        // One int decoded as a boolean, then four strings.
        case 6: {
            B2_2.u(parcel, "parcel");
            boolean forceUpdate = parcel.readInt() != 0;
            return new UpdateData(forceUpdate,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        // The poster is the only optional part; a 0 flag leaves it null and reads nothing more for
        // it.
        case 7: {
            B2_2.u(parcel, "parcel");
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            IviPosterItem poster = (parcel.readInt() == 0)
                    ? null
                    : (IviPosterItem) IviPosterItem.CREATOR.createFromParcel(parcel);
            return new IviAdditionalData(s1, s2, s3, poster);
        }

        // The genre count and its records come before one more IviGenre that is read
        // unconditionally. For example: id, title, count 2, two genre records, then a third record
        // that becomes mainGenre.
        case 8: {
            B2_2.u(parcel, "parcel");
            int id = parcel.readInt();
            String title = parcel.readString();
            int count = parcel.readInt();
            ArrayList list2 = new ArrayList(count);
            for (int i = 0; i != count; i = InteropUtils.readParcelableInto(IviGenre.CREATOR, parcel, list2, i, 1)) {}
            IviGenre mainGenre = (IviGenre) IviGenre.CREATOR.createFromParcel(parcel);
            return new IviCategory(id, title, list2, mainGenre);
        }

        // Two strings, nothing optional.
        case 9: {
            B2_2.u(parcel, "parcel");
            return new IviCompilation(
                    parcel.readString(),
                    parcel.readString());
        }

        // Each value has its own flag, and the second value is a long. For example, ints 1,30,
        // then 0, then the tile string give viewTime 30 and viewDateSec null.
        case 10: {
            B2_2.u(parcel, "parcel");
            Integer viewTime    = (parcel.readInt() != 0) ? parcel.readInt()  : null;
            Long    viewDateSec = (parcel.readInt() != 0) ? parcel.readLong() : null;
            String  tile        = parcel.readString();
            return new IviCompilationHistoryItem(viewTime, viewDateSec, tile);
        }

        // Five strings, then the localization list, which has no flag and is never null, then an
        // optional poster list and two flagged values.
        case 11: {
            B2_2.u(parcel, "parcel");
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            String s5 = parcel.readString();
            int locCount = parcel.readInt();
            ArrayList locList = new ArrayList(locCount);
            for (int i = 0; i != locCount; i = InteropUtils.readParcelableInto(IviLocalization.CREATOR, parcel, locList, i, 1)) {}
            // A 0 flag gives null and reads no count; any other flag is followed by a count and
            // that many IviPosterItem records.
            ArrayList posterList = (parcel.readInt() == 0)
                    ? null
                    : new ArrayList();
            if (posterList != null) {
                int posterCount = parcel.readInt();
                posterList = new ArrayList(posterCount);
                for (int i = 0; i != posterCount; i = InteropUtils.readParcelableInto(IviPosterItem.CREATOR, parcel, posterList, i, 1)) {}
            }
            // The second trailing value is a long, so its flag guards readLong rather than
            // readInt.
            Integer watchTime  = (parcel.readInt() != 0) ? parcel.readInt()  : null;
            Long    thumbId    = (parcel.readInt() != 0) ? parcel.readLong() : null;
            return new IviEpisode(s1, s2, s3, s4, s5, locList, posterList, watchTime, thumbId);
        }

        // One int and then one string.
        case 12: {
            B2_2.u(parcel, "parcel");
            return new IviGenre(parcel.readInt(), parcel.readString());
        }

        // A plain int id followed by a flagged long.
        case 13: {
            B2_2.u(parcel, "parcel");
            int     historyId   = parcel.readInt();
            Long    viewDateSec = (parcel.readInt() != 0) ? parcel.readLong() : null;
            return new IviHistoryItem(historyId, viewDateSec);
        }

        // A single string.
        case 14: {
            B2_2.u(parcel, "parcel");
            return new IviImage(parcel.readString());
        }

        // A single long.
        case 15: {
            B2_2.u(parcel, "parcel");
            return new IviLocalization(parcel.readLong());
        }

        // Two strings.
        case 16: {
            B2_2.u(parcel, "parcel");
            return new IviPosterItem(parcel.readString(), parcel.readString());
        }

        // Two ints and then a string.
        case 17: {
            B2_2.u(parcel, "parcel");
            return new IviPromoImage(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString());
        }

        // Two counts in a row: episodeCnt is kept as a plain value, while the next int sizes and
        // drives the episode loop, and nothing here requires them to match. For example, 12 then 3
        // stores 12 and reads three IviEpisode records.
        case 18: {
            B2_2.u(parcel, "parcel");
            int  seasonId   = parcel.readInt();
            String thumbnail = parcel.readString();
            int  episodeCnt  = parcel.readInt();
            int  epsCount    = parcel.readInt();
            ArrayList episodes = new ArrayList(epsCount);
            for (int i = 0; i != epsCount; i = InteropUtils.readParcelableInto(IviEpisode.CREATOR, parcel, episodes, i, 1)) {}
            // The season number is optional, but releaseDate after it is always a plain long.
            Integer seasonNumber = (parcel.readInt() != 0) ? parcel.readInt() : null;
            long releaseDate     = parcel.readLong();
            return new IviSeason(seasonId, thumbnail, episodeCnt, episodes, seasonNumber, releaseDate);
        }

        // Integer lists (categories and genres) are a count plus raw ints read with readInt, not
        // records. Seasons and localizations are never null here, while the poster and
        // additional-data lists are flagged and may be null.
        case 19: {
            B2_2.u(parcel, "parcel");
            String s1   = parcel.readString();
            String s2   = parcel.readString();
            int   i1    = parcel.readInt();
            int catCount = parcel.readInt();
            ArrayList iviCategories = new ArrayList(catCount);
            // For example, count 3 followed by ints 4, 9 and 11 gives a list of three boxed
            // Integers.
            for (int i = 0; i != catCount; ++i) {
                iviCategories.add(Integer.valueOf(parcel.readInt()));
            }
            int i2    = parcel.readInt();
            int i3    = parcel.readInt();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            String s5 = parcel.readString();
            String s6 = parcel.readString();
            String s7 = parcel.readString();
            String s8 = parcel.readString();
            int gc1Count = parcel.readInt();
            ArrayList genres = new ArrayList(gc1Count);
            for (int i = 0; i != gc1Count; ++i) {
                genres.add(Integer.valueOf(parcel.readInt()));
            }
            int seasonCount = parcel.readInt();
            ArrayList seasons = new ArrayList(seasonCount);
            for (int i = 0; i != seasonCount; i = InteropUtils.readParcelableInto(IviSeason.CREATOR, parcel, seasons, i, 1)) {}
            ArrayList posterList = (parcel.readInt() == 0) ? null : new ArrayList();
            if (posterList != null) {
                int pc = parcel.readInt();
                posterList = new ArrayList(pc);
                for (int i = 0; i != pc; i = InteropUtils.readParcelableInto(IviPosterItem.CREATOR, parcel, posterList, i, 1)) {}
            }
            int locCount = parcel.readInt();
            ArrayList localizations = new ArrayList(locCount);
            for (int i = 0; i != locCount; i = InteropUtils.readParcelableInto(IviLocalization.CREATOR, parcel, localizations, i, 1)) {}
            ArrayList additionalData = (parcel.readInt() == 0) ? null : new ArrayList();
            if (additionalData != null) {
                int adCount = parcel.readInt();
                additionalData = new ArrayList(adCount);
                for (int i = 0; i != adCount; i = InteropUtils.readParcelableInto(IviAdditionalData.CREATOR, parcel, additionalData, i, 1)) {}
            }
            // createStringArrayList reads the Parcel's own length-prefixed format and returns null
            // when a null list was written. The boolean after it is the last field.
            ArrayList tolokas = parcel.createStringArrayList();
            boolean flag = parcel.readInt() != 0;
            return new IviVodInfo(
                    s1, s2, i1, iviCategories,
                    i2, i3, s3, s4, s5, s6, s7, s8,
                    genres, seasons, posterList, localizations, additionalData, tolokas, flag);
        }

        // Matches IviVodInfo up to the fourth string after the two ints, but then has no fifth and
        // sixth strings. After seasons it adds an optional IviImage before two optional poster
        // lists, so the layouts diverge from there.
        case 20: {
            B2_2.u(parcel, "parcel");
            String s1   = parcel.readString();
            String s2   = parcel.readString();
            int i1      = parcel.readInt();
            int catCount = parcel.readInt();
            ArrayList iviCategories = new ArrayList(catCount);
            for (int i = 0; i != catCount; ++i) {
                iviCategories.add(Integer.valueOf(parcel.readInt()));
            }
            int i2    = parcel.readInt();
            int i3    = parcel.readInt();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            String s5 = parcel.readString();
            String s6 = parcel.readString();
            int gc1Count = parcel.readInt();
            ArrayList genres = new ArrayList(gc1Count);
            for (int i = 0; i != gc1Count; ++i) {
                genres.add(Integer.valueOf(parcel.readInt()));
            }
            int seasonCount = parcel.readInt();
            ArrayList seasons = new ArrayList(seasonCount);
            for (int i = 0; i != seasonCount; i = InteropUtils.readParcelableInto(IviSeason.CREATOR, parcel, seasons, i, 1)) {}
            // Holds one optional IviImage record, read behind its flag, not a list.
            IviImage posterList = (parcel.readInt() == 0)
                    ? null
                    : (IviImage) IviImage.CREATOR.createFromParcel(parcel);
            // Two separate flagged IviPosterItem lists follow in this order, each with its own
            // flag and count.
            ArrayList posterList2 = (parcel.readInt() == 0) ? null : new ArrayList();
            if (posterList2 != null) {
                int pc = parcel.readInt();
                posterList2 = new ArrayList(pc);
                for (int i = 0; i != pc; i = InteropUtils.readParcelableInto(IviPosterItem.CREATOR, parcel, posterList2, i, 1)) {}
            }
            ArrayList posterList3 = (parcel.readInt() == 0) ? null : new ArrayList();
            if (posterList3 != null) {
                int pc = parcel.readInt();
                posterList3 = new ArrayList(pc);
                for (int i = 0; i != pc; i = InteropUtils.readParcelableInto(IviPosterItem.CREATOR, parcel, posterList3, i, 1)) {}
            }
            int locCount = parcel.readInt();
            ArrayList localizations = new ArrayList(locCount);
            for (int i = 0; i != locCount; i = InteropUtils.readParcelableInto(IviLocalization.CREATOR, parcel, localizations, i, 1)) {}
            ArrayList additionalData = (parcel.readInt() == 0) ? null : new ArrayList();
            if (additionalData != null) {
                int adCount = parcel.readInt();
                additionalData = new ArrayList(adCount);
                for (int i = 0; i != adCount; i = InteropUtils.readParcelableInto(IviAdditionalData.CREATOR, parcel, additionalData, i, 1)) {}
            }
            ArrayList tolokas = parcel.createStringArrayList();
            // Promo images follow the string list and use the same flag-then-count scheme as the
            // poster lists.
            ArrayList promoImages = (parcel.readInt() == 0) ? null : new ArrayList();
            if (promoImages != null) {
                int pc = parcel.readInt();
                promoImages = new ArrayList(pc);
                for (int i = 0; i != pc; i = InteropUtils.readParcelableInto(IviPromoImage.CREATOR, parcel, promoImages, i, 1)) {}
            }
            // A single optional compilation, followed by two flagged Integers, a flagged Long and
            // a final boolean.
            IviCompilation compilation = (parcel.readInt() == 0)
                    ? null
                    : (IviCompilation) IviCompilation.CREATOR.createFromParcel(parcel);
            Integer   i4 = (parcel.readInt() != 0) ? parcel.readInt()  : null;
            Integer   i5 = (parcel.readInt() != 0) ? parcel.readInt()  : null;
            Long      i6 = (parcel.readInt() != 0) ? parcel.readLong() : null;
            boolean flag = parcel.readInt() != 0;
            return new IviVodItem(
                    s1, s2, i1, iviCategories,
                    i2, i3, s3, s4, s5, s6,
                    genres, seasons, posterList, posterList2, posterList3,
                    localizations, additionalData, tolokas, promoImages,
                    compilation, i4, i5, i6, flag);
        }

        // The int comes first in the parcel but is the second constructor argument. Reading it
        // into a local before the call keeps the two strings after it; moving the read inline
        // would read a string where the int sits.
        case 21: {
            B2_2.u(parcel, "parcel");
            int categoryId = parcel.readInt();
            return new RenrovelCategory(
                    parcel.readString(),
                    categoryId,
                    parcel.readString());
        }

        // Four strings around one int, an unflagged Links, then three flagged Longs; each null
        // costs only its flag.
        case 22: {
            B2_2.u(parcel, "parcel");
            String s1   = parcel.readString();
            String s2   = parcel.readString();
            String s3   = parcel.readString();
            int i1      = parcel.readInt();
            String s4   = parcel.readString();
            Links  links = (Links) Links.CREATOR.createFromParcel(parcel);
            Long v7  = (parcel.readInt() != 0) ? parcel.readLong() : null;
            Long v8  = (parcel.readInt() != 0) ? parcel.readLong() : null;
            Long v9  = (parcel.readInt() != 0) ? parcel.readLong() : null;
            return new RenrovelEpisode(s1, s2, s3, i1, s4, links, v7, v8, v9);
        }

        // Two strings, a string list, then Posters and Links, neither of them flagged.
        case 23: {
            B2_2.u(parcel, "parcel");
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            ArrayList genres = parcel.createStringArrayList();
            Posters posters = (Posters) Posters.CREATOR.createFromParcel(parcel);
            Links   links   = (Links)   Links.CREATOR.createFromParcel(parcel);
            return new RenrovelItem(s1, s2, genres, posters, links);
        }

        // Posters comes before the genre list here, while RenrovelItem puts the list first. Rating
        // and the Integer are flagged; Links is not.
        case 24: {
            B2_2.u(parcel, "parcel");
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            String s4 = parcel.readString();
            Posters posters = (Posters) Posters.CREATOR.createFromParcel(parcel);
            ArrayList genres = parcel.createStringArrayList();
            String s5 = parcel.readString();
            Rating  rating  = (parcel.readInt() == 0)
                    ? null
                    : (Rating) Rating.CREATOR.createFromParcel(parcel);
            String s6 = parcel.readString();
            Integer i1 = (parcel.readInt() != 0) ? parcel.readInt() : null;
            Links   links = (Links) Links.CREATOR.createFromParcel(parcel);
            return new RenrovelSearchItem(s1, s2, s3, s4, posters, genres, s5, rating, s6, i1, links);
        }

        // Same shape as case 1, but the records are RenrovelSearchItem, so the two results types
        // cannot read each other's data.
        case 25: {
            B2_2.u(parcel, "parcel");
            Integer totalResults    = (parcel.readInt() != 0) ? parcel.readInt() : null;
            Integer currentPage     = (parcel.readInt() != 0) ? parcel.readInt() : null;
            Integer pageSize        = (parcel.readInt() != 0) ? parcel.readInt() : null;
            int resultCount  = parcel.readInt();
            ArrayList results = new ArrayList(resultCount);
            for (int i = 0; i != resultCount; i = InteropUtils.readParcelableInto(RenrovelSearchItem.CREATOR, parcel, results, i, 1)) {}
            return new RenrovelSearchResults(totalResults, currentPage, pageSize, results);
        }

        // Two strings, a flagged Integer, then an episode count and that many RenrovelEpisode
        // records.
        case 26: {
            B2_2.u(parcel, "parcel");
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            Integer i1 = (parcel.readInt() != 0) ? parcel.readInt() : null;
            int episodeCount = parcel.readInt();
            ArrayList episodes = new ArrayList(episodeCount);
            for (int i = 0; i != episodeCount; i = InteropUtils.readParcelableInto(RenrovelEpisode.CREATOR, parcel, episodes, i, 1)) {}
            return new RenrovelSeason(s1, s2, i1, episodes);
        }

        // Four strings, in constructor-argument order.
        case 27: {
            B2_2.u(parcel, "parcel");
            return new RenrovelTextItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        // Nests RenrovelSeason lists, whose records hold RenrovelEpisode lists, and RenrovelItem
        // lists. A layout change in any of those shifts every field read after the lists.
        case 28: {
            B2_2.u(parcel, "parcel");
            String s1 = parcel.readString();
            String s2 = parcel.readString();
            String s3 = parcel.readString();
            ArrayList genres = parcel.createStringArrayList();
            int seasonCount   = parcel.readInt();
            ArrayList seasons = new ArrayList(seasonCount);
            for (int i = 0; i != seasonCount; i = InteropUtils.readParcelableInto(RenrovelSeason.CREATOR, parcel, seasons, i, 1)) {}
            int itemCount = parcel.readInt();
            ArrayList items = new ArrayList(itemCount);
            for (int i = 0; i != itemCount; i = InteropUtils.readParcelableInto(RenrovelItem.CREATOR, parcel, items, i, 1)) {}
            // Unlike in SearchEpgItem and RenrovelSearchItem, Rating here has no presence flag,
            // so the writer must always write one at this position.
            Rating meta1 = (Rating) Rating.CREATOR.createFromParcel(parcel);
            ArrayList meta2 = parcel.createStringArrayList();
            ArrayList meta3 = parcel.createStringArrayList();
            // The == 0 test gives the same encoding as the != 0 form used elsewhere: a 0 flag
            // means null and no value follows.
            Long nullLong1  = (parcel.readInt() == 0) ? null : Long.valueOf(parcel.readLong());
            Long nullLong2  = (parcel.readInt() == 0) ? null : Long.valueOf(parcel.readLong());
            String s4       = parcel.readString();
            Integer i1      = (parcel.readInt() == 0) ? null : Integer.valueOf(parcel.readInt());
            // The two RenrovelTextItem values are read back to back. Their order alone decides
            // which constructor slot each one fills.
            RenrovelTextItem t1 = RenrovelTextItem.CREATOR.createFromParcel(parcel);
            RenrovelTextItem t2 = RenrovelTextItem.CREATOR.createFromParcel(parcel);
            // Posters and Links close the record, with no flags.
            Posters posters = (Posters) Posters.CREATOR.createFromParcel(parcel);
            Links   links   = (Links)   Links.CREATOR.createFromParcel(parcel);
            return new RenrovelVodInfo(
                    s1, s2, s3, genres, seasons, items,
                    meta1, meta2, meta3, nullLong1, nullLong2, s4, i1,
                    t1, t2, posters, links);
        }

        // Three strings, in constructor-argument order; this branch also serves every selector
        // without its own case.
        default: {
            B2_2.u(parcel, "parcel");
            return new Posters(parcel.readString(), parcel.readString(), parcel.readString());
        }
        }
    }

    /**
     * Each selector maps to the array class of the object its createFromParcel branch builds,
     * including the Posters default, so the two switches must change together. A negative size
     * makes array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
        case 0:  return new SearchEpgItem[size];
        case 1:  return new SearchEpgResults[size];
        case 2:  return new EpgItem[size];
        case 3:  return new EpgLiveItem[size];
        case 4:  return new ChannelWithEpg[size];
        case 5:  return new TVChannel[size];
        case 6:  return new UpdateData[size];
        case 7:  return new IviAdditionalData[size];
        case 8:  return new IviCategory[size];
        case 9:  return new IviCompilation[size];
        case 10: return new IviCompilationHistoryItem[size];
        case 11: return new IviEpisode[size];
        case 12: return new IviGenre[size];
        case 13: return new IviHistoryItem[size];
        case 14: return new IviImage[size];
        case 15: return new IviLocalization[size];
        case 16: return new IviPosterItem[size];
        case 17: return new IviPromoImage[size];
        case 18: return new IviSeason[size];
        case 19: return new IviVodInfo[size];
        case 20: return new IviVodItem[size];
        case 21: return new RenrovelCategory[size];
        case 22: return new RenrovelEpisode[size];
        case 23: return new RenrovelItem[size];
        case 24: return new RenrovelSearchItem[size];
        case 25: return new RenrovelSearchResults[size];
        case 26: return new RenrovelSeason[size];
        case 27: return new RenrovelTextItem[size];
        case 28: return new RenrovelVodInfo[size];
        default: return new Posters[size];
        }
    }
}

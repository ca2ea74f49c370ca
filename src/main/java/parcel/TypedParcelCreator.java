/*
 * Rebuilds one of thirty value types from a Parcel, and the int passed to the constructor chooses
 * the type once. createFromParcel reads fields one after another from the parcel's current
 * position, so each branch must consume exactly what the matching writer wrote, in the same order.
 * Nested objects are read by handing the same parcel to their own CREATOR, and lists are rebuilt
 * from a leading count. A value that may come back null is preceded by an int flag, where 0 means
 * absent. newArray uses the same type numbering, and in both methods every value outside 0 to 28
 * falls through to StartSeason.
 */
package parcel;

import N3.B2_2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import api.client.InteropUtils;
import tv.evrodor.kartinatv.vod.renrovel.dto.VodContinueArg;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCollection;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCollectionsData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCollectionsEntity;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfig;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigest;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigestData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisodesEntity;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroGenre;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroImage;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSlider;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoData;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfoEntity;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem;
import tv.evrodor.kartinatv.vod.obretro.dto.Person;
import tv.evrodor.kartinatv.vod.start.dto.StartCast;
import tv.evrodor.kartinatv.vod.start.dto.StartContent;
import tv.evrodor.kartinatv.vod.start.dto.StartDirector;
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;
import tv.evrodor.kartinatv.vod.start.dto.StartGenre;
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem;
import tv.evrodor.kartinatv.vod.start.dto.StartImage;
import tv.evrodor.kartinatv.vod.start.dto.StartSeason;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. It selects the branch in both createFromParcel and newArray, so one
     * instance only ever builds one type.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Every branch first passes the parcel to B2_2.u with the name "parcel" and then reads. Each
     * read advances the parcel's shared position, so the result depends on where that position
     * stands when this is called.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList collections;
        Long startEpisodeLongValue;
        int creatorType = this.type;
        // These locals start null on every call and keep that value when their branch's presence
        // flag reads 0. itemLongValue is shared by the type 20 and type 27 branches, which works
        // because each call runs exactly one branch.
        ArrayList sliders = null;
        Long episodeLongValue = null;
        Long vodInfoLongValue = null;
        Long itemLongValue = null;
        Integer seasonIntValue = null;
        switch (creatorType) {
            case 0:
                B2_2.u(parcel, "parcel");
                // A 0 flag yields null without reading a value. With ints 1, 3, 0 next in the
                // parcel, seasonIndex becomes 3 and episodeIndex becomes null, and the next reads
                // take the two longs. This order matches ProgressData.writeToParcel.
                Integer seasonIndex = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer episodeIndex = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                long position = parcel.readLong();
                long duration = parcel.readLong();
                return new ProgressData(seasonIndex, episodeIndex, position, duration);
            case 1:
                B2_2.u(parcel, "parcel");
                // The string is read first although it is passed last to the constructor. The
                // parcel order, not the argument order, is what must match the writer.
                String argText = parcel.readString();
                long argFirstLong = parcel.readLong();
                long argSecondLong = parcel.readLong();
                return new VodContinueArg(argFirstLong, argSecondLong, argText);
            case 2:
                B2_2.u(parcel, "parcel");
                int categoryInt = parcel.readInt();
                String categoryString = parcel.readString();
                // A count is followed by that many ints. A count of 0 gives an empty list, and a
                // negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any element is read.
                int categoryListSize = parcel.readInt();
                ArrayList categoryList = new ArrayList(categoryListSize);
                for (int i = 0; i != categoryListSize; i++) {
                    categoryList.add(Integer.valueOf(parcel.readInt()));
                }
                return new ObretroCategory(categoryInt, categoryString, categoryList);
            case 3:
                B2_2.u(parcel, "parcel");
                int collectionInt = parcel.readInt();
                String collectionString = parcel.readString();
                return new ObretroCollection(collectionInt, collectionString);
            case 4:
                B2_2.u(parcel, "parcel");
                // The element loop ends only when the returned index equals the count, so the
                // stored count must be exact or every later read is misaligned.
                int collectionCount = parcel.readInt();
                collections = new ArrayList(collectionCount);
                // readParcelableInto reads one element into the list and returns the next index
                for (int i = 0; i != collectionCount; i = InteropUtils.readParcelableInto(ObretroCollection.CREATOR, parcel, collections, i, 1)) {
                }
                return new ObretroCollectionsData(collections);
            case 5:
                B2_2.u(parcel, "parcel");
                // Hands off to the nested CREATOR on the same parcel with no presence flag in
                // front. The nested value is therefore never null here, and its fields must follow
                // directly.
                ObretroCollectionsData collectionsData = ObretroCollectionsData.CREATOR.createFromParcel(parcel);
                return new ObretroCollectionsEntity(collectionsData);
            case 6:
                B2_2.u(parcel, "parcel");
                ObretroConfigData configData = ObretroConfigData.CREATOR.createFromParcel(parcel);
                return new ObretroConfig(configData);
            case 7:
                B2_2.u(parcel, "parcel");
                // Categories are read completely before the genre count, so the two lists must be
                // written in this order.
                int categoryCount = parcel.readInt();
                ArrayList categories = new ArrayList(categoryCount);
                for (int i = 0; i != categoryCount; i = InteropUtils.readParcelableInto(ObretroCategory.CREATOR, parcel, categories, i, 1)) {
                }
                int genreCount = parcel.readInt();
                ArrayList genres = new ArrayList(genreCount);
                for (int i = 0; i != genreCount; i = InteropUtils.readParcelableInto(ObretroGenre.CREATOR, parcel, genres, i, 1)) {
                }
                return new ObretroConfigData(categories, genres);
            case 8:
                B2_2.u(parcel, "parcel");
                ObretroDigestData digestData = ObretroDigestData.CREATOR.createFromParcel(parcel);
                return new ObretroDigest(digestData);
            case 9:
                B2_2.u(parcel, "parcel");
                // A 0 flag leaves sliders null and reads nothing more. The result therefore tells
                // an absent list (null) apart from an empty one (flag nonzero, count 0).
                if (parcel.readInt() != 0) {
                    int sliderCount = parcel.readInt();
                    ArrayList sliderList = new ArrayList(sliderCount);
                    int i = 0;
                    while (i != sliderCount) {
                        i = InteropUtils.readParcelableInto(ObretroSlider.CREATOR, parcel, sliderList, i, 1);
                    }
                    sliders = sliderList;
                }
                return new ObretroDigestData(sliders);
            case 10:
                B2_2.u(parcel, "parcel");
                String episodeFirstString = parcel.readString();
                String episodeSecondString = parcel.readString();
                // The image has no presence flag, unlike the trailing Long. The Long is read only
                // after a nonzero flag and otherwise stays null.
                ObretroImage episodeImage = ObretroImage.CREATOR.createFromParcel(parcel);
                if (parcel.readInt() != 0) {
                    episodeLongValue = Long.valueOf(parcel.readLong());
                }
                return new ObretroEpisode(episodeFirstString, episodeSecondString, episodeImage, episodeLongValue);
            case 11:
                B2_2.u(parcel, "parcel");
                int episodeCount = parcel.readInt();
                ArrayList episodes = new ArrayList(episodeCount);
                for (int i = 0; i != episodeCount; i = InteropUtils.readParcelableInto(ObretroEpisode.CREATOR, parcel, episodes, i, 1)) {
                }
                return new ObretroEpisodesEntity(episodes);
            case 12:
                B2_2.u(parcel, "parcel");
                // Same int-then-string layout as the type 3 branch. Only the creator's type tells
                // the two apart; nothing in the parcel does.
                int genreInt = parcel.readInt();
                String genreString = parcel.readString();
                return new ObretroGenre(genreInt, genreString);
            case 13:
                B2_2.u(parcel, "parcel");
                String imageFirst = parcel.readString();
                String imageSecond = parcel.readString();
                String imageThird = parcel.readString();
                return new ObretroImage(imageFirst, imageSecond, imageThird);
            case 14:
                B2_2.u(parcel, "parcel");
                // An int, a string and another int come first, then the episode list, then a third
                // int and a long. Because the list sits between scalar fields, its count and
                // elements must be written at exactly this point.
                int seasonInt = parcel.readInt();
                String seasonString = parcel.readString();
                int seasonSecondInt = parcel.readInt();
                int seasonEpisodeCount = parcel.readInt();
                ArrayList seasonEpisodes = new ArrayList(seasonEpisodeCount);
                for (int i = 0; i != seasonEpisodeCount; i = InteropUtils.readParcelableInto(ObretroEpisode.CREATOR, parcel, seasonEpisodes, i, 1)) {
                }
                int seasonThirdInt = parcel.readInt();
                long seasonLong = parcel.readLong();
                return new ObretroSeason(seasonInt, seasonString, seasonSecondInt, seasonEpisodes, seasonThirdInt, seasonLong);
            case 15:
                B2_2.u(parcel, "parcel");
                int sliderInt = parcel.readInt();
                // The item is read inline between the int and the string. Its own CREATOR consumes
                // all of its fields before the string is read.
                ObretroVodItem sliderItem = ObretroVodItem.CREATOR.createFromParcel(parcel);
                String sliderString = parcel.readString();
                return new ObretroSlider(sliderInt, sliderItem, sliderString);
            case 16:
                B2_2.u(parcel, "parcel");
                int videoItemCount = parcel.readInt();
                ArrayList videoItems = new ArrayList(videoItemCount);
                for (int i = 0; i != videoItemCount; i = InteropUtils.readParcelableInto(ObretroVodItem.CREATOR, parcel, videoItems, i, 1)) {
                }
                return new ObretroVideoData(videoItems);
            case 17:
                B2_2.u(parcel, "parcel");
                int videoEntityInt = parcel.readInt();
                ObretroVideoData videoData = ObretroVideoData.CREATOR.createFromParcel(parcel);
                return new ObretroVideoEntity(videoEntityInt, videoData);
            case 18:
                B2_2.u(parcel, "parcel");
                // The longest layout: strings and an inline image, an int list, an optional Long
                // and more strings. Then come person and season lists, a string list, an item
                // list, another int list, a second string list and three booleans stored as ints.
                String infoFirst = parcel.readString();
                String infoSecond = parcel.readString();
                ObretroImage infoImage = ObretroImage.CREATOR.createFromParcel(parcel);
                String infoThird = parcel.readString();
                int infoIntCount = parcel.readInt();
                ArrayList infoInts = new ArrayList(infoIntCount);
                for (int i = 0; i != infoIntCount; i++) {
                    infoInts.add(Integer.valueOf(parcel.readInt()));
                }
                String infoFourth = parcel.readString();
                String infoFifth = parcel.readString();
                if (parcel.readInt() != 0) {
                    vodInfoLongValue = Long.valueOf(parcel.readLong());
                }
                String infoSixth = parcel.readString();
                String infoSeventh = parcel.readString();
                String infoEighth = parcel.readString();
                String infoNinth = parcel.readString();
                int personCount = parcel.readInt();
                ArrayList persons = new ArrayList(personCount);
                for (int i = 0; i != personCount; i = InteropUtils.readParcelableInto(Person.CREATOR, parcel, persons, i, 1)) {
                }
                int seasonCount = parcel.readInt();
                ArrayList seasons = new ArrayList(seasonCount);
                for (int i = 0; i != seasonCount; i = InteropUtils.readParcelableInto(ObretroSeason.CREATOR, parcel, seasons, i, 1)) {
                }
                // The platform call reads a count and then that many strings. It returns null when
                // the stored count is negative, which is how Parcel encodes a null list.
                ArrayList<String> infoStrings = parcel.createStringArrayList();
                int relatedCount = parcel.readInt();
                ArrayList relatedItems = new ArrayList(relatedCount);
                for (int i = 0; i != relatedCount; i = InteropUtils.readParcelableInto(ObretroVodItem.CREATOR, parcel, relatedItems, i, 1)) {
                }
                int infoSecondIntCount = parcel.readInt();
                ArrayList infoSecondInts = new ArrayList(infoSecondIntCount);
                for (int i = 0; i != infoSecondIntCount; i++) {
                    infoSecondInts.add(Integer.valueOf(parcel.readInt()));
                }
                // Java evaluates arguments left to right, so the second string list is read before
                // the three booleans. The booleans are read in the order they appear, and any
                // nonzero int means true. Reordering these arguments would change the order in
                // which the parcel is read.
                return new ObretroVodInfo(infoFirst, infoSecond, infoImage, infoThird, infoInts, infoFourth, infoFifth, vodInfoLongValue, infoSixth, infoSeventh, infoEighth, infoNinth, persons, seasons, infoStrings, relatedItems, infoSecondInts, parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 19:
                B2_2.u(parcel, "parcel");
                ObretroVodInfo vodInfo = ObretroVodInfo.CREATOR.createFromParcel(parcel);
                return new ObretroVodInfoEntity(vodInfo);
            case 20:
                B2_2.u(parcel, "parcel");
                String itemFirst = parcel.readString();
                String itemSecond = parcel.readString();
                String itemThird = parcel.readString();
                String itemFourth = parcel.readString();
                // The optional Long sits after four strings, so with a 0 flag the next read is the
                // fifth string.
                if (parcel.readInt() != 0) {
                    itemLongValue = Long.valueOf(parcel.readLong());
                }
                String itemFifth = parcel.readString();
                String itemSixth = parcel.readString();
                ObretroImage itemImage = ObretroImage.CREATOR.createFromParcel(parcel);
                int itemIntCount = parcel.readInt();
                ArrayList itemInts = new ArrayList(itemIntCount);
                for (int i = 0; i != itemIntCount; i++) {
                    itemInts.add(Integer.valueOf(parcel.readInt()));
                }
                // The trailing createStringArrayList call runs after the int list, as the last
                // read of this layout.
                return new ObretroVodItem(itemFirst, itemSecond, itemThird, itemFourth, itemLongValue, itemFifth, itemSixth, itemImage, itemInts, parcel.createStringArrayList());
            case 21:
                B2_2.u(parcel, "parcel");
                String personFirst = parcel.readString();
                String personSecond = parcel.readString();
                return new Person(personFirst, personSecond);
            case 22:
                B2_2.u(parcel, "parcel");
                String castString = parcel.readString();
                return new StartCast(castString);
            case 23:
                B2_2.u(parcel, "parcel");
                String contentFirst = parcel.readString();
                // The image is present only after a nonzero flag. With 0, contentImage is null and
                // the next read is the second string.
                StartImage contentImage = parcel.readInt() != 0 ? StartImage.CREATOR.createFromParcel(parcel) : null;
                String contentSecond = parcel.readString();
                String contentThird = parcel.readString();
                return new StartContent(contentFirst, contentImage, contentSecond, contentThird);
            case 24:
                B2_2.u(parcel, "parcel");
                String directorString = parcel.readString();
                return new StartDirector(directorString);
            case 25:
                B2_2.u(parcel, "parcel");
                String startEpisodeFirst = parcel.readString();
                // Three optional fields appear in this layout, each with its own flag: this
                // Integer, the StartImage and the Long.
                Integer startEpisodeInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String startEpisodeSecond = parcel.readString();
                String startEpisodeThird = parcel.readString();
                String startEpisodeFourth = parcel.readString();
                StartImage startEpisodeImage = parcel.readInt() == 0 ? null : StartImage.CREATOR.createFromParcel(parcel);
                String startEpisodeFifth = parcel.readString();
                if (parcel.readInt() != 0) {
                    // The long is autoboxed into the Long local. The else branch must assign null
                    // because this local is declared without an initializer.
                    startEpisodeLongValue = parcel.readLong();
                } else {
                    startEpisodeLongValue = null;
                }
                return new StartEpisode(startEpisodeFirst, startEpisodeInt, startEpisodeSecond, startEpisodeThird, startEpisodeFourth, startEpisodeImage, startEpisodeFifth, startEpisodeLongValue);
            case 26:
                B2_2.u(parcel, "parcel");
                int startGenreInt = parcel.readInt();
                String startGenreString = parcel.readString();
                return new StartGenre(startGenreInt, startGenreString);
            case 27:
                B2_2.u(parcel, "parcel");
                String historyFirst = parcel.readString();
                String historySecond = parcel.readString();
                if (parcel.readInt() != 0) {
                    // A 0 flag leaves the Long null, and the next read is the third string.
                    itemLongValue = Long.valueOf(parcel.readLong());
                }
                String historyThird = parcel.readString();
                String historyFourth = parcel.readString();
                String historyFifth = parcel.readString();
                return new StartHistoryItem(historyFirst, historySecond, itemLongValue, historyThird, historyFourth, historyFifth);
            case 28:
                B2_2.u(parcel, "parcel");
                String startImageFirst = parcel.readString();
                String startImageSecond = parcel.readString();
                return new StartImage(startImageFirst, startImageSecond);
            default:
                // default handles type 29 and every other value outside 0 to 28, so an unexpected
                // type builds a StartSeason instead of failing.
                B2_2.u(parcel, "parcel");
                String startSeasonFirst = parcel.readString();
                String startSeasonSecond = parcel.readString();
                // The flag and optional Integer come before the episode count, so an absent value
                // still consumes one int.
                if (parcel.readInt() != 0) {
                    seasonIntValue = Integer.valueOf(parcel.readInt());
                }
                int startEpisodeCount = parcel.readInt();
                ArrayList startEpisodes = new ArrayList(startEpisodeCount);
                for (int i = 0; i != startEpisodeCount; i = InteropUtils.readParcelableInto(StartEpisode.CREATOR, parcel, startEpisodes, i, 1)) {
                }
                return new StartSeason(startSeasonFirst, startSeasonSecond, seasonIntValue, startEpisodes);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        int creatorType = this.type;
        switch (creatorType) {
            case 0:
                return new ProgressData[size];
            case 1:
                return new VodContinueArg[size];
            case 2:
                return new ObretroCategory[size];
            case 3:
                return new ObretroCollection[size];
            case 4:
                return new ObretroCollectionsData[size];
            case 5:
                return new ObretroCollectionsEntity[size];
            case 6:
                return new ObretroConfig[size];
            case 7:
                return new ObretroConfigData[size];
            case 8:
                return new ObretroDigest[size];
            case 9:
                return new ObretroDigestData[size];
            case 10:
                return new ObretroEpisode[size];
            case 11:
                return new ObretroEpisodesEntity[size];
            case 12:
                return new ObretroGenre[size];
            case 13:
                return new ObretroImage[size];
            case 14:
                return new ObretroSeason[size];
            case 15:
                return new ObretroSlider[size];
            case 16:
                return new ObretroVideoData[size];
            case 17:
                return new ObretroVideoEntity[size];
            case 18:
                return new ObretroVodInfo[size];
            case 19:
                return new ObretroVodInfoEntity[size];
            case 20:
                return new ObretroVodItem[size];
            case 21:
                return new Person[size];
            case 22:
                return new StartCast[size];
            case 23:
                return new StartContent[size];
            case 24:
                return new StartDirector[size];
            case 25:
                return new StartEpisode[size];
            case 26:
                return new StartGenre[size];
            case 27:
                return new StartHistoryItem[size];
            case 28:
                return new StartImage[size];
            default:
                return new StartSeason[size];
        }
    }
}

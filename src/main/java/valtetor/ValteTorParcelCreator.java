/*
 * Rebuilds DTO objects from a Parcel, choosing the type by the kind set at construction. Reads are
 * strictly positional, so each case must follow the exact field order the matching writer used.
 * Each nullable value is preceded by an int flag, where 0 means null and any other value means the
 * value follows. Each list is preceded by an element count and filled through
 * InteropUtils.readParcelableInto with the element type's CREATOR.
 */
package valtetor;

import api.client.InteropUtils;

import kotlin.jvm.internal.Intrinsics;


import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import tv.evrodor.kartinatv.vod.start.dto.StartCast;
import tv.evrodor.kartinatv.vod.start.dto.StartContent;
import tv.evrodor.kartinatv.vod.start.dto.StartDirector;
import tv.evrodor.kartinatv.vod.start.dto.StartGenre;
import tv.evrodor.kartinatv.vod.start.dto.StartImage;
import tv.evrodor.kartinatv.vod.start.dto.StartSeason;
import tv.evrodor.kartinatv.vod.start.dto.ValteTor;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem;

/**
 * kind picks the type read: 0 gives ValteTor, 1 gives ValteTorInfo, and any other value gives
 * ValteTorItem. newArray follows the same mapping.
 */
public final class ValteTorParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance, so one creator always yields the same type.
     */
    public final int kind;

    public ValteTorParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // A null parcel throws here, before anything is read.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int itemCount = parcel.readInt();
                // A negative count makes the ArrayList constructor throw, so a corrupt count fails
                // before the loop starts.
                ArrayList items = new ArrayList(itemCount);
                // The loop has no body: each pass hands the list and current index to the helper,
                // and the loop ends only when the helper's returned index equals itemCount.
                for (int i = 0; i != itemCount; i = InteropUtils.readParcelableInto(ValteTorItem.CREATOR, parcel, items, i, 1)) {
                }
                // The two strings follow the items in the parcel, even though the constructor
                // takes them before the list.
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                return new ValteTor(firstString, secondString, items);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                ArrayList contents;
                // This flag keeps a null list apart from an empty one: 0 means null, otherwise a
                // count and that many elements follow.
                if (parcel.readInt() == 0) {
                    contents = null;
                } else {
                    int contentCount = parcel.readInt();
                    contents = new ArrayList(contentCount);
                    for (int i = 0; i != contentCount; i = InteropUtils.readParcelableInto(StartContent.CREATOR, parcel, contents, i, 1)) {
                    }
                }
                // Same flag pattern for a nullable Long: the flag int is read first, and the long
                // only when the flag is nonzero.
                Long longValue = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                ArrayList cast;
                if (parcel.readInt() == 0) {
                    cast = null;
                } else {
                    int castCount = parcel.readInt();
                    cast = new ArrayList(castCount);
                    for (int i = 0; i != castCount; i = InteropUtils.readParcelableInto(StartCast.CREATOR, parcel, cast, i, 1)) {
                    }
                }
                ArrayList directors;
                if (parcel.readInt() == 0) {
                    directors = null;
                } else {
                    int directorCount = parcel.readInt();
                    directors = new ArrayList(directorCount);
                    for (int i = 0; i != directorCount; i = InteropUtils.readParcelableInto(StartDirector.CREATOR, parcel, directors, i, 1)) {
                    }
                }
                Integer intValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String thirdString = parcel.readString();
                // Genres carry no null flag, so the count follows directly and the list is never
                // null, at most empty.
                int genreCount = parcel.readInt();
                ArrayList genres = new ArrayList(genreCount);
                for (int i = 0; i != genreCount; i = InteropUtils.readParcelableInto(StartGenre.CREATOR, parcel, genres, i, 1)) {
                }
                String fourthString = parcel.readString();
                // Seasons use the same unflagged layout as genres.
                int seasonCount = parcel.readInt();
                ArrayList seasons = new ArrayList(seasonCount);
                for (int i = 0; i != seasonCount; i = InteropUtils.readParcelableInto(StartSeason.CREATOR, parcel, seasons, i, 1)) {
                }
                String fifthString = parcel.readString();
                String sixthString = parcel.readString();
                Float firstFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float secondFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // Each image has its own flag and, when the flag is set, is read with StartImage's
                // creator from the bytes that follow.
                StartImage firstImage = (StartImage) (parcel.readInt() == 0 ? null : StartImage.CREATOR.createFromParcel(parcel));
                StartImage secondImage = (StartImage) (parcel.readInt() == 0 ? null : StartImage.CREATOR.createFromParcel(parcel));
                // The reversed condition has the same meaning: a nonzero flag reads an image, and
                // 0 gives null.
                StartImage thirdImage = (StartImage) (parcel.readInt() != 0 ? StartImage.CREATOR.createFromParcel(parcel) : null);
                return new ValteTorInfo(firstString, secondString, contents, longValue, cast, directors, intValue, thirdString, genres, fourthString, seasons, fifthString, sixthString, firstFloat, secondFloat, firstImage, secondImage, thirdImage);
            }
            // Any kind other than 0 and 1 reads a ValteTorItem.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                // Both Integers use the flag-then-value layout, so each takes one or two ints in
                // the parcel.
                Integer firstInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Integer secondInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                int genreCount = parcel.readInt();
                ArrayList genres = new ArrayList(genreCount);
                // Unflagged as in kind 1: the count comes first, then that many genres.
                for (int i = 0; i != genreCount; i = InteropUtils.readParcelableInto(StartGenre.CREATOR, parcel, genres, i, 1)) {
                }
                String sixthString = parcel.readString();
                Integer thirdInteger = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                // Each Long is a flag int followed, when the flag is nonzero, by a long.
                Long firstLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long secondLong = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String seventhString = parcel.readString();
                Float firstFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                Float secondFloat = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
                // The three trailing images use the same flag layout as in kind 1.
                StartImage firstImage = (StartImage) (parcel.readInt() == 0 ? null : StartImage.CREATOR.createFromParcel(parcel));
                StartImage secondImage = (StartImage) (parcel.readInt() == 0 ? null : StartImage.CREATOR.createFromParcel(parcel));
                StartImage thirdImage = (StartImage) (parcel.readInt() != 0 ? StartImage.CREATOR.createFromParcel(parcel) : null);
                return new ValteTorItem(firstString, secondString, firstInteger, secondInteger, thirdString, fourthString, fifthString, genres, sixthString, thirdInteger, firstLong, secondLong, seventhString, firstFloat, secondFloat, firstImage, secondImage, thirdImage);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ValteTor[size];
            case 1:
                return new ValteTorInfo[size];
            default:
                return new ValteTorItem[size];
        }
    }
}

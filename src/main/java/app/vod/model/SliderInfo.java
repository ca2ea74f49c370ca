/*
 * Immutable data for one slider entry: poster, title, description, favourite flag, poster size,
 * info lines, two ratings and a type. equals checks all nine fields in declaration order. hashCode
 * folds the same fields in the same order with multiplier 31, so equal entries hash alike.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


import java.util.List;

public final class SliderInfo {
    public final String description;
    public final boolean favorite;
    public final List<String> infoText;
    public final PosterSize itemSize;
    public final String poster;
    public final String ratingImdb;
    public final String ratingKp;
    public final String title;
    public final String type;
    /**
     * title, itemSize, infoText and type are checked and throw when null. poster, description and
     * both ratings may be null, and each then hashes as 0.
     */
    public SliderInfo(String poster, String title, String description, boolean favorite, PosterSize posterSize, List infoText, String ratingKp, String ratingImdb, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(posterSize, "itemSize");
        Intrinsics.checkNotNullParameter(infoText, "infoText");
        Intrinsics.checkNotNullParameter(type, "type");
        this.poster = poster;
        this.title = title;
        this.description = description;
        this.favorite = favorite;
        this.itemSize = posterSize;
        // Keeps the caller's list reference, so later edits to that list change this entry's
        // equality and hash.
        this.infoText = infoText;
        this.ratingKp = ratingKp;
        this.ratingImdb = ratingImdb;
        this.type = type;
    }

    /**
     * Returns false at the first differing field, comparing object fields with null-safe
     * Intrinsics.areEqual and favorite with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderInfo)) {
            return false;
        }
        SliderInfo sliderInfoHolder = (SliderInfo) obj;
        if (!Intrinsics.areEqual(this.poster, sliderInfoHolder.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, sliderInfoHolder.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, sliderInfoHolder.description)) {
            return false;
        }
        if (this.favorite != sliderInfoHolder.favorite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemSize, sliderInfoHolder.itemSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoText, sliderInfoHolder.infoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingKp, sliderInfoHolder.ratingKp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingImdb, sliderInfoHolder.ratingImdb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, sliderInfoHolder.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String poster = this.poster;
        // Seeds the hash with the poster's hash times 31, using 0 for a null poster, then folds
        // title in.
        int titleHash = StringFormatter.hashStringWith(this.title, (poster == null ? 0 : poster.hashCode()) * 31, 31);
        String description = this.description;
        // description adds 0 when null, and favorite is folded in next.
        int favoriteHash = StringFormatter.hashBooleanWith(this.favorite, (titleHash + (description == null ? 0 : description.hashCode())) * 31, 31);
        // itemSize's hash is added before infoText is folded in, matching field order; the
        // constructor check keeps itemSize non-null here.
        int infoTextHash = StringFormatter.hashListWith(this.infoText, (this.itemSize.hashCode() + favoriteHash) * 31, 31);
        String ratingKp = this.ratingKp;
        int ratingKpHash = (infoTextHash + (ratingKp == null ? 0 : ratingKp.hashCode())) * 31;
        String ratingImdb = this.ratingImdb;
        int ratingImdbHash = (ratingKpHash + (ratingImdb != null ? ratingImdb.hashCode() : 0)) * 31;
        // type's hash is added last without a further multiply.
        return this.type.hashCode() + ratingImdbHash;
    }

    public final String toString() {
        // The printed label is SliderInfoHolder rather than SliderInfo.
        StringBuilder sb = new StringBuilder("SliderInfoHolder(poster=");
        sb.append(this.poster);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", itemSize=");
        sb.append(this.itemSize);
        sb.append(", infoText=");
        sb.append(this.infoText);
        sb.append(", ratingKp=");
        sb.append(this.ratingKp);
        sb.append(", ratingImdb=");
        sb.append(this.ratingImdb);
        sb.append(", type=");
        return StringFormatter.appendTwo(sb, this.type, ")");
    }
}

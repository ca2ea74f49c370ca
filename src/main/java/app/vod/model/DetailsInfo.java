/*
 * Immutable snapshot of one item's detail view: poster, title, description, favourite and expanded
 * flags, poster size, info lines, three ratings, styled details text and a type string. Equality
 * covers all twelve fields in declaration order. hashCode folds the same fields in the same order
 * with multiplier 31, so instances that are equal also hash alike.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

public final class DetailsInfo {
    public final String description;
    public final CharSequence details;
    public final boolean expanded;
    public final boolean favorite;
    /**
     * Holds the caller's list reference, so later changes to that list change this value's
     * equality and hash.
     */
    public final List<String> infoText;
    public final PosterSize itemSize;
    public final String poster;
    public final String ratingAge;
    public final String ratingImdb;
    public final String ratingKp;
    public final String title;
    public final String type;
    /**
     * Only title is null-checked here, yet hashCode dereferences itemSize, details and type
     * directly. Those three must therefore also be non-null before the object is hashed.
     */
    public DetailsInfo(String poster, String title, String description, boolean favorite, boolean expanded, PosterSize posterSize, ArrayList infoText, String ratingKp, String ratingImdb, String ratingAge, SpannableStringBuilder details, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.poster = poster;
        this.title = title;
        this.description = description;
        this.favorite = favorite;
        this.expanded = expanded;
        this.itemSize = posterSize;
        this.infoText = infoText;
        this.ratingKp = ratingKp;
        this.ratingImdb = ratingImdb;
        this.ratingAge = ratingAge;
        this.details = details;
        this.type = type;
    }

    /**
     * Checks for the same reference first, then compares each field with null-safe
     * Intrinsics.areEqual or ==, and returns false at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsInfo)) {
            return false;
        }
        DetailsInfo detailsInfoHolder = (DetailsInfo) obj;
        if (!Intrinsics.areEqual(this.poster, detailsInfoHolder.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, detailsInfoHolder.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, detailsInfoHolder.description)) {
            return false;
        }
        if (this.favorite != detailsInfoHolder.favorite) {
            return false;
        }
        if (this.expanded != detailsInfoHolder.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemSize, detailsInfoHolder.itemSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoText, detailsInfoHolder.infoText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingKp, detailsInfoHolder.ratingKp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingImdb, detailsInfoHolder.ratingImdb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingAge, detailsInfoHolder.ratingAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, detailsInfoHolder.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, detailsInfoHolder.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String poster = this.poster;
        // A null poster contributes 0, and its hash times 31 seeds the title step. Every nullable
        // string below follows the same pattern.
        int titleHash = StringFormatter.hashStringWith(this.title, (poster == null ? 0 : poster.hashCode()) * 31, 31);
        String description = this.description;
        int descriptionHash = (titleHash + (description == null ? 0 : description.hashCode())) * 31;
        // Folds favorite and then expanded into the running value, multiplying by 31 at each step.
        int flagsHash = StringFormatter.hashBooleanWith(this.expanded, StringFormatter.hashBooleanWith(this.favorite, descriptionHash, 31), 31);
        // itemSize's hash is added before infoText is folded in, following declaration order.
        int infoTextHash = StringFormatter.hashListWith(this.infoText, (this.itemSize.hashCode() + flagsHash) * 31, 31);
        String ratingKp = this.ratingKp;
        int ratingKpHash = (infoTextHash + (ratingKp == null ? 0 : ratingKp.hashCode())) * 31;
        String ratingImdb = this.ratingImdb;
        int ratingImdbHash = (ratingKpHash + (ratingImdb == null ? 0 : ratingImdb.hashCode())) * 31;
        String ratingAge = this.ratingAge;
        int ratingAgeHash = (ratingImdbHash + (ratingAge != null ? ratingAge.hashCode() : 0)) * 31;
        // details and type close the chain, and type's hash is added last without a final
        // multiply.
        int detailsHash = (this.details.hashCode() + ratingAgeHash) * 31;
        return this.type.hashCode() + detailsHash;
    }

    public final String toString() {
        // The printed label says DetailsInfoHolder, not DetailsInfo.
        StringBuilder sb = new StringBuilder("DetailsInfoHolder(poster=");
        sb.append(this.poster);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", expanded=");
        sb.append(this.expanded);
        sb.append(", itemSize=");
        sb.append(this.itemSize);
        sb.append(", infoText=");
        sb.append(this.infoText);
        sb.append(", ratingKp=");
        sb.append(this.ratingKp);
        sb.append(", ratingImdb=");
        sb.append(this.ratingImdb);
        sb.append(", ratingAge=");
        sb.append(this.ratingAge);
        sb.append(", details=");
        // The cast selects append(Object), which appends details.toString() as plain text.
        sb.append((Object) this.details);
        sb.append(", type=");
        return StringFormatter.appendTwo(sb, this.type, ")");
    }
}

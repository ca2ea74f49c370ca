/*
 * Immutable card text: title, subtitle, optional logo, parent title, description, and the
 * favourite and show-favourite flags. equals checks all seven fields in declaration order.
 * hashCode folds them in that same order with multiplier 31, which keeps the two consistent.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


public final class InfoCard {
    public final String description;
    public final boolean favorite;
    public final String logo;
    public final String parentTitle;
    public final boolean showFavorite;
    public final String subTitle;
    public final String title;
    /**
     * title, subTitle, parentTitle and description must be non-null or construction throws; logo
     * alone may be null.
     */
    public InfoCard(String title, String subTitle, String logo, String parentTitle, String description, boolean favorite, boolean showFavorite) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(parentTitle, "parentTitle");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.subTitle = subTitle;
        this.logo = logo;
        this.parentTitle = parentTitle;
        this.description = description;
        this.favorite = favorite;
        this.showFavorite = showFavorite;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InfoCard)) {
            return false;
        }
        InfoCard infoCard = (InfoCard) obj;
        if (!Intrinsics.areEqual(this.title, infoCard.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, infoCard.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, infoCard.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentTitle, infoCard.parentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, infoCard.description)) {
            return false;
        }
        if (this.favorite != infoCard.favorite) {
            return false;
        }
        if (this.showFavorite != infoCard.showFavorite) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the hash with title's hash times 31, then folds subTitle in.
        int subTitleHash = StringFormatter.hashStringWith(this.subTitle, this.title.hashCode() * 31, 31);
        String logo = this.logo;
        // Continues the chain: a null logo adds 0, then parentTitle, description and favorite are
        // folded in. showFavorite's hash is added last without a further multiply;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showFavorite) + StringFormatter.hashBooleanWith(this.favorite, StringFormatter.hashStringWith(this.description, StringFormatter.hashStringWith(this.parentTitle, (subTitleHash + (logo == null ? 0 : logo.hashCode())) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The printed label is InfoHolder rather than InfoCard, and logo prints as null when
        // absent.
        StringBuilder sb = new StringBuilder("InfoHolder(title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", parentTitle=");
        sb.append(this.parentTitle);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", showFavorite=");
        sb.append(this.showFavorite);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds an episode title, title, logo and description. Only title and description are checked
 * non-null at construction, so episodeTitle and logo may be null, and equals compares all four
 * fields null-safely.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


public final class VodInfoHolder {
    public final String episodeTitle;
    public final String title;
    public final String logo;
    public final String description;

    public VodInfoHolder(String episodeTitle, String title, String logo, String description) {
        // Passing null for title or description throws here, before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.episodeTitle = episodeTitle;
        this.title = title;
        this.logo = logo;
        this.description = description;
    }

    public boolean equals(Object obj){
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodInfoHolder)) {
            return false;
        }
        VodInfoHolder vodInfoHolder = (VodInfoHolder) obj;
        return Intrinsics.areEqual(this.episodeTitle, vodInfoHolder.episodeTitle) && Intrinsics.areEqual(this.title, vodInfoHolder.title) && Intrinsics.areEqual(this.logo, vodInfoHolder.logo) && Intrinsics.areEqual(this.description, vodInfoHolder.description);
    }

    public int hashCode(){
        // Nullable fields count as 0: the episodeTitle hash times 31 seeds the title step, the
        // logo hash is added, that sum is multiplied by 31, and then the description hash is
        // added.
        int titleHash = StringFormatter.hashStringWith(this.title, (this.episodeTitle == null ? 0 : this.episodeTitle.hashCode()) * 31, 31);
        String str = this.logo;
        return this.description.hashCode() + ((titleHash + (str != null ? str.hashCode() : 0)) * 31);
    }

    public String toString(){
        StringBuilder sb = new StringBuilder("VodInfoHolder(episodeTitle=");
        sb.append(this.episodeTitle);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(", description=");
        return StringFormatter.appendTwo(sb, this.description, ")");
    }
}

/*
 * Holds one playable Renrovel title and writes it to an Android Parcel. The getters read fields
 * under other names: getImageUrl returns title, getId and getSubTitle return subTitle, getName
 * returns type and getDuration returns positionMs. equals, hashCode, toString and writeToParcel
 * share the same nine fields, and url stays outside all of them. FallbackVodHolder carries the
 * same Renrovel types, but it keeps title mutable and orders its parcel differently, so a parcel
 * from one class cannot be read as the other. setPosition and setEpisode change fields that equals
 * and hashCode read.
 */
package app.vod.holder;

import N3.B2_2;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import api.client.InteropUtils;

import playback.ContentType;

import app.error.StringFormatter;

import java.util.Iterator;
import java.util.List;

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelItem;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;

/**
 * Parcelable holder for a Renrovel title with its current episode, episode list and optional
 * trailer. Only episode and positionMs can change after construction.
 */
public final class RenrovelVodHolder extends VodHolder {
    /**
     * TypedParcelCreator is given 22 here, and each holder class in this package passes a
     * different number.
     */
    public static final Parcelable.Creator<RenrovelVodHolder> CREATOR;
    public final ContentType vodType;
    public final String title;
    public final String subTitle;
    public final RenrovelVodInfo info;
    public RenrovelEpisode episode;
    public final List episodes;
    public final RenrovelItem trailer;
    public final String type;
    public long positionMs;
    
    static {
        CREATOR = new TypedParcelCreator(22);
    }
    
    /**
     * Parameters come as positionMs, title, subTitle, type, episodes, vodType, episode, trailer,
     * info. The three adjacent String parameters can be swapped without a compile error.
     * FallbackVodHolder takes type before title instead. episode and trailer are not passed to
     * B2_2.u, and hashCode and writeToParcel treat both as possibly null.
     */
    public RenrovelVodHolder(final long positionMs, final String title, final String subTitle, final String type, final List episodes, final ContentType vodType, final RenrovelEpisode episode, final RenrovelItem trailer, final RenrovelVodInfo info) {
        B2_2.u(vodType, "vodType");
        B2_2.u(title, "title");
        B2_2.u(subTitle, "subTitle");
        B2_2.u(info, "info");
        B2_2.u(episodes, "episodes");
        B2_2.u(type, "type");
        this.vodType = vodType;
        this.title = title;
        this.subTitle = subTitle;
        this.info = info;
        this.episode = episode;
        this.episodes = episodes;
        this.trailer = trailer;
        this.type = type;
        this.positionMs = positionMs;
    }
    
    @Override
    public long getDuration() {
        // Gives positionMs, the same value as getPositionMs.
        return this.positionMs;
    }
    
    @Override
    public String getId() {
        return this.subTitle;
    }
    
    @Override
    public String getImageUrl() {
        return this.title;
    }
    
    @Override
    public String getName() {
        return this.type;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenrovelVodHolder)) {
            return false;
        }
        final RenrovelVodHolder renrovelVodHolder = (RenrovelVodHolder)o;
        // vodType is compared by identity and positionMs by value. The other seven fields go
        // through B2_2.f, in declaration order, stopping at the first mismatch.
        return this.vodType == renrovelVodHolder.vodType && B2_2.f((Object)this.title, (Object)renrovelVodHolder.title) && B2_2.f((Object)this.subTitle, (Object)renrovelVodHolder.subTitle) && B2_2.f((Object)this.info, (Object)renrovelVodHolder.info) && B2_2.f((Object)this.episode, (Object)renrovelVodHolder.episode) && B2_2.f((Object)this.episodes, (Object)renrovelVodHolder.episodes) && B2_2.f((Object)this.trailer, (Object)renrovelVodHolder.trailer) && B2_2.f((Object)this.type, (Object)renrovelVodHolder.type) && this.positionMs == renrovelVodHolder.positionMs;
    }
    
    @Override
    public ContentType getType() {
        return this.vodType;
    }
    
    @Override
    public void setPosition(final long positionMs) {
        this.positionMs = positionMs;
    }
    
    @Override
    public int hashCode() {
        // Fields are combined in declaration order, with a multiply by 31 after each. A null
        // episode or trailer adds 0, so with result 3 that step gives 3 * 31 = 93.
        // Long.hashCode(positionMs) is added last with no multiply; for positionMs 1000 it is
        // 1000.
        int result = this.vodType.hashCode() * 31;
        result = StringFormatter.hashString(this.title, result, 31);
        result = StringFormatter.hashString(this.subTitle, result, 31);
        result = (this.info.hashCode() + result) * 31;
        final RenrovelEpisode currentEpisode = this.episode;
        result = (result + ((currentEpisode == null) ? 0 : currentEpisode.hashCode())) * 31;
        result = InteropUtils.hashListWith(this.episodes, result, 31);
        final RenrovelItem currentTrailer = this.trailer;
        result = (result + ((currentTrailer != null) ? currentTrailer.hashCode() : 0)) * 31;
        result = StringFormatter.hashString(this.type, result, 31);
        return Long.hashCode(this.positionMs) + result;
    }
    
    @Override
    public Object getEpisode() {
        return this.episode;
    }
    
    @Override
    public List getEpisodes() {
        return this.episodes;
    }
    
    @Override
    public void setEpisode(final Object episode) {
        // A null episode is accepted. Any object that is not a RenrovelEpisode throws
        // ClassCastException.
        this.episode = (RenrovelEpisode)episode;
    }
    
    @Override
    public String toString() {
        final ContentType vodType = this.vodType;
        final String title = this.title;
        final String subTitle = this.subTitle;
        final RenrovelVodInfo info = this.info;
        final RenrovelEpisode episode = this.episode;
        final List episodes = this.episodes;
        final RenrovelItem trailer = this.trailer;
        final String type = this.type;
        final long positionMs = this.positionMs;
        return "RenrovelVodHolder(vodType=" + vodType + ", title=" + title + ", subTitle=" + subTitle + ", info=" + info + ", episode=" + episode + ", episodes=" + episodes + ", trailer=" + trailer + ", type=" + type + ", positionMs=" + positionMs + ")";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        B2_2.u(parcel, "out");
        // Fields go out in declaration order, which a reader has to follow. The order is vodType
        // by enum name, title, subTitle, info, a flag and episode, the episode list, a flag and
        // trailer, then type and positionMs.
        parcel.writeString(this.vodType.name());
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        this.info.writeToParcel(parcel, flags);
        final RenrovelEpisode currentEpisode = this.episode;
        // A 0 marks a missing episode, and nothing else is written for it. A 1 is followed by the
        // episode's own data.
        if (currentEpisode == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            currentEpisode.writeToParcel(parcel, flags);
        }
        // Every element must be a RenrovelEpisode. Any other type throws ClassCastException after
        // the earlier fields are already written.
        final Iterator iterator = InteropUtils.writeListSize(this.episodes, parcel);
        while (iterator.hasNext()) {
            ((RenrovelEpisode) iterator.next()).writeToParcel(parcel, flags);
        }
        final RenrovelItem currentTrailer = this.trailer;
        // Same 0 or 1 presence flag as for episode, guarding the optional trailer.
        if (currentTrailer == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            currentTrailer.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.type);
        parcel.writeLong(this.positionMs);
    }

    @Override
    public String getSubTitle() {
        return this.subTitle;
    }

    /** The stream url, set once it is loaded. */
    public String url;

    public final void setUrl(final String url) {
        // url has no part in equals, hashCode, toString or writeToParcel, so it is not carried
        // through a parcel.
        this.url = url;
    }

    @Override
    public long getPositionMs() {
        return this.positionMs;
    }
}

/*
 * Holds one playable Obretro title and writes it to an Android Parcel. Here the trailer is a plain
 * string, written directly rather than behind a presence flag. The getters read fields under other
 * names: getImageUrl returns title, getId and getSubTitle return subTitle, getName returns type
 * and getDuration returns positionMs. equals, hashCode, toString and writeToParcel cover the same
 * nine fields, and url stays outside all four. setPosition and setEpisode change fields that
 * equals and hashCode read, so a holder must not be changed while it is a hash key.
 */
package app.vod.holder;

import s5.o_2;
import N3.B2_2;

import app.parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import api.client.InteropUtils;

import playback.ContentType;

import app.error.StringFormatter;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode;
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;

/**
 * Parcelable holder for a Obretro title with its current episode, episode list and an optional
 * trailer string. Only episode and positionMs can change after construction.
 */
public final class ObretroVodHolder extends VodHolder {
    /**
     * TypedParcelCreator is given 23 here, and each holder class in this package passes a
     * different number.
     */
    public static final Parcelable.Creator<ObretroVodHolder> CREATOR;
    public final ContentType vodType;
    public final String title;
    public final String subTitle;
    public final ObretroVodInfo info;
    public ObretroEpisode episode;
    public final List episodes;
    public final String trailer;
    public final String type;
    public long positionMs;
    
    static {
        CREATOR = new TypedParcelCreator(23);
    }
    
    /**
     * episode and trailer are the object arguments not passed to B2_2.u. hashCode and toString
     * treat both as possibly null.
     */
    public ObretroVodHolder(final ContentType vodType, final String title, final String subTitle, final ObretroVodInfo info, final ObretroEpisode episode, final List episodes, final String trailer, final String type, final long positionMs) {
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
        if (!(o instanceof ObretroVodHolder)) {
            return false;
        }
        final ObretroVodHolder obretroVodHolder = (ObretroVodHolder)o;
        // vodType is compared by identity and positionMs by value. The other seven fields go
        // through B2_2.f, in declaration order, stopping at the first mismatch.
        return this.vodType == obretroVodHolder.vodType && B2_2.f((Object)this.title, (Object)obretroVodHolder.title) && B2_2.f((Object)this.subTitle, (Object)obretroVodHolder.subTitle) && B2_2.f((Object)this.info, (Object)obretroVodHolder.info) && B2_2.f((Object)this.episode, (Object)obretroVodHolder.episode) && B2_2.f((Object)this.episodes, (Object)obretroVodHolder.episodes) && B2_2.f((Object)this.trailer, (Object)obretroVodHolder.trailer) && B2_2.f((Object)this.type, (Object)obretroVodHolder.type) && this.positionMs == obretroVodHolder.positionMs;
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
        // Fields are combined in declaration order, with a multiply by 31 after each. The trailer
        // string adds its String hash or 0 when null. For example, with result 2 and trailer "a"
        // (hash 97), the step gives (2 + 97) * 31 = 3069. Long.hashCode(positionMs) is added last
        // with no multiply.
        int result = this.vodType.hashCode() * 31;
        result = StringFormatter.hashString(this.title, result, 31);
        result = StringFormatter.hashString(this.subTitle, result, 31);
        result = (this.info.hashCode() + result) * 31;
        final ObretroEpisode currentEpisode = this.episode;
        result = (result + ((currentEpisode == null) ? 0 : currentEpisode.hashCode())) * 31;
        result = InteropUtils.hashListWith(this.episodes, result, 31);
        final String currentTrailer = this.trailer;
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
        // A null episode is accepted. Any object that is not a ObretroEpisode throws
        // ClassCastException.
        this.episode = (ObretroEpisode)episode;
    }
    
    @Override
    public String toString() {
        final ContentType vodType = this.vodType;
        final String title = this.title;
        final String subTitle = this.subTitle;
        final ObretroVodInfo info = this.info;
        final ObretroEpisode episode = this.episode;
        final List episodes = this.episodes;
        final String trailer = this.trailer;
        final String type = this.type;
        final long positionMs = this.positionMs;
        return "ObretroVodHolder(vodType=" + vodType + ", title=" + title + ", subTitle=" + subTitle + ", info=" + info + ", episode=" + episode + ", episodes=" + episodes + ", trailer=" + trailer + ", type=" + type + ", positionMs=" + positionMs + ")";
    }
    
    // Each set bit of mask replaces the matching argument with its default value.
    public ObretroVodHolder(final ContentType vodType, final String title, final String subTitle, final ObretroVodInfo info, final ObretroEpisode episode, final List episodes, final String trailer, final long positionMs, final int mask) {
        // type is always "megogonet", whatever mask holds. Bit 0x10 clears episode, 0x20 swaps
        // episodes for o_2.A, 0x40 clears trailer and 0x100 sets positionMs to 0. For mask 0x50,
        // the holder gets a null episode and a null trailer, while episodes and position are kept.
        this(vodType, title, subTitle, info, ((mask & 0x10) != 0x0) ? null : episode, ((mask & 0x20) != 0x0) ? o_2.A : episodes, ((mask & 0x40) != 0x0) ? null : trailer, "megogonet", ((mask & 0x100) != 0x0) ? 0L : positionMs);
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        B2_2.u(parcel, "out");
        // Fields go out in declaration order, which a reader has to follow. The order is vodType
        // by enum name, title, subTitle, info, a flag and episode, the episode list, then trailer,
        // type and positionMs.
        parcel.writeString(this.vodType.name());
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        this.info.writeToParcel(parcel, flags);
        final ObretroEpisode currentEpisode = this.episode;
        // A 0 marks a missing episode, and nothing else is written for it. A 1 is followed by the
        // episode's own data.
        if (currentEpisode == null) {
            parcel.writeInt(0);
        }
        else {
            parcel.writeInt(1);
            currentEpisode.writeToParcel(parcel, flags);
        }
        // Every element must be a ObretroEpisode. Any other type throws ClassCastException after
        // the earlier fields are already written.
        final Iterator iterator = InteropUtils.writeListSize(this.episodes, parcel);
        while (iterator.hasNext()) {
            ((ObretroEpisode) iterator.next()).writeToParcel(parcel, flags);
        }
        // Parcel.writeString accepts null, so the optional trailer needs no separate presence
        // flag.
        parcel.writeString(this.trailer);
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

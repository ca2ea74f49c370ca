/*
 * Holds one downloaded title with its current episode download and the list of episode downloads,
 * and writes it to an Android Parcel. Unlike the other holders, it writes info, episode and list
 * elements through Parcel.writeParcelable, and its trailer slot is typed as Unit. The getters read
 * fields under other names: getImageUrl returns title, getId and getSubTitle return subTitle,
 * getName returns type and getDuration returns positionMs. setPosition and setEpisode change
 * fields that equals and hashCode read, so a holder must not be changed while it is a hash key.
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

import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.downloads.ui.MediaDownload;
import app.downloads.ui.MediaEpisodeDownload;

public final class MediaDownloadVodHolder extends VodHolder {
    /**
     * TypedParcelCreator is given 21 here, and each holder class in this package passes a
     * different number.
     */
    public static final Parcelable.Creator<MediaDownloadVodHolder> CREATOR;
    public final ContentType vodType;
    public String title;
    public final String subTitle;
    public final MediaDownload info;
    public MediaEpisodeDownload episode;
    public final List episodes;
    public final Unit trailer;
    public final String type;
    public long positionMs;
    
    static {
        CREATOR = new TypedParcelCreator(21);
    }
    
    /**
     * episode and trailer are the object arguments not passed to B2_2.u. hashCode and toString
     * allow either to be null.
     */
    public MediaDownloadVodHolder(final ContentType vodType, final String title, final String subTitle, final MediaDownload info, final MediaEpisodeDownload episode, final List episodes, final Unit trailer, final String type, final long positionMs) {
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
        if (!(o instanceof MediaDownloadVodHolder)) {
            return false;
        }
        final MediaDownloadVodHolder mediaDownloadVodHolder = (MediaDownloadVodHolder)o;
        // vodType is compared by identity and positionMs by value. The other seven fields go
        // through B2_2.f, in declaration order, stopping at the first mismatch.
        return this.vodType == mediaDownloadVodHolder.vodType && B2_2.f((Object)this.title, (Object)mediaDownloadVodHolder.title) && B2_2.f((Object)this.subTitle, (Object)mediaDownloadVodHolder.subTitle) && B2_2.f((Object)this.info, (Object)mediaDownloadVodHolder.info) && B2_2.f((Object)this.episode, (Object)mediaDownloadVodHolder.episode) && B2_2.f((Object)this.episodes, (Object)mediaDownloadVodHolder.episodes) && B2_2.f((Object)this.trailer, (Object)mediaDownloadVodHolder.trailer) && B2_2.f((Object)this.type, (Object)mediaDownloadVodHolder.type) && this.positionMs == mediaDownloadVodHolder.positionMs;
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
        // Each field's hash is added and the sum is multiplied by 31, in declaration order. A null
        // episode or trailer adds 0, so result 4 with a null episode becomes (4 + 0) * 31 = 124.
        // Long.hashCode(positionMs) is added last with no multiply.
        int result = this.vodType.hashCode() * 31;
        result = StringFormatter.hashString(this.title, result, 31);
        result = StringFormatter.hashString(this.subTitle, result, 31);
        result = (this.info.hashCode() + result) * 31;
        final MediaEpisodeDownload currentEpisode = this.episode;
        result = (result + ((currentEpisode == null) ? 0 : currentEpisode.hashCode())) * 31;
        result = InteropUtils.hashListWith(this.episodes, result, 31);
        final Unit currentTrailer = this.trailer;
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
        // Null is accepted. Any object that is not a MediaEpisodeDownload throws
        // ClassCastException.
        this.episode = (MediaEpisodeDownload)episode;
    }
    
    @Override
    public String toString() {
        final ContentType vodType = this.vodType;
        final String title = this.title;
        final String subTitle = this.subTitle;
        final MediaDownload info = this.info;
        final MediaEpisodeDownload episode = this.episode;
        final List episodes = this.episodes;
        final Unit trailer = this.trailer;
        final String type = this.type;
        final long positionMs = this.positionMs;
        return "MediaDownloadVodHolder(vodType=" + vodType + ", title=" + title + ", subTitle=" + subTitle + ", info=" + info + ", episode=" + episode + ", episodes=" + episodes + ", trailer=" + trailer + ", type=" + type + ", positionMs=" + positionMs + ")";
    }
    
    // Each set bit of mask replaces the matching argument with its default value.
    public MediaDownloadVodHolder(final ContentType vodType, final String title, final String subTitle, final MediaDownload info, final MediaEpisodeDownload episode, final List episodes, final long positionMs, final int mask) {
        // trailer is always passed as null. Bit 0x10 clears episode, 0x20 swaps episodes for o_2.A
        // and 0x100 sets positionMs to 0. type is "downloads" only when bit 0x80 is set, and null
        // otherwise. For mask 0xB0, the holder gets a null episode, o_2.A as episodes, type
        // "downloads" and the given position.
        this(vodType, title, subTitle, info, ((mask & 0x10) != 0x0) ? null : episode, ((mask & 0x20) != 0x0) ? o_2.A : episodes, null, ((mask & 0x80) != 0x0) ? "downloads" : null, ((mask & 0x100) != 0x0) ? 0L : positionMs);
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        B2_2.u(parcel, "out");
        // Fields go out in a fixed sequence that a reader has to follow. The sequence is vodType
        // by enum name, title, subTitle, info and episode through writeParcelable, the episode
        // list, a constant 1, then type and positionMs. writeParcelable records a null value
        // itself, so no presence flag precedes episode.
        parcel.writeString(this.vodType.name());
        parcel.writeString(this.title);
        parcel.writeString(this.subTitle);
        parcel.writeParcelable(this.info, flags);
        parcel.writeParcelable(this.episode, flags);
        final Iterator iterator = InteropUtils.writeListSize(this.episodes, parcel);
        while (iterator.hasNext()) {
            // Each element is cast to Parcelable. Anything else throws ClassCastException after
            // the earlier fields are already written.
            parcel.writeParcelable((Parcelable)iterator.next(), flags);
        }
        // A 1 fills the trailer slot whatever trailer holds, and the Unit value itself is never
        // written.
        parcel.writeInt(1);
        parcel.writeString(this.type);
        parcel.writeLong(this.positionMs);
    }

    @Override
    public String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public long getPositionMs() {
        return this.positionMs;
    }
}

/*
 * Parcelable playback holder that keeps the content info, the playing episode, the episode list,
 * an optional trailer, a type string and a mutable position. The VodHolder getters read these
 * fields under other names: getId returns subTitle, getImageUrl returns title, getName and getUrl
 * return type, and getDuration returns positionMs. equals and hashCode cover all nine fields, so
 * changing the episode or position changes both. writeToParcel writes the fields in declaration
 * order, with a 0/1 flag before the episode and before the trailer.
 */
package app.vod.holder;

import s5.o_2;
import N3.B2_2;

import android.os.Parcel;
import android.os.Parcelable;

import api.client.InteropUtils;

import app.error.StringFormatter;
import app.parcel.TypedParcelCreator;

import java.util.Iterator;
import java.util.List;

import playback.ContentType;

import kotlin.collections.EmptyList;

import tv.evrodor.kartinatv.vod.start.dto.StartContent;
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo;

public final class ValteTorHolder extends VodHolder {
    public final ContentType vodType;
    public final String title;
    public final String subTitle;
    public final ValteTorInfo info;
    /**
     * Not final: setEpisode replaces it, and the value takes part in equals and hashCode.
     */
    public StartEpisode episode;
    public final List episodes;
    public final StartContent trailer;
    public final String type;
    /**
     * Updated through setPosition. It is also the value reported by getDuration and getPositionMs.
     */
    public long positionMs;
    public static final Parcelable.Creator<ValteTorHolder> CREATOR;

    public ValteTorHolder(ContentType vodType, String title, String subTitle, ValteTorInfo info, StartEpisode episodePlaying, List episodes, StartContent trailer, String str, long j) {
        super();
        this.vodType = vodType;
        this.title = title;
        this.subTitle = subTitle;
        this.info = info;
        this.episode = episodePlaying;
        this.episodes = episodes;
        this.trailer = trailer;
        this.type = str;
        this.positionMs = j;
    }

    /**
     * Each bit of i replaces one argument with a default: 16 nulls the episode, 32 swaps the list
     * for o_2.A, 64 nulls the trailer, 128 sets type to "startru" and 256 zeroes the position.
     * Without bit 128, type is null, since there is no string parameter. For example, i = 144 (16
     * + 128) drops the episode and sets "startru", keeping list, trailer and j.
     */
    public ValteTorHolder(ContentType contentType, String str, String str2, ValteTorInfo valteTorInfo, StartEpisode startEpisode, List list, StartContent startContent, long j, int i) {
        this(contentType, str, str2, valteTorInfo, (i & 16) != 0 ? null : startEpisode, (i & 32) != 0 ? o_2.A : list, (i & 64) != 0 ? null : startContent, (i & 128) != 0 ? "startru" : null, (i & 256) != 0 ? 0L : j);
    }

    @Override
    public final long getDuration() {
        // Reports positionMs, the same value as getPositionMs.
        return this.positionMs;
    }

    @Override
    public final String getId() {
        // The id handed out is the subTitle field.
        return this.subTitle;
    }

    @Override
    public final String getImageUrl() {
        // The image URL handed out is the title field.
        return this.title;
    }

    @Override
    public final String getName() {
        return this.type;
    }

    /** The url of the stream (the type field; read back as url by the creator). */
    public final String getUrl() {
        return this.type;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order. vodType is compared by reference, the others
        // through B2_2.f, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValteTorHolder)) {
            return false;
        }
        ValteTorHolder valteTorHolder = (ValteTorHolder) obj;
        if (this.vodType != valteTorHolder.vodType) {
            return false;
        }
        if (!B2_2.f(this.title, valteTorHolder.title)) {
            return false;
        }
        if (!B2_2.f(this.subTitle, valteTorHolder.subTitle)) {
            return false;
        }
        if (!B2_2.f(this.info, valteTorHolder.info)) {
            return false;
        }
        if (!B2_2.f(this.episode, valteTorHolder.episode)) {
            return false;
        }
        if (!B2_2.f(this.episodes, valteTorHolder.episodes)) {
            return false;
        }
        if (!B2_2.f(this.trailer, valteTorHolder.trailer)) {
            return false;
        }
        if (B2_2.f(this.type, valteTorHolder.type)) {
            return this.positionMs == valteTorHolder.positionMs;
        }
        return false;
    }

    @Override
    public final ContentType getType() {
        return this.vodType;
    }

    @Override
    public final void setPosition(long j) {
        this.positionMs = j;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps. A null
        // episode or trailer adds 0, but info is dereferenced directly and must be non-null.
        int iHashStringWith = (this.info.hashCode() + StringFormatter.hashStringWith(this.subTitle, StringFormatter.hashStringWith(this.title, this.vodType.hashCode() * 31, 31), 31)) * 31;
        StartEpisode startEpisode = this.episode;
        int iHashListWith = InteropUtils.hashListWith(this.episodes, (iHashStringWith + (startEpisode == null ? 0 : startEpisode.hashCode())) * 31, 31);
        StartContent startContent = this.trailer;
        return Long.hashCode(this.positionMs) + StringFormatter.hashStringWith(this.type, (iHashListWith + (startContent != null ? startContent.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final Object getEpisode() {
        return this.episode;
    }

    @Override
    public final List getEpisodes() {
        return this.episodes;
    }

    @Override
    public final void setEpisode(Object obj) {
        // The cast means only a StartEpisode or null may be passed.
        this.episode = (StartEpisode) obj;
    }

    @Override
    public final String toString() {
        StartEpisode startEpisode = this.episode;
        long j = this.positionMs;
        StringBuilder sb = new StringBuilder("ValteTorHolder(vodType=");
        sb.append(this.vodType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", episode=");
        sb.append(startEpisode);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", trailer=");
        sb.append(this.trailer);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", positionMs=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        B2_2.u(out, "out");
        // The enum is written by its name, so reading it back needs the same ContentType constant
        // names.
        out.writeString(this.vodType.name());
        out.writeString(this.title);
        out.writeString(this.subTitle);
        this.info.writeToParcel(out, i);
        StartEpisode startEpisode = this.episode;
        // The flag tells the reader whether an episode record follows; the trailer uses the same
        // scheme.
        if (startEpisode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            startEpisode.writeToParcel(out, i);
        }
        Iterator itWriteListSize = InteropUtils.writeListSize(this.episodes, out);
        while (itWriteListSize.hasNext()) {
            ((StartEpisode) itWriteListSize.next()).writeToParcel(out, i);
        }
        StartContent startContent = this.trailer;
        if (startContent == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            startContent.writeToParcel(out, i);
        }
        out.writeString(this.type);
        // The position is written last, after the type string.
        out.writeLong(this.positionMs);
    }

    static {
        int i = 24;
        CREATOR = new TypedParcelCreator(i);
    }

    @Override
    public String getSubTitle() {
        // Returns the same field as getId.
        return this.subTitle;
    }

    @Override
    public long getPositionMs() {
        return this.positionMs;
    }
}

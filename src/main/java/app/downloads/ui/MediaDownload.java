/*
 * Immutable record of one downloaded title, with optional episodes and download progress, that
 * Android can pass between components as a Parcelable. The constructor passes mediaId,
 * containerMediaId, title and origin to B2_2.u and stores every other argument unchecked. hashCode
 * and writeToParcel treat those other fields as nullable. equals and hashCode both cover all
 * fifteen fields, so two records match only when every field does. writeToParcel flattens the
 * fields in a fixed order and hands each episode to MediaEpisodeDownload.writeToParcel on the same
 * Parcel, so the episode layout becomes part of this one.
 */
package app.downloads.ui;

import N3.B2_2;

import app.error.StringFormatter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class MediaDownload implements Parcelable {
    /**
     * Builds instances from parcels for Android. It is constructed with argument 0, whereas
     * MediaEpisodeDownload's creator is constructed with 1.
     */
    public static final Creator<MediaDownload> CREATOR = new ParcelableCreator(0);
    public final String age;
    public final Long bytesDownloaded;
    public final String containerMediaId;
    /**
     * Raw list whose elements writeToParcel casts to MediaEpisodeDownload, so storing anything
     * else makes parceling throw ClassCastException. A null list is written as a lone 0 flag.
     */
    public final ArrayList episodes;
    public final Long duration;
    public final DownloadStatus downloadState;
    public final String genres;
    public final String mediaId;
    public final String origin;
    public final String originLogoUrl;
    public final String originTitle;
    public final Float percentDownloaded;
    public final String poster;
    public final String title;
    public final String year;

    /**
     * Arguments are positional: str to str4 become poster, age, year and genres, then comes
     * origin, then str5 and str6 become originLogoUrl and originTitle, followed by episodes,
     * duration, state, bytes and percent.
     */
    public MediaDownload(String mediaId, String containerMediaId, String title, String str, String str2, String str3, String str4, String origin, String str5, String str6, ArrayList arrayList, Long l, DownloadStatus downloadStatus, Long l2, Float f) {
        B2_2.u(mediaId, "mediaId");
        B2_2.u(containerMediaId, "containerMediaId");
        B2_2.u(title, "title");
        B2_2.u(origin, "origin");
        this.mediaId = mediaId;
        this.containerMediaId = containerMediaId;
        this.title = title;
        this.poster = str;
        this.age = str2;
        this.year = str3;
        this.genres = str4;
        this.origin = origin;
        this.originLogoUrl = str5;
        this.originTitle = str6;
        this.episodes = arrayList;
        this.duration = l;
        this.downloadState = downloadStatus;
        this.bytesDownloaded = l2;
        this.percentDownloaded = f;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Walks the fields in constructor order and passes each pair to B2_2.f. It returns false at
     * the first check that fails, and returns true only after all fifteen pass.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDownload)) {
            return false;
        }
        MediaDownload mediaDownload = (MediaDownload) obj;
        if (!B2_2.f(this.mediaId, mediaDownload.mediaId)) {
            return false;
        }
        if (!B2_2.f(this.containerMediaId, mediaDownload.containerMediaId)) {
            return false;
        }
        if (!B2_2.f(this.title, mediaDownload.title)) {
            return false;
        }
        if (!B2_2.f(this.poster, mediaDownload.poster)) {
            return false;
        }
        if (!B2_2.f(this.age, mediaDownload.age)) {
            return false;
        }
        if (!B2_2.f(this.year, mediaDownload.year)) {
            return false;
        }
        if (!B2_2.f(this.genres, mediaDownload.genres)) {
            return false;
        }
        if (!B2_2.f(this.origin, mediaDownload.origin)) {
            return false;
        }
        if (!B2_2.f(this.originLogoUrl, mediaDownload.originLogoUrl)) {
            return false;
        }
        if (!B2_2.f(this.originTitle, mediaDownload.originTitle)) {
            return false;
        }
        if (!B2_2.f(this.episodes, mediaDownload.episodes)) {
            return false;
        }
        if (!B2_2.f(this.duration, mediaDownload.duration)) {
            return false;
        }
        if (!B2_2.f(this.downloadState, mediaDownload.downloadState)) {
            return false;
        }
        if (!B2_2.f(this.bytesDownloaded, mediaDownload.bytesDownloaded)) {
            return false;
        }
        return B2_2.f(this.percentDownloaded, mediaDownload.percentDownloaded);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals. The inline steps add a field's hash, or 0
        // when it is null, and multiply by 31. The other steps pass the running value and 31 to
        // StringFormatter.combineString. With a running value of 5 and a null poster, the poster
        // step yields (5 + 0) * 31 = 155. mediaId is hashed directly, with no null check.
        int hashCode = this.mediaId.hashCode() * 31;
        int iCombineString = StringFormatter.combineString(this.containerMediaId, hashCode, 31);
        int iCombineString2 = StringFormatter.combineString(this.title, iCombineString, 31);
        String str = this.poster;
        int hashCode1 = (iCombineString2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.age;
        int hashCode2 = (hashCode1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.year;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.genres;
        int iCombineString3 = StringFormatter.combineString(this.origin, (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31, 31);
        String str5 = this.originLogoUrl;
        int hashCode4 = (iCombineString3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.originTitle;
        int hashCode5 = (hashCode4 + (str6 == null ? 0 : str6.hashCode())) * 31;
        ArrayList arrayList = this.episodes;
        int hashCode6 = (hashCode5 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        Long l = this.duration;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;
        DownloadStatus downloadStatus = this.downloadState;
        int hashCode8 = (hashCode7 + (downloadStatus == null ? 0 : downloadStatus.hashCode())) * 31;
        Long l2 = this.bytesDownloaded;
        int hashCode9 = (hashCode8 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Float f = this.percentDownloaded;
        return hashCode9 + (f != null ? f.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaDownload(mediaId=" + this.mediaId + ", containerMediaId=" + this.containerMediaId + ", title=" + this.title + ", poster=" + this.poster + ", age=" + this.age + ", year=" + this.year + ", genres=" + this.genres + ", origin=" + this.origin + ", originLogoUrl=" + this.originLogoUrl + ", originTitle=" + this.originTitle + ", episodes=" + this.episodes + ", duration=" + this.duration + ", downloadState=" + this.downloadState + ", bytesDownloaded=" + this.bytesDownloaded + ", percentDownloaded=" + this.percentDownloaded + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        B2_2.u(out, "out");
        // The ten strings go first, in this fixed order. A reader must consume values in exactly
        // the sequence written here, or every later value is misread.
        out.writeString(this.mediaId);
        out.writeString(this.containerMediaId);
        out.writeString(this.title);
        out.writeString(this.poster);
        out.writeString(this.age);
        out.writeString(this.year);
        out.writeString(this.genres);
        out.writeString(this.origin);
        out.writeString(this.originLogoUrl);
        out.writeString(this.originTitle);
        ArrayList arrayList = this.episodes;
        // The list and the float use an int flag: 0 alone marks null, and 1 comes before the
        // value. The longs write 0 for null and otherwise pass 1 and the value to
        // StringFormatter.writeNullableLong.
        if (arrayList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size comes before the elements so a reader knows how many episode records
            // follow. An empty list writes 1 and then 0.
            out.writeInt(arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((MediaEpisodeDownload) it.next()).writeToParcel(out, i);
            }
        }
        Long l = this.duration;
        if (l == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeNullableLong(out, 1, l);
        }
        Long l2 = this.bytesDownloaded;
        if (l2 == null) {
            out.writeInt(0);
        } else {
            StringFormatter.writeNullableLong(out, 1, l2);
        }
        Float f = this.percentDownloaded;
        if (f == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(f.floatValue());
        }
    }
}

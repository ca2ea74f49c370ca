/*
 * Immutable Parcelable record for one downloaded episode, holding its season, its position and its
 * download progress. Its writeToParcel output also forms each episode record inside
 * MediaDownload's parcel, which calls it for every list element. compareTo sorts by the order
 * field alone, while equals and hashCode cover all ten fields.
 */
package app.downloads.ui;

import N3.B2_2;

import app.error.StringFormatter;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaEpisodeDownload implements Parcelable, Comparable {
    /**
     * Constructed with argument 1, whereas MediaDownload's creator uses 0.
     */
    public static final Creator<MediaEpisodeDownload> CREATOR = new ParcelableCreator(1);
    public final Long bytesDownloaded;
    public final Long duration;
    public final DownloadStatus downloadState;
    public final String mediaId;
    public final int order;
    public final Float percentDownloaded;
    public final String poster;
    public final int seasonNumber;
    public final String seasonTitle;
    public final String title;

    /**
     * Positional arguments: str is poster, i is seasonNumber and i2 is order. mediaId, title and
     * seasonTitle go to B2_2.u, and the other reference arguments are stored unchecked.
     */
    public MediaEpisodeDownload(String mediaId, String title, String str, int i, String seasonTitle, int i2, Long l, DownloadStatus downloadStatus, Long l2, Float f) {
        B2_2.u(mediaId, "mediaId");
        B2_2.u(title, "title");
        B2_2.u(seasonTitle, "seasonTitle");
        this.mediaId = mediaId;
        this.title = title;
        this.poster = str;
        this.seasonNumber = i;
        this.seasonTitle = seasonTitle;
        this.order = i2;
        this.duration = l;
        this.downloadState = downloadStatus;
        this.bytesDownloaded = l2;
        this.percentDownloaded = f;
    }

    /**
     * Only the two order values are handed to B2_2.B, so no other field affects the result. An
     * argument that is not a MediaEpisodeDownload throws ClassCastException at the cast, before
     * B2_2.u runs.
     */
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        MediaEpisodeDownload other = (MediaEpisodeDownload) obj;
        B2_2.u(other, "other");
        return B2_2.B(this.order, other.order);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Checks the ten fields in constructor order. The two int fields use plain !=, the rest go
     * through B2_2.f, and the first failing check returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaEpisodeDownload)) {
            return false;
        }
        MediaEpisodeDownload mediaEpisodeDownload = (MediaEpisodeDownload) obj;
        if (!B2_2.f(this.mediaId, mediaEpisodeDownload.mediaId)) {
            return false;
        }
        if (!B2_2.f(this.title, mediaEpisodeDownload.title)) {
            return false;
        }
        if (!B2_2.f(this.poster, mediaEpisodeDownload.poster)) {
            return false;
        }
        if (this.seasonNumber != mediaEpisodeDownload.seasonNumber) {
            return false;
        }
        if (!B2_2.f(this.seasonTitle, mediaEpisodeDownload.seasonTitle)) {
            return false;
        }
        if (this.order != mediaEpisodeDownload.order) {
            return false;
        }
        if (!B2_2.f(this.duration, mediaEpisodeDownload.duration)) {
            return false;
        }
        if (!B2_2.f(this.downloadState, mediaEpisodeDownload.downloadState)) {
            return false;
        }
        if (!B2_2.f(this.bytesDownloaded, mediaEpisodeDownload.bytesDownloaded)) {
            return false;
        }
        return B2_2.f(this.percentDownloaded, mediaEpisodeDownload.percentDownloaded);
    }

    @Override
    public final int hashCode() {
        // Uses the same folding as MediaDownload.hashCode. seasonNumber and order go through
        // StringFormatter.combineInt, and title and seasonTitle go through combineString. poster
        // and the other nullable fields add 0 when null before the multiply by 31.
        int hashCode = this.mediaId.hashCode() * 31;
        int iCombineString = StringFormatter.combineString(this.title, hashCode, 31);
        String str = this.poster;
        int iCombineInt = StringFormatter.combineInt(this.order, StringFormatter.combineString(this.seasonTitle, StringFormatter.combineInt(this.seasonNumber, (iCombineString + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31);
        Long l = this.duration;
        int hashCode2 = (iCombineInt + (l == null ? 0 : l.hashCode())) * 31;
        DownloadStatus downloadStatus = this.downloadState;
        int hashCode3 = (hashCode2 + (downloadStatus == null ? 0 : downloadStatus.hashCode())) * 31;
        Long l2 = this.bytesDownloaded;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        Float f = this.percentDownloaded;
        return hashCode4 + (f != null ? f.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MediaEpisodeDownload(mediaId=" + this.mediaId + ", title=" + this.title + ", poster=" + this.poster + ", seasonNumber=" + this.seasonNumber + ", seasonTitle=" + this.seasonTitle + ", order=" + this.order + ", duration=" + this.duration + ", downloadState=" + this.downloadState + ", bytesDownloaded=" + this.bytesDownloaded + ", percentDownloaded=" + this.percentDownloaded + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        B2_2.u(out, "out");
        // This field order is a format contract. MediaDownload embeds these records in its own
        // parcel, so any change here also changes that parcel's layout and must be matched
        // wherever it is read.
        out.writeString(this.mediaId);
        out.writeString(this.title);
        out.writeString(this.poster);
        // seasonNumber and order are primitives, so they are written as bare ints with no null
        // flag.
        out.writeInt(this.seasonNumber);
        out.writeString(this.seasonTitle);
        out.writeInt(this.order);
        Long l = this.duration;
        // Each nullable value gets a leading int flag, and 0 alone means null. Otherwise a 1 and
        // the value follow, and the longs go through StringFormatter.writeNullableLong.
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

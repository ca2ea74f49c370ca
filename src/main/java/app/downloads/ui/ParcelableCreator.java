/*
 * Rebuilds download snapshots from a parcel: createFromParcel reads either a title (kind 0) or a
 * lone episode (any other kind), and each nested episode of a title goes through createEpisode. A
 * parcel carries no field names, so every read must match the writer's order and type; one read
 * out of place shifts all later values. Each nullable number is preceded by an int flag, where 0
 * means null and skips the value.
 */
package app.downloads.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The Parcelable creator of the download snapshots: kind 0 reads a MediaDownload, kind 1 a
 * MediaEpisodeDownload, in the order their writeToParcel writes. The download state is not
 * written to the parcel, so it reads back as null.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        if (kind == 0) {
            String mediaId = in.readString();
            String containerMediaId = in.readString();
            String title = in.readString();
            String poster = in.readString();
            String age = in.readString();
            String year = in.readString();
            String genres = in.readString();
            String origin = in.readString();
            String originLogoUrl = in.readString();
            String originTitle = in.readString();
            ArrayList episodes = null;
            // The flag tells a null list from an empty one: flag 0 leaves episodes null, while
            // flag 1 with count 0 gives an empty list, and flag 1 with count 3 reads three
            // episodes in a row.
            if (in.readInt() != 0) {
                int size = in.readInt();
                episodes = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    episodes.add(createEpisode(in));
                }
            }
            Long duration = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            Long bytesDownloaded = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
            Float percentDownloaded = in.readInt() == 0 ? null : Float.valueOf(in.readFloat());
            return new MediaDownload(mediaId, containerMediaId, title, poster, age, year, genres, origin, originLogoUrl, originTitle, episodes, duration, null, bytesDownloaded, percentDownloaded);
        }
        return createEpisode(in);
    }

    /**
     * Used both for kind 1 and for each episode inside a title; seasonNumber and order are plain
     * ints without a null flag.
     */
    static MediaEpisodeDownload createEpisode(Parcel in) {
        String mediaId = in.readString();
        String title = in.readString();
        String poster = in.readString();
        int seasonNumber = in.readInt();
        String seasonTitle = in.readString();
        int order = in.readInt();
        Long duration = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
        Long bytesDownloaded = in.readInt() == 0 ? null : Long.valueOf(in.readLong());
        Float percentDownloaded = in.readInt() == 0 ? null : Float.valueOf(in.readFloat());
        return new MediaEpisodeDownload(mediaId, title, poster, seasonNumber, seasonTitle, order, duration, null, bytesDownloaded, percentDownloaded);
    }

    @Override
    public final Object[] newArray(int size) {
        // Like createFromParcel, every kind other than 0 means episodes.
        return kind == 0 ? new MediaDownload[size] : new MediaEpisodeDownload[size];
    }
}

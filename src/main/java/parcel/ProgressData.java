/*
 * Stores two optional Integer indices and two long values immutably and makes them Parcelable.
 * writeToParcel writes the fields in a fixed order: an int before each index marks whether it is
 * present, then the two longs follow. The CREATOR reads them back in that same order. equals and
 * hashCode both cover all four fields, so a copy rebuilt from a parcel compares equal to its
 * source.
 */
package parcel;

import N3.B2_2;

import android.os.Parcel;
import android.os.Parcelable;

import api.client.InteropUtils;
import app.error.StringFormatter;

public final class ProgressData implements Parcelable {
    /**
     * Type 0 selects the ProgressData branch of TypedParcelCreator, whose read order mirrors
     * writeToParcel below.
     */
    public static final Parcelable.Creator<ProgressData> CREATOR = new TypedParcelCreator(0);
    public final long duration;
    public final Integer episodeIndex;
    public final long position;
    public final Integer seasonIndex;

    /**
     * Leaves both indices null, so writeToParcel writes a 0 presence int for each.
     */
    public ProgressData(long position, long duration) {
        this(null, null, position, duration);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressData)) {
            return false;
        }
        ProgressData progressData = (ProgressData) other;
        return B2_2.f(this.seasonIndex, progressData.seasonIndex) && B2_2.f(this.episodeIndex, progressData.episodeIndex) && this.position == progressData.position && this.duration == progressData.duration;
    }

    /**
     * Combines the fields with multiplier 31, and a null index contributes 0. For seasonIndex 2
     * and episodeIndex 5, seasonHash is 62 and combinedHash is (62 + 5) * 31 = 2077.
     * StringFormatter.mixHash then combines that with position, and the duration hash is added
     * last.
     */
    public final int hashCode() {
        Integer season = this.seasonIndex;
        int seasonHash = (season == null ? 0 : season.hashCode()) * 31;
        Integer episode = this.episodeIndex;
        int combinedHash = (seasonHash + (episode != null ? episode.hashCode() : 0)) * 31;
        int positionHash = StringFormatter.mixHash(this.position, combinedHash, 31);
        return Long.hashCode(this.duration) + positionHash;
    }

    public final String toString() {
        return "ProgressData(seasonIndex=" + this.seasonIndex + ", episodeIndex=" + this.episodeIndex + ", position=" + this.position + ", duration=" + this.duration + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // A null index writes a single 0. The reader in TypedParcelCreator case 0 takes a leading
        // 0 as absent, and otherwise reads one more int as the value.
        Integer season = this.seasonIndex;
        if (season == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, season);
        }
        Integer episode = this.episodeIndex;
        if (episode == null) {
            out.writeInt(0);
        } else {
            InteropUtils.writeIntPair(out, 1, episode);
        }
        out.writeLong(this.position);
        out.writeLong(this.duration);
    }

    public ProgressData(Integer seasonIndex, Integer episodeIndex, long position, long duration) {
        this.seasonIndex = seasonIndex;
        this.episodeIndex = episodeIndex;
        this.position = position;
        this.duration = duration;
    }
}

/*
 * Carries a contentId with two long values, position and duration, as a Parcelable argument. The
 * no-argument constructor yields -1 for both longs and an empty contentId. equals, hashCode and
 * toString all cover the same three fields, and writeToParcel fixes their Parcel order.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto;

import N3.B2_2;

import app.error.StringFormatter;
import parcel.TypedParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class VodContinueArg implements Parcelable {
    /**
     * Reading back through this creator must follow the write order in writeToParcel: contentId as
     * a string, then position and duration as longs.
     */
    public static final Parcelable.Creator<VodContinueArg> CREATOR = new TypedParcelCreator(1);
    public final String contentId;
    public final long duration;
    public final long position;

    public VodContinueArg() {
        this(-1L, -1L, "");
    }

    /**
     * Mixes duration, position and the contentId hash, the same three fields equals compares.
     */
    public int hashCode() {
        return Long.hashCode(this.duration) + StringFormatter.combineHash(this.position, this.contentId.hashCode() * 31, 31);
    }

    /**
     * The argument order is position, duration, contentId, which differs from the field and
     * toString order. A swapped pair of longs still compiles. The contentId must be non-null,
     * since hashCode calls contentId.hashCode().
     */
    public VodContinueArg(long j, long j2, String contentId) {
        B2_2.u(contentId, "contentId");
        this.contentId = contentId;
        this.position = j;
        this.duration = j2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodContinueArg)) {
            return false;
        }
        VodContinueArg vodContinueArg = (VodContinueArg) obj;
        return B2_2.f(this.contentId, vodContinueArg.contentId) && this.position == vodContinueArg.position && this.duration == vodContinueArg.duration;
    }

    public String toString() {
        return "VodContinueArg(contentId=" + this.contentId + ", position=" + this.position + ", duration=" + this.duration + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        B2_2.u(out, "out");
        // The Parcel layout is contentId, position, duration. Changing it breaks reading earlier
        // parcels.
        out.writeString(this.contentId);
        out.writeLong(this.position);
        out.writeLong(this.duration);
    }
}

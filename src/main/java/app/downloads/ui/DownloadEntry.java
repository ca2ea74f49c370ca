/*
 * Immutable snapshot of one download: its request, status, start and update times in milliseconds,
 * total and downloaded byte counts, percentage done and failure reason. equals, hashCode and
 * toString each cover all eight fields, so entries are compared and printed by value rather than
 * by identity.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.offline.DownloadRequest;
import app.error.StringFormatter;

public final class DownloadEntry {
    public final DownloadRequest request;
    public final DownloadStatus state;
    public final long startTimeMs;
    public final long updateTimeMs;
    public final long contentLength;
    public final long bytesDownloaded;
    public final float percentDownloaded;
    public final DownloadFailureReason failureReason;

    public DownloadEntry(DownloadRequest r, DownloadStatus s, long startTime, long updateTime, long totalLength, long bytesDownloaded, float downloadPercentage, DownloadFailureReason failureReason) {
        request = r;
        state = s;
        startTimeMs = startTime;
        updateTimeMs = updateTime;
        contentLength = totalLength;
        this.bytesDownloaded = bytesDownloaded;
        percentDownloaded = downloadPercentage;
        this.failureReason = failureReason;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof DownloadEntry)) {
            return false;
        }

        DownloadEntry entry = (DownloadEntry)object;
        DownloadRequest request = (DownloadRequest)entry.request;
        if(!Intrinsics.areEqual(this.request, request)) {
            return false;
        }
        // The remaining fields are compared only when the states match; a state mismatch falls
        // through to the final return false.
        if(Intrinsics.areEqual(state, entry.state)) {
            if(startTimeMs != entry.startTimeMs) {
                return false;
            }
            if(updateTimeMs != entry.updateTimeMs) {
                return false;
            }
            if(contentLength != entry.contentLength) {
                return false;
            }
            if(bytesDownloaded != entry.bytesDownloaded) {
                return false;
            }
            // Float.compare is used instead of != so that two NaN percentages count as equal and
            // 0.0 and -0.0 do not, as Float.equals behaves.
            if(Float.compare(percentDownloaded, entry.percentDownloaded) != 0) {
                return false;
            }
            // failureReason is checked last, and only a match here returns true.
            if(Intrinsics.areEqual(failureReason, entry.failureReason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is built inside out. request's hash times 31 plus state's hash is multiplied by
        // 31, then startTimeMs, updateTimeMs, contentLength and bytesDownloaded are folded in one
        // at a time by StringFormatter.combineLong with 31. Float.hashCode of percentDownloaded is
        // added, the sum is multiplied by 31, and failureReason's hash is added last.
        return failureReason.hashCode()+(Float.hashCode(percentDownloaded)+StringFormatter.combineLong(bytesDownloaded, StringFormatter.combineLong(contentLength, StringFormatter.combineLong(updateTimeMs, StringFormatter.combineLong(startTimeMs, (state.hashCode()+(request.hashCode()*31))*31, 31), 31), 31), 31))*31;
    }

    @Override
    public String toString() {
        // The text starts with Download( rather than the class name, so log output shows that
        // label.
        StringBuilder sb = new StringBuilder("Download(request=");
        sb.append(request);
        sb.append(", state=");
        sb.append(state);
        sb.append(", startTimeMs=");
        sb.append(startTimeMs);
        sb.append(", updateTimeMs=");
        sb.append(updateTimeMs);
        sb.append(", contentLength=");
        sb.append(contentLength);
        sb.append(", bytesDownloaded=");
        sb.append(bytesDownloaded);
        sb.append(", percentDownloaded=");
        sb.append(percentDownloaded);
        sb.append(", failureReason=");
        sb.append(failureReason);
        sb.append(')');
        return sb.toString();
    }
}

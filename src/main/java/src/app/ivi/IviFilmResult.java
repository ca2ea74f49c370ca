/*
 * Holds a serializable watch identifier and a list of videos, which default to an empty string and
 * an empty list. The no-argument constructor builds that default instance. IviFilmResultSerializer
 * calls the bitmask constructor, which takes each field from the decoded input only when its bit
 * is set. The static serializers array supplies the list serializer that the serializer reuses for
 * the videos element.
 */
package app.ivi;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class IviFilmResult {
    public static final IviFilmResultCompanion Companion = new IviFilmResultCompanion();
    public final String watchId;
    public final List videos;
    public static final KSerializer[] serializers;

    public IviFilmResult() {
        List empty = EmptyList.INSTANCE;
        this.watchId = "";
        this.videos = empty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IviFilmResult)) {
            return false;
        } else {
            IviFilmResult otherResult = (IviFilmResult) other;
            if (!Intrinsics.areEqual(this.watchId, otherResult.watchId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videos, otherResult.videos)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String watchId = this.watchId;
        // watchId can be null when the input carried an explicit null, so it hashes as 0. The
        // default instance hashes to 0 * 31 + 1 = 1, because an empty list hashes to 1.
        int result = (watchId == null ? 0 : watchId.hashCode()) * 31;
        return this.videos.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IviFilmResult(watchId=" + this.watchId + ", videos=" + this.videos + ")";
    }

    public IviFilmResult(int seen1, String watchid, List files) {
        super();
        // Bit 1 marks watchId as read and bit 2 marks videos. With seen1 = 2, watchId stays "" and
        // files is stored.
        if ((seen1 & 1) == 0) {
            watchId = "";
        } else {
            watchId = watchid;
        }
        if ((seen1 & 2) == 0) {
            videos = EmptyList.INSTANCE;
        } else {
            videos = files;
        }
    }

    static {
        // Slot 0 is null because childSerializers builds the nullable string serializer for
        // watchId itself. Slot 1 handles a list whose items use IviVideoEntitySerializer.INSTANCE.
        serializers = new KSerializer<?>[]{null, new ArrayListSerializer(IviVideoEntitySerializer.INSTANCE)};
    }
}

/*
 * Abstract parcelable base that each playable item extends to report its identity, artwork, length
 * and ContentType and to accept a playback position. Only the title is stored here; it starts as
 * an empty string and a null value is refused.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

public abstract class MediaItem implements Parcelable {
    public String title = "";

    public abstract long getDuration();

    public abstract String getId();

    public abstract String getImageUrl();

    public abstract String getName();

    public abstract ContentType getType();

    public abstract void setPosition(long j);

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}

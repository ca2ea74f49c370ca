package app.vod.holder;

import playback.MediaItem;

import java.util.List;

public abstract class VodHolder extends MediaItem {
    /**
     * Episode accessors use Object, and each subclass casts to its own episode type.
     */
    public abstract Object getEpisode();

    public abstract List getEpisodes();

    public abstract void setEpisode(Object episode);

    /** The second line shown under the title while this item plays. */
    public abstract String getSubTitle();

    /** The start position in milliseconds. */
    public abstract long getPositionMs();
}

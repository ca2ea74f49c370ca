package L0;

/**
 * Stand-in (shape only) for a shrunk name: media3's DefaultTrackSelector.VideoTrackInfo (private), as
 * the video track-info factory merged into app/search/SearchDispatcher (kind 13) builds it.
 */
public final class p_2 {
    public final int rendererIndex;
    public final k0.b0_2 trackGroup;
    public final int trackIndex;
    public final j_2 parameters;
    public final int formatSupport;
    public final int mixedMimeTypeAdaptationSupport;
    public final boolean isSuitableForViewport;

    public p_2(int rendererIndex, k0.b0_2 trackGroup, int trackIndex, j_2 parameters, int formatSupport, int mixedMimeTypeAdaptationSupport, boolean isSuitableForViewport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
        this.isSuitableForViewport = isSuitableForViewport;
    }
}

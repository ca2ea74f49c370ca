package L0;

/**
 * Stand-in (shape only) for a shrunk name: media3's DefaultTrackSelector.TextTrackInfo (private), as
 * the text track-info factory merged into app/search/SearchDispatcher builds it.
 */
public final class m_2 {
    public final int rendererIndex;
    public final k0.b0_2 trackGroup;
    public final int trackIndex;
    public final j_2 parameters;
    public final int formatSupport;
    public final String selectedAudioLanguage;

    public m_2(int rendererIndex, k0.b0_2 trackGroup, int trackIndex, j_2 parameters, int formatSupport, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}

package L0;

/**
 * Stand-in for a shrunk name: media3's DefaultTrackSelector.TrackInfo.Factory (protected), create under
 * the shrunk name b, over the stand-ins of TrackGroup (k0.b0_2) and ImmutableList (A4.s0_2)
 * (app/search/SearchDispatcher kinds 13 and its default; the app builds neither).
 */
public interface n_2 {
    A4.s0_2 b(int rendererIndex, k0.b0_2 trackGroup, int[] formatSupport);
}

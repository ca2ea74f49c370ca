package L0;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

/**
 * Stand-in for a shrunk name: media3's DefaultTrackSelector.Parameters as the track-info factories
 * merged into app/search/SearchDispatcher read it (kinds the app never builds): i, j and k are the
 * public viewportWidth, viewportHeight and viewportOrientationMayChange of the parameters it holds.
 */
public final class j_2 {
    public final DefaultTrackSelector.Parameters parameters;
    public final int i;
    public final int j;
    public final boolean k;

    public j_2(DefaultTrackSelector.Parameters parameters) {
        this.parameters = parameters;
        this.i = parameters.viewportWidth;
        this.j = parameters.viewportHeight;
        this.k = parameters.viewportOrientationMayChange;
    }
}

package ui.animation;

import androidx.media3.ui.TrackSelectionView;

/** media3 TrackSelectionView.TrackSelectionListener under the name the track dialog's page uses. */
public interface TrackSelectionListener extends TrackSelectionView.TrackSelectionListener {
}

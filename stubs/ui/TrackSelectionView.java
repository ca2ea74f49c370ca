package ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * media3's TrackSelectionView with the private state that the track dialog's page sets by field (its
 * copy of the view's setters and init, merged in by the shrinker). The fields are the page's; the
 * disable option is the view's own first row; updateViews() hands the fields on to the view's public
 * setAllowMultipleOverrides, setAllowAdaptiveSelections and init, which lay the rows out again.
 */
public class TrackSelectionView extends androidx.media3.ui.TrackSelectionView {
    public View disableView;
    public boolean allowMultipleOverrides;
    public boolean allowAdaptiveSelections;
    public boolean isDisabled;
    public Comparator<Format> trackInfoComparator;
    public androidx.media3.ui.TrackSelectionView.TrackSelectionListener listener;
    public final List<Tracks.Group> trackGroups = new ArrayList<>();
    public final Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();

    public TrackSelectionView(Context context) {
        this(context, null);
    }

    public TrackSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library adds the disable option as the view's first row.
        disableView = getChildAt(0);
        allowAdaptiveSelections = false;
    }

    public void updateViews() {
        setAllowMultipleOverrides(allowMultipleOverrides);
        setAllowAdaptiveSelections(allowAdaptiveSelections);
        init(trackGroups, isDisabled, overrides, trackInfoComparator, listener);
    }
}

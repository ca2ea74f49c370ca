package app.lambda;

import androidx.fragment.app.Fragment;

/**
 * androidx Fragment under the name app.player.ui.TrackSelectionDialog's page uses; initFragment is
 * the Fragment constructor's inlined body (nothing left to do).
 */
public class FragmentSettings extends Fragment {
    public final void initFragment() {
    }
}

package flags;

import app.effects.EffectChannels;
import app.effects.EffectsViewModel;

/** EffectsViewModel.showLoading (shimmer on the given channels) under the name the search view model calls. */
public final class FlagUtils {
    private FlagUtils() {
    }

    public static void set(boolean shimmer, EffectChannels channels) {
        EffectsViewModel.showLoading(shimmer, channels);
    }
}

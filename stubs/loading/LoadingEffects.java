package loading;

import app.effects.EffectsViewModel;

/**
 * Stand-in for a made-up name: EffectsViewModel's static effect steps as the favourites' coroutine
 * lambdas call them (favorites/FavoritesLoader, FavoritesSaver).
 */
public final class LoadingEffects {
    private LoadingEffects() {
    }

    /** EffectsViewModel.emitScreenEmptyDefault(viewModel, loading, mask). */
    public static void setLoading(EffectsViewModel viewModel, boolean loading, int mask) {
        EffectsViewModel.emitScreenEmptyDefault(viewModel, loading, mask);
    }

    /** EffectsViewModel.resetShimmer(viewModel). */
    public static void resetShimmer(EffectsViewModel viewModel) {
        EffectsViewModel.resetShimmer(viewModel);
    }
}

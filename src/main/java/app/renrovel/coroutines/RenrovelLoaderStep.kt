package app.renrovel.coroutines

import app.effects.EffectsViewModel
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

/** Renrovel: once a block load completes, the shimmer is reset (as the other view models' completion steps do). */
suspend fun RenrovelLoader(model: RenrovelViewModel): Any? {
    EffectsViewModel.resetShimmer(model)
    return Unit
}

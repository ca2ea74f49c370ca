package app.vod.detail

import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status2
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigestData
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

/**
 * Handles one digest result of [ObretroViewModel.loadDigest] on the main dispatcher, like
 * [ConfigLoaded] does for the config: SUCCESS ends loading (as the ivi and start sliders' arrival
 * does) and posts the digest, ERROR shows a snackbar and LOADING passes the refresh flag on.
 */
class FlagStateJob(
    private val result: Result<*>,
    private val viewModel: ObretroViewModel,
    private val refresh: Boolean,
) {
    operator fun invoke() {
        when (result.status) {
            Status2.SUCCESS -> {
                EffectsViewModel.emitScreenEmptyDefault(viewModel, false, 3)
                viewModel.digestState.value = result.data as ObretroDigestData
            }
            Status2.ERROR -> EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, result.error!!.message)
            Status2.LOADING -> EffectsViewModel.startLoading(viewModel, refresh)
        }
    }
}

/*
 * Builds the TV list screen's presenter from the activity-wide TV, playback and account view
 * models. The account settings it receives are read once, when createPresenter runs.
 */
package tv.evrodor.kartinatv.tv.fragment

import app.favorites.ListContentPresenter
import androidx.fragment.app.activityViewModels
import app.epg.TVFragmentHiltBase
import dagger.hilt.android.AndroidEntryPoint
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.dto.AccountSettings
import tv.evrodor.kartinatv.account.dto.settings.Settings
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

@AndroidEntryPoint
open class TVFragment : TVFragmentHiltBase() {

    private val tvViewModel by activityViewModels<TVViewModel>()
    private val playbackViewModel by activityViewModels<PlaybackViewModel>()
    private val accountViewModel by activityViewModels<AccountViewModel>()

    override fun createPresenter() = ListContentPresenter(
        this,
        tvViewModel,
        playbackViewModel,
        (accountViewModel.purchaseEvents.value as Settings?)
            ?.run {
                AccountSettings(
                    catchup = catchup.value,
                    streamStandard = streamStandard.value,
                    timeShift = timeShift.value,
                    teleteka = teleteka.value,
                )
            }
            ?: (accountViewModel.account.value as Account?)?.settings
            ?: AccountSettings()
    )
}

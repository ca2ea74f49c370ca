/*
 * Gives MyListFragmentBase a ContentListDelegate presenter. The presenter is wired to a
 * FavoritesViewModel scoped to this fragment and to playback and account view models scoped to the
 * activity. The class also declares EffectCallbacks.
 */
package tv.evrodor.kartinatv.menu.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.BaseBindingFragment
import app.effects.EffectsFragment as EffectCallbacks
import app.menu.fragments.MyListFragmentBase
import app.media.util.ContentListDelegate
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel

internal class MyListFragment : MyListFragmentBase(), EffectCallbacks {
    /**
     * viewModels() ties favorites to this fragment, while the other two outlive it.
     */
    private val favoritesViewModel: FavoritesViewModel by viewModels()
    private val playbackViewModel: PlaybackViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun createPresenter(): BaseBindingFragment =
        ContentListDelegate(
            this,
            playbackViewModel,
            favoritesViewModel,
            accountViewModel,
        )
}

/*
 * Extends SearchFragmentBase by overriding createPresenter to return a SearchFragment2 built from
 * this fragment and three view models. Only SearchViewModel is created per fragment;
 * PlaybackViewModel and AccountViewModel come from the activity, so their state is shared with
 * other screens.
 */
package tv.evrodor.kartinatv.search.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.search.SearchFragment2
import app.common.BaseBindingFragment as Presenter
import app.search2.SearchFragmentBase
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel

/**
 * Search screen.
 *
 * Provides the view models and hands them to the [SearchFragment2] presenter.
 */
class SearchFragment : SearchFragmentBase() {
    private val viewModel: SearchViewModel by viewModels()
    private val playbackViewModel: PlaybackViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun createPresenter(): Presenter = SearchFragment2(this, viewModel, playbackViewModel, accountViewModel)
}

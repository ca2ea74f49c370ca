package tv.evrodor.kartinatv.vod.start.fragment

import androidx.navigation.navGraphViewModels
import app.common.BaseBindingFragment as Presenter
import app.start.ui.StartContentFragment
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel
import vod.picker.StartFragmentBase

/** The start catalogue: its list is drawn by StartContentFragment. */
internal class StartFragment(): StartFragmentBase() {
    /** Same graph as the genre and profile pickers, so they read one StartViewModel. */
    private val viewModel = navGraphViewModels<StartViewModel>(R.id.nav_start) { defaultViewModelProviderFactory }

    override fun createPresenter(): Presenter = StartContentFragment(this, viewModel.value)
}

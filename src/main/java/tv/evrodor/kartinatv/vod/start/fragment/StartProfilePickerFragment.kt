package tv.evrodor.kartinatv.vod.start.fragment

import android.view.View
import androidx.navigation.navGraphViewModels
import app.epoxy.ModelBuilderLambda2
import app.events.ConsumableEvent
import app.vod.start2.StartProfilePickerModel
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.start.dto.StartProfile
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel
import vod.picker.StartProfilePickerFragmentBase

/**
 * Lists the account's start profiles (StartViewModel.vod, as StartProfilesLoader published them);
 * a click hands the picked profile and the selected one to ModelBuilderLambda2, which switches the
 * profile on the repository.
 */
class StartProfilePickerFragment() : StartProfilePickerFragmentBase() {
    /** Same graph as StartFragment, so both read one StartViewModel. */
    val viewModel: StartViewModel by navGraphViewModels(R.id.nav_start) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        @Suppress("UNCHECKED_CAST")
        val profiles = viewModel.vod.value as List<StartProfile>
        val selectedProfile = (viewModel.profiles.value as ConsumableEvent).value as StartProfile?
        var scrollPosition = 0
        profiles.forEachIndexed { index, profile ->
            val selected = profile.id == selectedProfile?.id
            if (selected) scrollPosition = index
            controller.add(StartProfilePickerModel().apply {
                id(profile.id)
                this.profile = profile
                this.selected = selected
                onClick = View.OnClickListener {
                    ModelBuilderLambda2(this@StartProfilePickerFragment, 17, selectedProfile).invoke(profile)
                }
            })
        }
        this.scrollPosition = scrollPosition
    }
}

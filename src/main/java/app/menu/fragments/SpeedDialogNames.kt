package app.menu.fragments

import app.ui.models3.SettingsTextModel
import com.airbnb.epoxy.EpoxyModelAccess

/** EpoxyModel.onMutation (protected), as the generated setters call it before each field write. */
internal fun SettingsTextModel.onMutation() = EpoxyModelAccess.onMutation(this)

/** Inflates the speed sheet's list (layout dialog_speed_list, a DimensionRecyclerView) as ListContainerBinding kind 0. */
internal fun inflateSpeedList(
    inflater: android.view.LayoutInflater,
    container: android.view.ViewGroup?,
    attachToParent: Boolean,
): app.binding.ListContainerBinding {
    val list = inflater.inflate(tv.evrodor.kartinatv.R.layout.dialog_speed_list, container, attachToParent)
        as tv.evrodor.kartinatv.base.view.DimensionRecyclerView
    return app.binding.ListContainerBinding(0, list, list)
}

/** The dialog sheet's single button (LinearButtonBinding.retryButton) under the name PlaybackDialogFragment reads. */
internal val app.binding.LinearButtonBinding.enterButton
    get() = retryButton

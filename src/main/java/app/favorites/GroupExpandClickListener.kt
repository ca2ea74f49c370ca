package app.favorites

import android.view.View
import app.model.epg.TVGroupChannels
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

/**
 * Click on a channel group's header (TvGroupTouchModel.onExpandTouch, built by ModelBuilderLambda2
 * case 12): flips the group's expanded state in TVViewModel.channelStates (group id -> expanded).
 * [expanded] is the state the list was built with; the next build reads the new map.
 * [kind] is the merged listener's case number (1 is the only one used).
 */
class GroupExpandClickListener(
    private val group: TVGroupChannels,
    private val expanded: Boolean,
    private val presenter: ListContentPresenter,
    private val kind: Int,
) : OnModelClickListener<EpoxyModel<*>, Any?> {

    override fun onClick(model: EpoxyModel<*>?, parentView: Any?, clickedView: View?, position: Int) {
        val viewModel = presenter.viewModel as? TVViewModel ?: return
        @Suppress("UNCHECKED_CAST")
        val states = viewModel.channelStates as MutableStateFlow<HashMap<Int, Boolean>>
        // A new map, so that the state flow sees a changed value.
        val next = HashMap(states.value ?: HashMap())
        next[group.groupId] = !expanded
        states.value = next
    }
}

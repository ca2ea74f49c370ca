package app.host

import android.widget.CompoundButton
import app.cards.TVManageChannelModel
import app.cards.TvGroupTouchModel
import app.favorites.TvListFragment
import app.model.epg.TVGroupChannels
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.base.binding.list.EpoxyAsyncController
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

/**
 * The model build of the channel management list (kind 25, owner the TvListFragment): each group
 * of TVManageViewModel.managedChannels as a header that expands and collapses it
 * (channelsById: group id -> expanded), and the channels of an expanded group as rows whose switch
 * shows and hides the channel (channelsByGroup: channel id -> visible). A non-blank query
 * (the view model's query) lists every channel whose title holds it, with all groups open.
 */
class HostTask(val kind: Int, private val owner: Any?) : (EpoxyAsyncController) -> Unit {

    override fun invoke(controller: EpoxyAsyncController) {
        val presenter = owner as TvListFragment
        val viewModel = presenter.playbackViewModel as TVManageViewModel
        @Suppress("UNCHECKED_CAST")
        val groups = viewModel.managedChannels.value as List<TVGroupChannels>
        @Suppress("UNCHECKED_CAST")
        val visible = viewModel.channelsByGroup.value as Map<Int, Boolean>
        @Suppress("UNCHECKED_CAST")
        val expanded = viewModel.channelsById.value as Map<Int, Boolean>
        val query = (viewModel.query.value as String?)?.trim().orEmpty()
        for (group in groups) {
            @Suppress("UNCHECKED_CAST")
            val channels = (group.channels as List<TVChannel>)
                .filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
            if (query.isNotEmpty() && channels.isEmpty()) continue
            val isExpanded = query.isNotEmpty() || expanded[group.groupId] == true
            TvGroupTouchModel().apply {
                id("tv_manage_group_${group.groupId}")
                item(group)
                expand(isExpanded)
                onExpandTouch(GroupToggle(viewModel, group.groupId, isExpanded))
                controller.add(this)
            }
            if (!isExpanded) continue
            for (channel in channels) {
                TVManageChannelModel().apply {
                    id("tv_manage_channel_${group.groupId}_${channel.id}")
                    item = channel
                    isAvailable = visible[channel.id] ?: !channel.hidden
                    itemSize = null
                    onManage = ChannelSwitch(viewModel, channel.id, (presenter.viewModel as app.epg.TVManageFragmentArgs).password)
                    controller.add(this)
                }
            }
        }
    }

    /** A group header's click: flips the group's expanded state (a new map, so the flow sees it). */
    private class GroupToggle(
        private val viewModel: TVManageViewModel,
        private val groupId: Int,
        private val expanded: Boolean,
    ) : OnModelClickListener<EpoxyModel<*>, Any?> {
        override fun onClick(model: EpoxyModel<*>?, parentView: Any?, clickedView: android.view.View?, position: Int) {
            @Suppress("UNCHECKED_CAST")
            val states = viewModel.channelsById as MutableStateFlow<Map<Int, Boolean>>
            states.value = HashMap(states.value).apply { put(groupId, !expanded) }
        }
    }

    /** A channel row's switch: the channel is shown (checked) or hidden. */
    private class ChannelSwitch(
        private val viewModel: TVManageViewModel,
        private val channelId: Int,
        private val password: Int,
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            viewModel.setChannelVisibility(channelId, isChecked, password)
        }
    }
}

/**
 * Shows or hides a channel in the management list's state (channelsByGroup) and sends the back end
 * its show or hide command (app.channels.pageResultCoroutine: ApiRepository.setVisibility with the
 * parental code); a refused command is shown as the screen's error.
 */
internal fun TVManageViewModel.setChannelVisibility(channelId: Int, visible: Boolean, password: Int) {
    @Suppress("UNCHECKED_CAST")
    val states = channelsByGroup as MutableStateFlow<Map<Int, Boolean>>
    states.value = HashMap(states.value).apply { put(channelId, visible) }
    viewModelScope.launch(dispatchers.io) {
        app.channels.pageResultCoroutine(channelId, password, "", repository, visible) { result ->
            val error = (result as app.result.Result<*>).error ?: return@pageResultCoroutine
            withContext(dispatchers.main) { app.effects.EffectsViewModel.mapErrorToSnackBarFailure2(this@setChannelVisibility, error.message) }
        }
    }
}

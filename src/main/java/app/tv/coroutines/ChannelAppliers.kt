package app.tv.coroutines

import app.model.epg.TVGroupChannels
import app.result.Result
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

/*
 * The steps the channel loaders run on the main dispatcher, under the names the loaders call: each
 * runs the body of its Java coroutine once (none of them suspends).
 */

object ChannelApplier {
    /** Publishes all channels and the groups (ApplyChannelListsCoroutine). */
    fun applyChannelLists(model: TVViewModel, channels: ArrayList<TVChannel>, groups: ArrayList<TVGroupChannels>) {
        ApplyChannelListsCoroutine(model, channels, groups, null).invokeSuspend(Unit)
    }

    /** Reports a failed channel load (LoadChannelCoroutine). */
    fun loadChannel(model: TVViewModel, result: Result<*>) {
        LoadChannelCoroutine(model, result, null).invokeSuspend(Unit)
    }

    /** Refreshes the channels and shows the list (ShowListCoroutine). */
    fun showList(model: TVViewModel, groups: ArrayList<TVGroupChannels>) {
        ShowListCoroutine(model, groups, null).invokeSuspend(Unit)
    }

    /** Publishes the loaded ad policies (PostValueCoroutine). */
    fun postValue(model: TVViewModel, result: Result<*>) {
        PostValueCoroutine(model, result, null).invokeSuspend(Unit)
    }

    /** Posts the item to open (TvItemSelectTask). */
    fun applyChannelUpdate(model: TVViewModel, url: String) {
        TvItemSelectTask(model, url, null).invokeSuspend(Unit)
    }
}

object ManageMapper {
    /** Applies the manage screen's saved channel map (ManageMapCoroutine). */
    fun manageMap(result: Result<*>, model: TVManageViewModel, map: HashMap<*, *>) {
        ManageMapCoroutine(result, model, map, null).invokeSuspend(Unit)
    }

    /** Maps the loaded groups for the manage screen (ChannelMapCoroutine). */
    fun channelMap(result: Result<*>, model: TVManageViewModel, force: Boolean) {
        ChannelMapCoroutine(result, model, force, null).invokeSuspend(Unit)
    }
}

/** The placeholder channel (id 0) selected when nothing matches. */
fun TVChannel(): TVChannel = TVChannel(0, null, null, 65535)

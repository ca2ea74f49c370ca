package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.media.Toaster
import app.ui.models2.ClickableModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/** A fragment's view lifecycle owner, as ListBuilderAction reads it. */
val Fragment.clickState: LiveData<LifecycleOwner> get() = viewLifecycleOwnerLiveData

/** The generated model's click setter of the empty-list model. */
fun ClickableModel.onClick(listener: OnModelClickListener<*, *>) {
    @Suppress("UNCHECKED_CAST")
    onClick = WrappedEpoxyModelClickListener(listener as OnModelClickListener<ClickableModel, android.view.View>)
}

/** Toaster.show with the callers' default-argument mask. */
fun Toaster.show(message: String?, context: android.content.Context?, mask: Int) = show(message ?: "", context)

/** The player activity's playback view model under the name ListBuilderAction reads. */
val app.player.PlayerActivity.playerViewModel get() = playbackViewModel

/** Links(self, play, epg) with every link left at its default (an empty Link), as the DTOs' own default. */
fun Links(
    self: tv.evrodor.kartinatv.base.dto.Link?,
    play: tv.evrodor.kartinatv.base.dto.Link?,
    epg: tv.evrodor.kartinatv.base.dto.Link?
): tv.evrodor.kartinatv.base.dto.Links = tv.evrodor.kartinatv.base.dto.Links(self, play, epg, 255)

/** The list screens' toolbar presenter under the name VodListFragment imports. */
typealias ListTouchUIDelegate = ToolbarPresenter

package app.epg

import app.model.epg.ChannelWithEpg
import tv.evrodor.kartinatv.tv.fragment.EpgRelatedFragment
import tv.torrovo.player.PlaybackViewModel

/** The item the player holds (PlaybackViewModel.holder). */
val PlaybackViewModel.currentItem
    get() = holder

/** Shows the sheet's list of the programme's airings (EpgRelatedListInitializer's body). */
fun showRelated(fragment: EpgRelatedFragment, channel: ChannelWithEpg) {
    EpgRelatedListInitializer(fragment, channel, null).invokeSuspend(Unit)
}

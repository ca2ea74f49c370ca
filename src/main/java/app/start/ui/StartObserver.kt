/*
 * Handles ConsumableEvent values for the start screen. Mode 0 applies the event's StartProfile to
 * the controller. Any other mode treats it as a StartGenre, reloads blocks and refreshes the
 * title, padding and menu. A null value, or a consume() that returns null, is ignored.
 */
package app.start.ui

import androidx.core.view.isGone
import androidx.lifecycle.Observer
import app.events.ConsumableEvent
import app.common.ToolbarPresenter as ListTouchUIDelegate
import tv.evrodor.kartinatv.vod.start.dto.StartGenre
import tv.evrodor.kartinatv.vod.start.dto.StartProfile

internal class StartObserver(
    private val fragment: StartContentController,
    private val result: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as ConsumableEvent?
                when (result) {
                    0 -> {
                        event?.consume()?.let { fragment.applyProfile(it as StartProfile) }
                    }

                    else -> {
                        event?.consume()?.let { r ->
                            r as StartGenre
                            // Genre id 0 means the default start page
                            if (r.genreId == 0) fragment.model.loadBlocks(true) else fragment.model.loadGenreBlocks(r.genreId, true)
                            // Hard cast, so mode 1 is only valid when the controller is a
                            // StartContentFragment.
                            val content = fragment as StartContentFragment
                            // The title is trimmed, so " Drama " shows as "Drama".
                            content.binding.titleText.text = r.title.trim()
                            (content.presenter as ListTouchUIDelegate).applyTopPadding(content.binding, content.isGenreChosen)
                            content.binding.menu.isGone = content.isGenreChosen
                        }
                    }
                }
    }
}

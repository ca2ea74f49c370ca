/*
 * Waits 500 ms, then smoothly scrolls the player's list toward the current item and does nothing
 * if the item is absent.
 */
package app.channels.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import app.ui.scroll.SpeedSmoothScroller as SmoothScroller
import kotlinx.coroutines.delay
import tv.evrodor.kartinatv.R

suspend fun BasePlayerDelegate<*>.scrollToCurrent(
    destination: List<*>,
    current: Any?
) {
    delay(500L)

    val index = destination.indexOf(current)
    if (index < 0) return

    // When epg_related_next is false, the target is one past the item, clamped to the last index,
    // e.g. index 4 of 5 items stays 4.
    val finalIndex = if (!AppContext.resources().getBoolean(R.bool.epg_related_next)) index + 1 else index

    val scroller = SmoothScroller(activity, 25.0f)
    scroller.targetPosition = minOf(destination.size - 1, finalIndex)

    val layoutManager = binding.list.layoutManager
    val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
    // Nothing scrolls if the list has no LinearLayoutManager.
    linearLayoutManager?.startSmoothScroll(scroller)
}

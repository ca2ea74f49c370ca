/*
 * After waiting delayMs, smoothly scrolls a row of the channels list to the presenter's selected
 * position, but only when autoScroll is on and a selection exists. The row is the list's second
 * child when that child is a RecyclerView, else the first. Nothing happens if the list is empty,
 * neither child is a RecyclerView or the row's layout manager is not linear.
 */
package app.channels.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.scroll.SpeedSmoothScroller

import kotlinx.coroutines.delay

class ScrollToSelectedCoroutine(
    private val delayMs: Long,
    private val owner: EpgPlayerPresenter,
) {

    suspend operator fun invoke() {
        delay(delayMs)

        // A negative selectedPosition means no selection, and offset is then null, as it also is
        // when autoScroll is off.
        val offset = owner.selectedPosition.takeIf { it >= 0 && owner.autoScroll }

        if (offset != null) {
            val channels = owner.binding.channelsList
            if (channels.childCount > 0) {
                // Prefer the second row, fall back to the first.
                val row: RecyclerView? = channels.getChildAt(1) as? RecyclerView
                    ?: channels.getChildAt(0) as? RecyclerView

                if (row != null) {
                    // The 50f value sets the scroller's speed.
                    val scroller: RecyclerView.SmoothScroller = SpeedSmoothScroller(owner.activity, 50f)
                    scroller.targetPosition = owner.selectedPosition
                    val layoutManager = row.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        try {
                            layoutManager.startSmoothScroll(scroller)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }
}

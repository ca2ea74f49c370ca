package app.picker2

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.db.CommonUtils
import app.channel.db.CommonUtils.Companion.applyBottomInsetPadding
import app.channel.db.CommonUtils.Companion.attachController
import tv.evrodor.kartinatv.base.binding.list.EpoxyAsyncController
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/*
 * The picker dialog's calls under the names and forms its body uses: CommonUtils' view helpers
 * taking the view as argument, and the layout manager's scroll.
 */

/** CommonUtils' ViewGroup.applyBottomInsetPadding, with the view as argument. */
fun CommonUtils.Companion.applyBottomInsetPadding(view: ViewGroup) {
    view.applyBottomInsetPadding()
}

/** CommonUtils' DimensionRecyclerView.attachController, with the view as argument. */
fun CommonUtils.Companion.attachController(view: DimensionRecyclerView, block: EpoxyAsyncController.() -> Unit) {
    view.attachController(block)
}

/** LinearLayoutManager.scrollToPosition. */
fun LinearLayoutManager.c1(position: Int) {
    scrollToPosition(position)
}

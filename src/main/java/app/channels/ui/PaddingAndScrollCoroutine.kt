/*
 * Adds 10 dp of top padding to the player's list and, when refreshList is true, shows shimmer
 * placeholders for 500 ms. It then passes force to onPlayPause.
 */
package app.channels.ui

import android.view.View
import serial.unsigned.EmptySerializers as Dimensions
import app.util.buildModels
import kotlinx.coroutines.delay

suspend fun BasePlayerDelegate<*>.paddingAndScroll(
    refreshList: Boolean,
    force: Boolean
) {
    val recyclerView: View = binding.list
    val top = Dimensions.dpToPx(10)
    recyclerView.setPadding(
        recyclerView.paddingLeft,
        top,
        recyclerView.paddingRight,
        recyclerView.paddingBottom
    )

    if (refreshList) {
        buildModels(binding.list, ShimmerModelsBuilder.SHIMMER)
        delay(500L)
    }
    onPlayPause(force)
}

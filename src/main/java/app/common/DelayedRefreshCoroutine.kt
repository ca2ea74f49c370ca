/*
 * Waits 300 ms on the caller's coroutine, then either attaches a SwitchLambda controller to the
 * list or asks the fragment's host to refresh, depending on the locale flag.
 */
package app.common

import app.media.DeviceFeatures
import app.channel.db.CommonUtils
import app.lambda.SwitchLambda
import app.navigation.host

import kotlinx.coroutines.delay

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

internal class DelayedRefreshCoroutine(
    private val presenter: BaseListPresenter,
    private val recyclerView: DimensionRecyclerView
) {
    suspend fun run() {
        // If the calling coroutine is cancelled during this pause, neither the attach nor the
        // refresh happens.
        delay(300)
        when (DeviceFeatures.isCanadianLocale) {
            true -> CommonUtils.attachController(recyclerView, SwitchLambda(17, recyclerView))
            else -> presenter.fragment.host().refresh()
        }
    }
}

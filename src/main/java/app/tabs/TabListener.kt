package app.tabs

import app.common.BarStateListener
import app.vod.model.TabInfo

/** The tab bar's listener (BarStateListener) under the name the start details presenter implements: onTabSelected. */
interface TabListener : BarStateListener {
    fun onTabSelected(tab: TabInfo)

    override fun onStateChanged(state: TabInfo) = onTabSelected(state)
}

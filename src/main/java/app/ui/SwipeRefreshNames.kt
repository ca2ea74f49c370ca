package app.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.channel.db.CommonUtils

/** CommonUtils' swipe-refresh set-up under the top-level name the settings screen imports. */
fun configureSwipeRefresh(refresh: SwipeRefreshLayout) = CommonUtils.configureSwipeRefresh(refresh)

/** CommonUtils' top padding (the status bar inset) under the top-level name the settings screens import. */
fun applyTopPadding(view: android.view.ViewGroup) = CommonUtils.applyTopPadding(view)

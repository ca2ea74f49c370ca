package app.ui

import app.channel.db.CommonUtils
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

// CommonUtils' list helpers under the top-level names the list screens import.

fun DimensionRecyclerView.applyRecyclerPadding(isTablet: Boolean, topPadding: Int): Unit =
    with(CommonUtils) { this@applyRecyclerPadding.applyRecyclerPadding(isTablet, topPadding) }

fun getTopInset(): Int = CommonUtils.getTopInset()

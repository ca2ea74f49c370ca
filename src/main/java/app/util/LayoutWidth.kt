package app.util

import app.delegate.ViewHelper

/** A tablet in portrait: the details grid takes 5 columns. */
fun isWideLayout(): Boolean = ViewHelper.isTabletPortrait()

/** A tablet in landscape: the details grid takes 7 columns. */
fun isExtraWideLayout(): Boolean = ViewHelper.isTabletLandscape()

package network

import android.content.Context
import androidx.media3.common.util.Util

/*
 * The check before a download starts (as VodActionHandler makes it): a TV device gets only the
 * "downloads are not supported on this device" toast. The details presenters call it by these names.
 */

fun isNetworkRestricted(context: Context): Boolean = Util.isTv(context)

fun isOnline(context: Context): Boolean = Util.isTv(context)

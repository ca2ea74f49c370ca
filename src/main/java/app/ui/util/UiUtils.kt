package app.ui.util

import android.content.Context
import app.media.ImageUrls
import app.media.Toaster
import app.vod.model.PosterSize

/** Card size of a grid with spanCount columns (ImageUrls.calculateGridSize). */
fun calculateGridSize(spanCount: Int): PosterSize = ImageUrls.calculateGridSize(spanCount)

/** Slider card size (ImageUrls.calculateScreenSize). */
fun calculateScreenSize(flag: Boolean): PosterSize = ImageUrls.calculateScreenSize(flag)

/** Shows the string as a toast in context; mask is the callers' default-argument mask. */
fun showToast(resId: Int, context: Context?, mask: Int) = Toaster.show(resId, context)

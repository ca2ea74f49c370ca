package app.media

import android.widget.ImageView

/**
 * Kotlin callers' forms of the static ImageUrls helpers.
 */
fun String?.toStartRuUrl(): String = ImageUrls.toStartRuUrl(this)

fun ImageView.buildResizedUrlForView(imageUrl: String?, origin: String?): String? =
    ImageUrls.buildResizedUrlForView(this, imageUrl, origin)

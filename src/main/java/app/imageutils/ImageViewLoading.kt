package app.imageutils

import android.widget.ImageView

/**
 * Kotlin callers' form of ImageBindings.loadImage: loads url into this view with the placeholder.
 */
fun ImageView.loadImage(url: String?) = ImageBindings.loadImage(this, url)

/**
 * Kotlin callers' form of ImageBindings.loadGrayscaleImage with its corner radius given (mask 0).
 */
fun ImageView.loadImage(url: String?, radius: Int?) = ImageBindings.loadGrayscaleImage(this, url, radius, 0)

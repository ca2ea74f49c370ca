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

/** Kotlin callers' form of ImageBindings.clearImage. */
fun ImageView.clearImage() = ImageBindings.clearImage(this)

/** Kotlin callers' form of ImageBindings.loadGrayscaleImage with the default icon size. */
fun ImageView.loadGrayscaleImage(url: String?) = ImageBindings.loadGrayscaleImage(this, url, null, 0)

/** Kotlin callers' form of ImageBindings.loadCornerImage. */
fun ImageView.loadCornerImage(url: String?) = ImageBindings.loadCornerImage(this, url)

/** Kotlin callers' form of ImageBindings.setPlusCount. */
fun android.widget.TextView.setPlusCount(text: String?) = ImageBindings.setPlusCount(this, text)

/** Kotlin callers' form of ImageBindings.setEpgTitle. */
fun android.widget.TextView.setEpgTitle(epgItem: tv.evrodor.kartinatv.tv.dto.EpgLiveItem) = ImageBindings.setEpgTitle(this, epgItem)

fun formatTimeRange(timeShift: Int, start: Long, end: Long): String = ImageBindings.formatTimeRange(timeShift, start, end)

fun formatTimeSpan(timeShift: Int, start: Long, end: Long): String = ImageBindings.formatTimeSpan(timeShift, start, end)

fun formatTimeWithSubtitle(timeShift: Int, start: Long, end: Long, subtitle: String?): String =
    ImageBindings.formatTimeWithSubtitle(timeShift, start, end, subtitle)

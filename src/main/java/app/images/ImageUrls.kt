package app.images

import app.imageutils.ImageBindings

/** The player subtitle of a title, as the Start details presenter builds it from the title's info labels. */
object ImageUrls {
    /** The labels joined with the subtitle separator (ImageBindings.joinWithSeparator, as the ivi presenter joins them). */
    @JvmStatic
    fun resolve(labels: List<String>?): String = ImageBindings.joinWithSeparator(labels)
}
